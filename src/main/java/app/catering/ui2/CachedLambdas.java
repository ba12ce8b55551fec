package app.catering.ui2;

/**
 * Both instances are built once at class load and shared by every caller.
 */
public abstract class CachedLambdas {
    public static final Z.c_2 primaryLambda = new Z.c_2(-1224335222, StaticComposables.primaryContent, false);
    public static final Z.c_2 secondaryLambda = new Z.c_2(1193018675, StaticComposables.secondaryContent, false);
}
