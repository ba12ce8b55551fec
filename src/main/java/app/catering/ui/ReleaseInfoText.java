package app.catering.ui;

import app.ui.screen.ScreenUtilsKt;

public final class ReleaseInfoText implements s3.e_2 {
    public final String $text;
    public final long $heroColor;
    public final long $inkColor;
    public final int $$changed;

    public ReleaseInfoText(String str, long color, long ink, int changed) {
        this.$text = str;
        this.$heroColor = color;
        this.$inkColor = ink;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        R.p_2 $composer = (R.p_2) composer;
        ((Integer) changed).intValue();
        int x = R.d_2.X(this.$$changed | 1);
        ScreenUtilsKt.SectionLabel(this.$text, this.$heroColor, this.$inkColor, $composer, x);
        return f3.q_2.a;
    }
}
