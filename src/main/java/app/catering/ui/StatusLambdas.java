/*
 * Holds three static composable lambdas, two wrapping blocks from ButtonVariants and one from
 * ComposableSingletons. Each sits in a ComposableLambdaImpl with its own integer key and tracking
 * off and is built once at class load.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StatusLambdas {
    public static final ComposableLambda statusLambdaA = new ComposableLambdaImpl(912962594, false, ButtonVariants.secondTextButton);
    public static final ComposableLambda lookupButtonContent = new ComposableLambdaImpl(1405210542, false, ComposableSingletons.lookupContent);
    public static final ComposableLambda statusLambdaB = new ComposableLambdaImpl(-1307493630, false, ButtonVariants.plainTextButton);

}
