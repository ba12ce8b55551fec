package app.catering.ui;

/**
 * Restart body that re-invokes one of two widgets with the arguments captured at construction.
 * text and label are typed Object so one class can carry either widget's arguments. kind records
 * which constructor ran, and each constructor stores the matching types, so the casts in invoke
 * hold.
 */
public final class WrappedLambda implements functions.ComposableContent {
    public final int kind;
    public final Object text;
    public final ui.Modifier modifier;
    public final Object label;
    public final boolean enabled;
    public final functions.ComposableContent content;
    public final int flags;

    // kind = 0: recomposes a form field.
    public WrappedLambda(
            String text,
            ui.Modifier modifier,
            String label,
            boolean enabled,
            functions.ComposableContent content,
            int flags) {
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
            functions.Callback text,
            ui.Modifier modifier,
            boolean enabled,
            ReservationState label,
            lambdas.ComposableLambda content,
            int flags) {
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
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Bit 0 is always set on the stored flags before they are passed on. The changedFlags
        // argument is ignored.
        int changed = runtime.Updater.updateChangedFlags(flags | 1);
        switch (kind) {
            case 0:
                widgets.FormFields.formField(
                        (String) text, modifier, (String) label, enabled, content, composer, changed);
                break;
            // Any kind other than 0 takes the button path.
            default:
                widgets.ButtonKt.actionButton(
                        (functions.Callback) text,
                        modifier,
                        enabled,
                        (ReservationState) label,
                        (lambdas.ComposableLambda) content,
                        composer,
                        changed);
                break;
        }
        return core.Unit.INSTANCE;
    }
}
