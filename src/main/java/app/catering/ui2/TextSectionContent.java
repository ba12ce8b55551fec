package app.catering.ui2;

/**
 * Re-invokes LabeledAmountRow with the captured title, text, styles, color and enabled flag.
 */
public final class TextSectionContent implements s3.e_2 {

    public final int changed;
    public final boolean enabled;
    public final long color;
    public final K0.J_2 textStyle;
    public final K0.J_2 titleStyle;
    public final String text;
    public final String title;
    public final int defaultFlags;

    public TextSectionContent(String title, String text, K0.J_2 titleStyle, K0.J_2 textStyle,
            long color, boolean enabled, int changed, int defaultFlags) {
        this.title = title;
        this.text = text;
        this.titleStyle = titleStyle;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        R.p_2 c = (R.p_2) composer;
        ((Integer) changedInt).getClass();
        // Bit 0 is forced on in the stored flags, e.g. 2 becomes 3, while defaultFlags passes
        // through as is. The int argument is only type-checked.
        int changed = R.d_2.X(this.changed | 1);
        boolean en = this.enabled;
        int df = this.defaultFlags;
        CheckoutScreens.LabeledAmountRow(this.title, this.text, this.titleStyle, this.textStyle,
                this.color, en, c, changed, df);
        return f3.q_2.a;
    }
}
