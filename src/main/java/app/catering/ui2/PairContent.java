package app.catering.ui2;

/**
 * Holds two callbacks for a screen. kind 0 draws CheckoutScreen and any other kind draws
 * renderCartScreen, both receiving primary then secondary.
 */
public final class PairContent implements s3.e_2 {

    public final int kind;

    public final s3.a_2 primary;

    public final s3.a_2 secondary;

    public final int changedFlags;

    public PairContent(s3.a_2 primary, s3.a_2 secondary, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        R.p_2 composer = (R.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // The stored flags are forwarded with bit 0 forced on. The passed int is only
                // unboxed.
                int changed = R.d_2.X(this.changedFlags | 1);
                CheckoutScreens.CheckoutScreen(primary, secondary, composer, changed);
                return f3.q_2.a;
            }
            default: {
                int changed = R.d_2.X(this.changedFlags | 1);
                OrderScreensKt.renderCartScreen(primary, secondary, composer, changed);
                return f3.q_2.a;
            }
        }
    }
}
