package app.catering.ui;

public abstract class CardLambdas {

    /**
     * Built once in the static initialiser, so every caller shares this one instance.
     */
    public static final Z.c_2 cardLambda;
    static {

        ButtonVariants delete = ButtonVariants.appDangerButtonSmall;
        Z.c_2 button = new Z.c_2(-878767449, delete, false);
        cardLambda = button;
    }
}
