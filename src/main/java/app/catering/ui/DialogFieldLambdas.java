package app.catering.ui;

public abstract class DialogFieldLambdas {
    /**
     * Both wrap ButtonVariants content rather than ComposableSingletons, and both are built once.
     */
    public static final Z.c_2 fieldLambdaA = new Z.c_2(410282087, ButtonVariants.appTextButton, false);
    public static final Z.c_2 fieldLambdaB = new Z.c_2(1533709063, ButtonVariants.appTextButtonSecondary, false);

}
