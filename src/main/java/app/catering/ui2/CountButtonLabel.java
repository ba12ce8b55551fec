package app.catering.ui2;

import app.catering.common.ReferenceFormatter;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;

/**
 * Label for the checkout button. The submitting text takes precedence over every other branch.
 */
public final class CountButtonLabel implements s3.f {

    public final CheckoutUiState state;
    public final boolean showCount;
    public final CheckoutViewModel summary;

    public CountButtonLabel(CheckoutUiState state, boolean showCount, CheckoutViewModel summary) {
        this.state = state;
        this.showCount = showCount;
        this.summary = summary;
    }

    @Override
    public final Object i(Object scopeArg, Object composer, Object changedInt) {
        y.Y_2 scope = (y.Y_2) scopeArg;
        R.p_2 c = (R.p_2) composer;
        int changed = ((Number) changedInt).intValue();
        t3.k_2.f(scope, "$this$AppButton");
        if ((changed & 17) == 16 && c.x()) {
            progress.L();
        } else {
            String label;
            if (state.submitting) {
                label = B.u_2.h(c, -344033339, 2131689852, c, false);
            } else if (!this.showCount) {
                progress.Q(-344030710);
                // Each non-submitting branch builds its label inside its own keyed group, closed
                // by c.p(false).
                label = Q2.a_2.P(2131689572, new Object[]{ReferenceFormatter.format(String.valueOf(this.summary.getAmount()))}, c);
                c.p(false);
            } else if (this.summary.isPartial()) {
                progress.Q(-344023989);
                label = Q2.a_2.P(2131690023, new Object[]{ReferenceFormatter.format(String.valueOf(this.summary.getAmount()))}, c);
                c.p(false);
            } else {
                progress.Q(-344017654);
                label = Q2.a_2.P(2131689572, new Object[]{ReferenceFormatter.format(String.valueOf(this.summary.getAmount()))}, c);
                c.p(false);
            }
            W3.l_2.p(label, true, c, 48, 0);
        }
        return f3.q_2.a;
    }
}
