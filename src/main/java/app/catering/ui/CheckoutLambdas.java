package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CheckoutLambdas {
    /**
     * Seven shared holders built once at class load. Each pairs one checkout content with its own
     * numeric first argument.
     */
    public static final ComposableLambda checkoutLambdaA = new ComposableLambdaImpl(685553171, false, ComposableSingletons.checkoutContentA);
    public static final ComposableLambda checkoutLambdaB = new ComposableLambdaImpl(1062257546, false, ComposableSingletons.checkoutContentB);
    public static final ComposableLambda checkoutLambdaC = new ComposableLambdaImpl(-228008722, false, ComposableSingletons.checkoutContentC);
    public static final ComposableLambda checkoutLambdaD = new ComposableLambdaImpl(1530904997, false, ComposableSingletons.checkoutContentD);
    public static final ComposableLambda checkoutLambdaE = new ComposableLambdaImpl(2110361415, false, ComposableSingletons.checkoutContentE);
    public static final ComposableLambda checkoutLambdaF = new ComposableLambdaImpl(-1995804848, false, ComposableSingletons.checkoutContentF);
    public static final ComposableLambda checkoutLambdaG = new ComposableLambdaImpl(-237577350, false, ComposableSingletons.checkoutContentG);

}
