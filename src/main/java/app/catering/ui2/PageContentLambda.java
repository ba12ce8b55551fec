package app.catering.ui2;

/**
 * Re-invokes AmountCell with the arguments captured at construction, in the same order as the
 * constructor.
 */
public final class PageContentLambda implements s3.e_2 {

    public final boolean active;
    public final boolean checked;
    public final String title;
    public final String description;
    public final boolean enabled;
    public final d0.q_2 modifier;
    public final s3.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public PageContentLambda(String title, String description, boolean enabled,
            d0.q_2 modifier, boolean checked, boolean active, s3.a_2 onClick,
            int changedFlags, int defaultFlags) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.active = active;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        R.p_2 c = (R.p_2) composer;
        ((Integer) changedInt).getClass();
        // Only changedFlags gets bit 0 forced on, e.g. 4 becomes 5, while defaultFlags is
        // forwarded unchanged. A null int argument makes the getClass call above throw
        // NullPointerException.
        int changed = R.d_2.X(this.changedFlags | 1);
        s3.a_2 cb = this.onClick;
        int df = this.defaultFlags;
        CheckoutScreens.AmountCell(this.title, this.description, this.enabled, this.modifier,
                this.checked, this.active, cb, c, changed, df);
        return f3.q_2.a;
    }
}
