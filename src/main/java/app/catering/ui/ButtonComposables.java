package app.catering.ui;

/**
 * Blocks are built once in the static initialiser from the shared variant singletons, so every use
 * reuses the same instances.
 */
public abstract class ButtonComposables {
    public static final composable.ComposableBlock appButtonContent;
    public static final composable.ComposableBlock outlinedButtonContent;

    static {
        ButtonVariants buttonVariants = ButtonVariants.outlinedButton;
        outlinedButtonContent = new composable.ComposableBlock(-1978554134, buttonVariants, false);
        ButtonVariants buttonVariants2 = ButtonVariants.appButton;
        appButtonContent = new composable.ComposableBlock(-1202749355, buttonVariants2, false);
    }
}
