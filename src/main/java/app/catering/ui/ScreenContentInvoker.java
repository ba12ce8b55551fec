package app.catering.ui;

/**
 * Captures every argument needed to call W3.l_2.d again.
 */
public final class ScreenContentInvoker implements s3.e_2 {
    public final d0.q_2 colors;
    public final O.T0_2 typography;
    public final boolean enabled;
    public final boolean darkTheme;
    public final int flags;
    public final int updateMask;
    public final s3.a_2 onDismiss;
    public final s3.e_2 content;

    public ScreenContentInvoker(boolean enabled, s3.a_2 callback, s3.e_2 composableContent, d0.q_2 modifier, boolean darkTheme, O.T0_2 typography, int i, int i2) {
        this.enabled = enabled;
        this.onDismiss = callback;
        this.content = composableContent;
        this.colors = modifier;
        this.darkTheme = darkTheme;
        this.typography = typography;
        this.flags = i;
        this.updateMask = i2;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is used only for its getClass call, which throws on null.
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the captured flags before R.d_2.X. For example, 6 becomes 7 and 7 stays 7.
        int updatedFlags = R.d_2.X(this.flags | 1);
        int i = this.updateMask;
        W3.l_2.d(this.enabled, this.onDismiss, this.content, this.colors, this.darkTheme, this.typography, composer, updatedFlags, i);
        return f3.q_2.a;
    }
}
