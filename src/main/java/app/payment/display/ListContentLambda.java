package app.payment.display;

import java.util.List;

/**
 * Passes the stored rows, both colors, spacing and modifier to orderItemRows unchanged.
 */
public final class ListContentLambda implements s3.e_2 {
    public final List items;
    public final long primaryColor;
    public final long secondaryColor;
    public final float spacing;
    public final d0.q_2 modifier;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed and dropped; the stored value is used with its low
        // bit forced on.
        int updateChangedFlags = R.d_2.X(this.changed | 1);
        List list = this.items;
        float spacing = this.spacing;
        d0.q_2 modifier = this.modifier;
        PaymentDisplayKt.orderItemRows(list, this.primaryColor, this.secondaryColor, spacing, modifier, composer, updateChangedFlags);
        return f3.q_2.a;
    }

    public ListContentLambda(List items, long primaryColor, long secondaryColor, float spacing, d0.q_2 modifier, int changed) {
        this.items = items;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
    }
}
