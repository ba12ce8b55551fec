package app.catering.ui2;

/**
 * As in CachedLambdas, each instance is created once at class load and reused.
 */
public abstract class PreviewLambdas {
    public static final Z.c_2 firstLambda = new Z.c_2(
            -60200692, StaticComposables.firstPreviewContent, false);
    public static final Z.c_2 secondLambda = new Z.c_2(
            -685986685, StaticComposables.secondPreviewContent, false);
    public static final Z.c_2 thirdLambda = new Z.c_2(
            1477315524, StaticComposables.thirdPreviewContent, false);
}
