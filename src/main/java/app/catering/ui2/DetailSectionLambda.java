package app.catering.ui2;

import app.session.ui.SessionUi;
import com.jalvavex.catering.data.CompletedSessionDetail;

/**
 * Kind 0 draws SessionUi.SessionSummaryCard and any other kind draws SessionUi.PaymentSummary.
 * Both use the same detail and modifier.
 */
public final class DetailSectionLambda implements s3.e_2 {
    public final int kind;
    public final CompletedSessionDetail detail;
    public final d0.q_2 modifier;
    public final int changed;

    /**
     * The last two ints are changed and then kind.
     */
    public DetailSectionLambda(CompletedSessionDetail completedSessionDetail, d0.q_2 modifier, int i, int i2) {
        this.kind = i2;
        this.detail = completedSessionDetail;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 of changed is always set before the call, in both branches.
                int iX = R.d_2.X(this.changed | 1);
                SessionUi.SessionSummaryCard(this.detail, this.modifier, composer, iX);
                return f3.q_2.a;
            }
            default: {
                int iX2 = R.d_2.X(this.changed | 1);
                SessionUi.PaymentSummary(this.detail, this.modifier, composer, iX2);
                return f3.q_2.a;
            }
        }
    }
}
