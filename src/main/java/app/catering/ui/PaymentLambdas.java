package app.catering.ui;

public abstract class PaymentLambdas {
    /**
     * Created once at class load and shared by every use.
     */
    public static final Z.c_2 paymentLambda = new Z.c_2(2086157897, ComposableSingletons.paymentContent, false);

}
