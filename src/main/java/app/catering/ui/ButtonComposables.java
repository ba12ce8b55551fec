/*
 * Holds two shared composable lambdas, built once from the outlinedButton and appButton variants,
 * so each caller reuses the same instance.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {
    public static final ComposableLambda appButtonContent;
    public static final ComposableLambda outlinedButtonContent;

    static {
        ButtonVariants buttonVariants = ButtonVariants.outlinedButton;
        outlinedButtonContent = new ComposableLambdaImpl(-1978554134, false, buttonVariants);
        ButtonVariants buttonVariants2 = ButtonVariants.appButton;
        appButtonContent = new ComposableLambdaImpl(-1202749355, false, buttonVariants2);
    }
}
