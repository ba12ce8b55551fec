package app.payment.display;

/**
 * Calls pulseBackground with the stored flag and the stored changed value, its low bit forced on.
 */
public final class BooleanContentLambda implements s3.e_2 {
    public final boolean active;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        ((Integer) changedArg).intValue();
        PaymentDisplayKt.pulseBackground(R.d_2.X(this.changed | 1), composer, this.active);
        return f3.q_2.a;
    }

    public BooleanContentLambda(int changed, boolean active) {
        this.active = active;
        this.changed = changed;
    }
}
