package app.catering.ui2;

public final class LabeledBoxComposable implements s3.e_2 {
    public final d0.q_2 modifier;

    public final String value;

    public final String label;

    public final long valueColor;

    public final long labelColor;

    public final int changedFlags;

    public LabeledBoxComposable(String value, String label, long labelColor, long valueColor, d0.q_2 modifier, int changedBits) {
        this.value = value;
        this.label = label;
        // The labelColor parameter is stored as valueColor, and valueColor as labelColor.
        // showStatRow takes the fields in that order, so its third argument is the constructor's
        // labelColor.
        this.valueColor = labelColor;
        this.labelColor = valueColor;
        this.modifier = modifier;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.p_2 composer = (R.p_2)p1;
        ((Number)p2).intValue();
        CateringUiUtils.showStatRow(this.value, this.label, this.valueColor, this.labelColor, this.modifier, composer, R.d_2.X(this.changedFlags | 0x1));
        return f3.q_2.a;
    }
}
