/*
 * Captures every argument of ScreenUtilsKt.TableLabel and calls it again when Compose invokes the
 * lambda with a Composer. The stored label, colour index, hint, both colours and modifier go
 * through unchanged, and only the changed flags are recomputed. The call returns Unit.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.catering.ui.ScreenUtilsKt;

public final class LabelTextContent implements Function2 {
    public final String label;
    public final int colorIndex;
    public final String hint;
    /**
     * Colours are kept as raw long values and handed to TableLabel as they are, with no conversion
     * here.
     */
    public final long textColor;
    public final long backgroundColor;
    public final Modifier modifier;
    /**
     * Base for the recomputed changed flags. For example, 4 becomes 4 | 1 = 5 before it reaches
     * updateChangedFlags.
     */
    public final int changedFlags;

    public LabelTextContent(String label, int colorIndex, String hint, long textColor, long backgroundColor, Modifier modifier, int changedFlags) {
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
        Composer currentComposer = (Composer) composer;
        // The incoming intFlags are ignored. The flags come from changedFlags with bit 0 forced
        // on, passed through RecomposeScopeImplKt.updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long background = this.backgroundColor;
        Modifier modifier = this.modifier;
        // Arguments follow TableLabel's order, with the Composer and updated flags last, so
        // reordering the fields here would pass values to the wrong parameters.
        ScreenUtilsKt.TableLabel(this.label, this.colorIndex, this.hint, this.textColor, background, modifier, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
