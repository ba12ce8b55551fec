/*
 * Wraps ButtonContent.iconVariant, which draws the back label, as one composable lambda.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class PlainButtonSpecs {
    public static final ComposableLambda iconVariant = ComposableLambdaKt.composableLambdaInstance(2122084465, false, ButtonContent.iconVariant);
}
