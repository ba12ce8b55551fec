package app.catering.ui;

public abstract class ItemLambdas {
    /**
     * Shared holders built once at class load. A and B serve FieldRowContent variant 0, and C and
     * D serve its other variant.
     */
    public static final Z.c_2 itemLambdaA = new Z.c_2(-859503577, ComposableSingletons.itemContentA, false);
    public static final Z.c_2 itemLambdaB = new Z.c_2(1015001630, ComposableSingletons.itemContentB, false);
    public static final Z.c_2 itemLambdaC = new Z.c_2(1593062942, ComposableSingletons.itemContentC, false);
    public static final Z.c_2 itemLambdaD = new Z.c_2(-893697451, ComposableSingletons.itemContentD, false);
    public static final Z.c_2 itemLambdaE = new Z.c_2(1064932085, ComposableSingletons.itemContentE, false);
    public static final Z.c_2 itemLambdaF = new Z.c_2(-197562007, ComposableSingletons.itemContentF, false);
    public static final Z.c_2 itemLambdaG = new Z.c_2(-260869716, ComposableSingletons.itemContentG, false);
    public static final Z.c_2 itemLambdaH = new Z.c_2(1958052640, ComposableSingletons.itemContentH, false);
    public static final Z.c_2 itemLambdaI = new Z.c_2(-481848754, ComposableSingletons.itemContentI, false);

}
