/*
 * Restartable content block that redraws AppHelpers.StatValueText with the saved text, weight and
 * color. It passes the style field through updateChangedFlags and the flags field as the final
 * argument.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableWrapper implements Function2 {
    public final String text;
    public final float weight;
    public final int color;
    public final int style;
    public final int flags;

    /**
     * The arguments are stored in order as text, weight, color, style and flags, and the last two
     * feed different parameters of StatValueText.
     */
    public TextComposableWrapper(String str, float f, int color1, int style1, int flags1) {
        text = str;
        weight = f;
        color = color1;
        style = style1;
        flags = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed is derived from style, not flags, and flags goes through unchanged as the last
        // argument. For example, style 4 gives updateChangedFlags(5).
        int changed = RecomposeScopeImplKt.updateChangedFlags(style | 1);
        int colorArg = color;
        int flagsArg = flags;
        AppHelpers.StatValueText(text, weight, colorArg, composer, changed, flagsArg);
        return Unit.INSTANCE;
    }
}
