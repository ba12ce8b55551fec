package app.catering.ui;

public abstract class FieldStatusLambdas {
    /**
     * Created once at class load and shared by every use.
     */
    public static final Z.c_2 statusLambda = new Z.c_2(521676841, ComposableSingletons.statusContent, false);

}
