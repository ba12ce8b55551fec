/*
 * Wraps ButtonContent kinds 5 and 6, the refresh and back labels, as composable lambdas under
 * their own keys.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ChipButtonSpecs {
    public static final ComposableLambda chipVariant = ComposableLambdaKt.composableLambdaInstance(1188394525, false, ButtonContent.chipVariant);
    public static final ComposableLambda smallVariant = ComposableLambdaKt.composableLambdaInstance(-946312698, false, ButtonContent.smallVariant);
}
