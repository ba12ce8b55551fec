package app.catering.ui;

import components.ActionItemKt;

/**
 * Replays ActionItemGroup with its captured arguments. The defaults mask is passed through
 * unchanged, while the changed flags get bit 0 set first.
 */
public final class CapturedComposableLambda implements s3.e_2 {
    public final int $$changed;
    public final int $$default;
    public final d0.q_2 $modifier;
    public final s3.a_2 $onEdit;
    public final s3.c_2 $onToggle;
    public final s3.a_2 $onTogglePrice;
    public final boolean $showPrices;
    public final s3.a_2 $totalAmount;

    public CapturedComposableLambda(s3.c_2 onToggle, s3.a_2 onEdit, s3.a_2 onTogglePrice, d0.q_2 modifier, boolean showPrices, s3.a_2 totalAmount, int changed, int defaults) {
        this.$onToggle = onToggle;
        this.$onEdit = onEdit;
        this.$onTogglePrice = onTogglePrice;
        this.$modifier = modifier;
        this.$showPrices = showPrices;
        this.$totalAmount = totalAmount;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        int changed = R.d_2.X(this.$$changed | 1);
        s3.a_2 totalAmount = this.$totalAmount;
        int defaults = this.$$default;
        ActionItemKt.ActionItemGroup(this.$onToggle, this.$onEdit, this.$onTogglePrice, this.$modifier, this.$showPrices, totalAmount, composer, changed, defaults);
        return f3.q_2.a;
    }
}
