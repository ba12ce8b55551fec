/*
 * Holds one static composable lambda wrapping ComposableSingletons.statusContent with its own
 * integer key and tracking off.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FieldStatusLambdas {
    public static final ComposableLambda statusLambda = new ComposableLambdaImpl(521676841, false, ComposableSingletons.statusContent);

}
