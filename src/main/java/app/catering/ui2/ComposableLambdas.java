package app.catering.ui2;

/**
 * Holds fifteen Z.c_2 instances, built once when the class is initialised. Each field's name
 * spells its int key, with Minus standing for a negative sign; for example, lambdaMinus1806641922
 * uses -1806641922.
 */
public abstract class ComposableLambdas {
    public static final Z.c_2 lambdaMinus1806641922;
    public static final Z.c_2 lambdaMinus335272614;
    public static final Z.c_2 lambdaMinus1927744407;
    public static final Z.c_2 lambda879554178;
    public static final Z.c_2 lambda1855626056;
    public static final Z.c_2 lambda1175254560;
    public static final Z.c_2 lambdaMinus2065568700;
    public static final Z.c_2 lambdaMinus428649619;
    public static final Z.c_2 lambda52419454;
    public static final Z.c_2 lambdaMinus1690112247;
    public static final Z.c_2 lambdaMinus2011994538;
    public static final Z.c_2 lambda1869531711;
    public static final Z.c_2 lambdaMinus890788358;
    public static final Z.c_2 lambda522033505;
    public static final Z.c_2 lambda44070306;

    static {
        // Each key is paired with the same-named content singleton from OrderScreenLambdas or
        // OrderDialogLambdas. Keep the field name, the key and the content together when adding or
        // renaming one. All instances are created with false as the third argument.
        OrderScreenLambdas contentMinus1806641922 = OrderScreenLambdas.contentMinus1806641922;
        lambdaMinus1806641922 = new Z.c_2(-1806641922, contentMinus1806641922, false);
        OrderScreenLambdas contentMinus335272614 = OrderScreenLambdas.contentMinus335272614;
        lambdaMinus335272614 = new Z.c_2(-335272614, contentMinus335272614, false);
        OrderDialogLambdas contentMinus1927744407 = OrderDialogLambdas.contentMinus1927744407;
        lambdaMinus1927744407 = new Z.c_2(-1927744407, contentMinus1927744407, false);
        OrderDialogLambdas content879554178 = OrderDialogLambdas.content879554178;
        lambda879554178 = new Z.c_2(879554178, content879554178, false);
        OrderDialogLambdas content1855626056 = OrderDialogLambdas.content1855626056;
        lambda1855626056 = new Z.c_2(1855626056, content1855626056, false);
        OrderDialogLambdas content1175254560 = OrderDialogLambdas.content1175254560;
        lambda1175254560 = new Z.c_2(1175254560, content1175254560, false);
        OrderScreenLambdas contentMinus2065568700 = OrderScreenLambdas.contentMinus2065568700;
        lambdaMinus2065568700 = new Z.c_2(-2065568700, contentMinus2065568700, false);
        OrderScreenLambdas contentMinus428649619 = OrderScreenLambdas.contentMinus428649619;
        lambdaMinus428649619 = new Z.c_2(-428649619, contentMinus428649619, false);
        OrderScreenLambdas content52419454 = OrderScreenLambdas.content52419454;
        lambda52419454 = new Z.c_2(52419454, content52419454, false);
        OrderScreenLambdas contentMinus1690112247 = OrderScreenLambdas.contentMinus1690112247;
        lambdaMinus1690112247 = new Z.c_2(-1690112247, contentMinus1690112247, false);
        OrderScreenLambdas contentMinus2011994538 = OrderScreenLambdas.contentMinus2011994538;
        lambdaMinus2011994538 = new Z.c_2(-2011994538, contentMinus2011994538, false);
        OrderScreenLambdas content1869531711 = OrderScreenLambdas.content1869531711;
        lambda1869531711 = new Z.c_2(1869531711, content1869531711, false);
        OrderScreenLambdas contentMinus890788358 = OrderScreenLambdas.contentMinus890788358;
        lambdaMinus890788358 = new Z.c_2(-890788358, contentMinus890788358, false);
        OrderScreenLambdas content522033505 = OrderScreenLambdas.content522033505;
        lambda522033505 = new Z.c_2(522033505, content522033505, false);
        OrderScreenLambdas content44070306 = OrderScreenLambdas.content44070306;
        lambda44070306 = new Z.c_2(44070306, content44070306, false);
    }
}
