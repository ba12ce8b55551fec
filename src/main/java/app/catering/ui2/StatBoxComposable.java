package app.catering.ui2;

public final class StatBoxComposable implements s3.e_2 {
    public final int count;

    public final d0.q_2 modifier;

    public final String text;

    public final long valueColor;

    public final long labelColor;

    public final int changedFlags;

    public StatBoxComposable(String label, int count, long labelColor, long valueColor, d0.q_2 modifier, int changedBits) {
        this.text = label;
        this.count = count;
        // The labelColor parameter is stored as valueColor, and valueColor as labelColor.
        // showCountBadge takes the fields in that order, so its third argument is the
        // constructor's labelColor.
        this.valueColor = labelColor;
        this.labelColor = valueColor;
        this.modifier = modifier;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.p_2 composer = (R.p_2)p1;
        ((Number)p2).intValue();
        CateringUiUtils.showCountBadge(this.text, this.count, this.valueColor, this.labelColor, this.modifier, composer, R.d_2.X(this.changedFlags | 0x1));
        return f3.q_2.a;
    }
}
