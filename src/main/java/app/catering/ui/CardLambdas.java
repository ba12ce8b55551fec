/*
 * Holds one shared composable lambda that wraps ButtonVariants.dangerButton under a fixed key and
 * is built once, when the class is initialized.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardLambdas {

    public static final ComposableLambda cardLambda;
    static {

        ButtonVariants delete = ButtonVariants.dangerButton;
        ComposableLambda button = new ComposableLambdaImpl(-878767449, false, delete);
        cardLambda = button;
    }
}
