/*
 * Builds two ComposableLambda objects once, when the class loads, each wrapping StaticComposables
 * content with a fixed key and tracking off, so every caller shares the same two instances.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CachedLambdas {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-1224335222, false, StaticComposables.primaryContent);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1193018675, false, StaticComposables.secondaryContent);
}
