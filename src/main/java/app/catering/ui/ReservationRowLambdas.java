/*
 * Holds seven static composable lambdas. Each wraps a block from ComposableSingletons in a
 * ComposableLambdaImpl with its own integer key and tracking off.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReservationRowLambdas {
    /**
     * Each instance is built once at class load, so every composition that passes one of these
     * gets the same object.
     */
    public static final ComposableLambda actionLambda = new ComposableLambdaImpl(-368025400, false, ComposableSingletons.actionContent);
    public static final ComposableLambda errorLambda = new ComposableLambdaImpl(-1000448815, false, ComposableSingletons.errorContent);
    public static final ComposableLambda hintLambda = new ComposableLambdaImpl(-1818344176, false, ComposableSingletons.hintContent);
    public static final ComposableLambda iconLambda = new ComposableLambdaImpl(1102197836, false, ComposableSingletons.iconContent);
    public static final ComposableLambda labelLambda = new ComposableLambdaImpl(-202274777, false, ComposableSingletons.labelContent);
    public static final ComposableLambda pickerLambda = new ComposableLambdaImpl(-871757310, false, ComposableSingletons.pickerContent);
    public static final ComposableLambda sizeLambda = new ComposableLambdaImpl(1258253279, false, ComposableSingletons.sizeContent);

}
