package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardLambdas {

    /**
     * Built once in the static initialiser, so every caller shares this one instance.
     */
    public static final ComposableLambdaImpl cardLambda;
    static {

        ButtonVariants delete = ButtonVariants.appDangerButtonSmall;
        ComposableLambdaImpl button = new ComposableLambdaImpl(-878767449, false, delete);
        cardLambda = button;
    }
}
