/*
 * Three ComposableLambda instances, each built once at class load from a StaticComposables preview
 * block with its own fixed integer key and tracking off. All readers share these static objects
 * instead of creating new wrappers.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(
            -60200692, false, StaticComposables.firstPreviewContent);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(
            -685986685, false, StaticComposables.secondPreviewContent);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(
            1477315524, false, StaticComposables.thirdPreviewContent);
}
