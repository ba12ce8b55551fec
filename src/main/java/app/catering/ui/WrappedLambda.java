/*
 * Re-runs either a form field or an action button with arguments captured at construction. The
 * constructor overload that is used fixes kind, and invoke casts the shared Object fields back to
 * the types that overload stored. The invoke change flags are ignored in favour of the stored
 * flags with their low bit set.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object because it holds a String for a form field or a Function0 click handler for a
     * button.
     */
    public final Object text;
    public final Modifier modifier;
    /**
     * Holds either a String label or a ButtonVariant, depending on the constructor used.
     */
    public final Object label;
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    // kind = 0: recomposes a form field.
    public WrappedLambda(
            String text,
            Modifier modifier,
            String label,
            boolean enabled,
            Function2 content,
            int flags) {
        // kind is fixed at 0 here, so invoke takes the FormField branch with String casts.
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    // kind = 1: recomposes an action button.
    public WrappedLambda(
            Function0 text,
            Modifier modifier,
            boolean enabled,
            ButtonVariant label,
            ComposableLambda content,
            int flags) {
        // kind is fixed at 1, so invoke's default branch casts text to Function0, label to
        // ButtonVariant and content to ComposableLambda.
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (kind) {
            case 0:
                widgets.Widgets.FormField(
                        (String) text, modifier, (String) label, enabled, content, composer, changed);
                break;
            // The casts succeed only because the only constructor that sets kind to 1 stores
            // exactly these types.
            default:
                widgets.Widgets.ActionButton(
                        (Function0) text,
                        modifier,
                        enabled,
                        (ButtonVariant) label,
                        (ComposableLambda) content,
                        composer,
                        changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
