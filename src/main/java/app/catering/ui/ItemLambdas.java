package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ItemLambdas {
    /**
     * Shared holders built once at class load. A and B serve FieldRowContent variant 0, and C and
     * D serve its other variant.
     */
    public static final ComposableLambdaImpl itemLambdaA = new ComposableLambdaImpl(-859503577, false, ComposableSingletons.itemContentA);
    public static final ComposableLambdaImpl itemLambdaB = new ComposableLambdaImpl(1015001630, false, ComposableSingletons.itemContentB);
    public static final ComposableLambdaImpl itemLambdaC = new ComposableLambdaImpl(1593062942, false, ComposableSingletons.itemContentC);
    public static final ComposableLambdaImpl itemLambdaD = new ComposableLambdaImpl(-893697451, false, ComposableSingletons.itemContentD);
    public static final ComposableLambdaImpl itemLambdaE = new ComposableLambdaImpl(1064932085, false, ComposableSingletons.itemContentE);
    public static final ComposableLambdaImpl itemLambdaF = new ComposableLambdaImpl(-197562007, false, ComposableSingletons.itemContentF);
    public static final ComposableLambdaImpl itemLambdaG = new ComposableLambdaImpl(-260869716, false, ComposableSingletons.itemContentG);
    public static final ComposableLambdaImpl itemLambdaH = new ComposableLambdaImpl(1958052640, false, ComposableSingletons.itemContentH);
    public static final ComposableLambdaImpl itemLambdaI = new ComposableLambdaImpl(-481848754, false, ComposableSingletons.itemContentI);

}
