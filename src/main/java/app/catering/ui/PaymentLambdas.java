/*
 * Holds one static composable lambda wrapping ComposableSingletons.paymentContent with its own
 * integer key and tracking off.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PaymentLambdas {
    public static final ComposableLambda paymentLambda = new ComposableLambdaImpl(2086157897, false, ComposableSingletons.paymentContent);

}
