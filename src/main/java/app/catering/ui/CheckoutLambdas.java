package app.catering.ui;

public abstract class CheckoutLambdas {
    /**
     * Seven shared holders built once at class load. Each pairs one checkout content with its own
     * numeric first argument.
     */
    public static final Z.c_2 checkoutLambdaA = new Z.c_2(685553171, ComposableSingletons.checkoutContentA, false);
    public static final Z.c_2 checkoutLambdaB = new Z.c_2(1062257546, ComposableSingletons.checkoutContentB, false);
    public static final Z.c_2 checkoutLambdaC = new Z.c_2(-228008722, ComposableSingletons.checkoutContentC, false);
    public static final Z.c_2 checkoutLambdaD = new Z.c_2(1530904997, ComposableSingletons.checkoutContentD, false);
    public static final Z.c_2 checkoutLambdaE = new Z.c_2(2110361415, ComposableSingletons.checkoutContentE, false);
    public static final Z.c_2 checkoutLambdaF = new Z.c_2(-1995804848, ComposableSingletons.checkoutContentF, false);
    public static final Z.c_2 checkoutLambdaG = new Z.c_2(-237577350, ComposableSingletons.checkoutContentG, false);

}
