package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PaymentLambdas {
    /**
     * Created once at class load and shared by every use.
     */
    public static final ComposableLambdaImpl paymentLambda = new ComposableLambdaImpl(2086157897, false, ComposableSingletons.paymentContent);

}
