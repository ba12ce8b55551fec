/*
 * Re-invokes ScreenUtilsKt.SectionLabel with the text and the two colors captured at construction,
 * and ignores the flags passed in.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.catering.ui.ScreenUtilsKt;

public final class ReleaseInfoText implements Function2 {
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
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        // The call receives the captured $$changed with bit 0 set, passed through
        // updateChangedFlags, instead of the incoming value.
        int x = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScreenUtilsKt.SectionLabel(this.$text, this.$heroColor, this.$inkColor, $composer, x);
        return Unit.INSTANCE;
    }
}
