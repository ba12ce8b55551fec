package app.catering.ui;

public abstract class StatusLambdas {
    /**
     * Both wrap ButtonVariants content and are built once at class load.
     */
    public static final Z.c_2 statusLambdaA = new Z.c_2(912962594, ButtonVariants.appTextButtonAlt, false);
    public static final Z.c_2 statusLambdaB = new Z.c_2(-1307493630, ButtonVariants.appTextButtonPlain, false);

}
