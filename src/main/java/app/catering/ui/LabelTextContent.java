package app.catering.ui;

import app.ui.screen.ScreenUtilsKt;

/**
 * Re-invokable wrapper that repeats the TableLabel call with the captured arguments.
 */
public final class LabelTextContent implements s3.e_2 {
    public final String label;
    public final int colorIndex;
    public final String hint;
    public final long textColor;
    public final long backgroundColor;
    public final d0.q_2 modifier;
    public final int changedFlags;

    public LabelTextContent(String label, int colorIndex, String hint, long textColor, long backgroundColor, d0.q_2 modifier, int changedFlags) {
        this.label = label;
        this.colorIndex = colorIndex;
        this.hint = hint;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        R.p_2 currentComposer = (R.p_2) composer;
        // The incoming intFlags are ignored. The flags come from changedFlags with bit 0 forced
        // on, passed through R.d_2.X.
        int updatedFlags = R.d_2.X(this.changedFlags | 1);
        long background = this.backgroundColor;
        d0.q_2 modifier = this.modifier;
        ScreenUtilsKt.TableLabel(this.label, this.colorIndex, this.hint, this.textColor, background, modifier, currentComposer, updatedFlags);
        return f3.q_2.a;
    }
}
