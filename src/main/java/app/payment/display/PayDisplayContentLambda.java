package app.payment.display;

import com.jalvavex.catering.data.PayDisplayPayload;

/**
 * Keeps the payload, QR size and modifier for qrCodeSection; the incoming changed value is unboxed
 * but ignored.
 */
public final class PayDisplayContentLambda implements s3.e_2 {
    public final PayDisplayPayload payload;
    public final float qrSize;
    public final d0.q_2 modifier;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed value, not the incoming one, is passed on with its low bit forced on.
        int updateChangedFlags = R.d_2.X(this.changed | 1);
        float qrSize = this.qrSize;
        d0.q_2 modifier = this.modifier;
        PaymentDisplayKt.qrCodeSection(this.payload, qrSize, modifier, composer, updateChangedFlags);
        return f3.q_2.a;
    }

    public PayDisplayContentLambda(PayDisplayPayload payload, float qrSize, d0.q_2 modifier, int changed) {
        this.payload = payload;
        this.qrSize = qrSize;
        this.modifier = modifier;
        this.changed = changed;
    }
}
