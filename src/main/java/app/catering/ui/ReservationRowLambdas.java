package app.catering.ui;

public abstract class ReservationRowLambdas {
    /**
     * Shared holders built once at class load. Each wraps one ComposableSingletons content with
     * its own numeric first argument.
     */
    public static final Z.c_2 actionLambda = new Z.c_2(-368025400, ComposableSingletons.actionContent, false);
    public static final Z.c_2 errorLambda = new Z.c_2(-1000448815, ComposableSingletons.errorContent, false);
    public static final Z.c_2 hintLambda = new Z.c_2(-1818344176, ComposableSingletons.hintContent, false);
    public static final Z.c_2 iconLambda = new Z.c_2(1102197836, ComposableSingletons.iconContent, false);
    public static final Z.c_2 labelLambda = new Z.c_2(-202274777, ComposableSingletons.labelContent, false);
    public static final Z.c_2 pickerLambda = new Z.c_2(-871757310, ComposableSingletons.pickerContent, false);
    public static final Z.c_2 sizeLambda = new Z.c_2(1258253279, ComposableSingletons.sizeContent, false);

}
