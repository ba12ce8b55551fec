/*
 * Holds one shared composable lambda with a fixed key that wraps SectionComposable.Chip, so
 * callers can reuse it.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ItemComposables {
    public static final ComposableLambda chipLambda = ComposableLambdaKt.composableLambdaInstance(-1008741081, false, SectionComposable.Chip);
}
