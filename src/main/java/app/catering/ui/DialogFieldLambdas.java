/*
 * Holds two static composable lambdas, each wrapping a block from ButtonVariants in a
 * ComposableLambdaImpl with its own integer key and tracking off, built once at class load.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogFieldLambdas {
    public static final ComposableLambda fieldLambdaA = new ComposableLambdaImpl(410282087, false, ButtonVariants.textButton);
    public static final ComposableLambda fieldLambdaB = new ComposableLambdaImpl(1533709063, false, ButtonVariants.outlinedTextButton);

}
