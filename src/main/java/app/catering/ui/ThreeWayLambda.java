/*
 * Re-runs one of three text widgets, chosen by kind, with the stored text, modifier and flags. The
 * change flags passed to invoke are ignored; the stored flags are passed with their low bit set
 * through updateChangedFlags.
 */
package app.catering.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ThreeWayLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int flags;

    // kind selects which widget is recomposed.
    public ThreeWayLambda(String text, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // kind 0 shows ErrorText and 1 shows SectionTitle. Every other value, negative ones
        // included, falls to FieldLabel.
        switch (kind) {
            case 0:
                widgets.Widgets.ErrorText(text, modifier, composer, changed);
                break;
            case 1:
                widgets.Widgets.SectionTitle(text, modifier, composer, changed);
                break;
            default:
                widgets.Widgets.FieldLabel(text, modifier, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
