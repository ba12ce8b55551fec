/*
 * Holds nine static composable lambdas. Each wraps one of the itemContent blocks from
 * ComposableSingletons in a ComposableLambdaImpl with its own integer key and tracking off.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ItemLambdas {
    /**
     * itemLambdaA to itemLambdaD are the labels FieldRowContent passes to its text fields: A and B
     * for variant 0, C and D for its other variant. Each instance is created once and shared by
     * every user.
     */
    public static final ComposableLambda itemLambdaA = new ComposableLambdaImpl(-859503577, false, ComposableSingletons.itemContentA);
    public static final ComposableLambda itemLambdaB = new ComposableLambdaImpl(1015001630, false, ComposableSingletons.itemContentB);
    public static final ComposableLambda itemLambdaC = new ComposableLambdaImpl(1593062942, false, ComposableSingletons.itemContentC);
    public static final ComposableLambda itemLambdaD = new ComposableLambdaImpl(-893697451, false, ComposableSingletons.itemContentD);
    public static final ComposableLambda itemLambdaE = new ComposableLambdaImpl(1064932085, false, ComposableSingletons.itemContentE);
    public static final ComposableLambda itemLambdaF = new ComposableLambdaImpl(-197562007, false, ComposableSingletons.itemContentF);
    public static final ComposableLambda itemLambdaG = new ComposableLambdaImpl(-260869716, false, ComposableSingletons.itemContentG);
    public static final ComposableLambda itemLambdaH = new ComposableLambdaImpl(1958052640, false, ComposableSingletons.itemContentH);
    public static final ComposableLambda itemLambdaI = new ComposableLambdaImpl(-481848754, false, ComposableSingletons.itemContentI);

}
