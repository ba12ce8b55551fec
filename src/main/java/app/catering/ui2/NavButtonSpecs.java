/*
 * Wraps ButtonLabelContent.close and the ButtonContent large, nav and danger instances, which draw
 * the retry, refresh and delete labels, as composable lambdas with fixed keys.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class NavButtonSpecs {
    public static final ComposableLambda close = ComposableLambdaKt.composableLambdaInstance(481444014, false, ButtonLabelContent.close);
    public static final ComposableLambda largeVariant = ComposableLambdaKt.composableLambdaInstance(-1915169586, false, ButtonContent.largeVariant);
    public static final ComposableLambda navVariant = ComposableLambdaKt.composableLambdaInstance(1538130373, false, ButtonContent.navVariant);
    public static final ComposableLambda dangerVariant = ComposableLambdaKt.composableLambdaInstance(1130349170, false, ButtonContent.dangerVariant);
}
