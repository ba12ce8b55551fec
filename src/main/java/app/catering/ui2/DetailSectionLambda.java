/*
 * Replays one of two session detail composables with a stored CompletedSessionDetail, Modifier and
 * changed flags. invoke casts the first argument to Composer and null-checks the second with
 * getClass without using it. It then sets the low bit of the stored flags through
 * updateChangedFlags and dispatches on kind, returning Unit.INSTANCE from either branch.
 */
package app.catering.ui2;

import app.session.ui.SessionUiKt;
import com.jalvavex.catering.data.CompletedSessionDetail;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws SessionUiKt.SessionSummaryCard and any other kind draws SessionUiKt.PaymentSummary.
 * Both use the same detail and modifier.
 */
public final class DetailSectionLambda implements Function2 {
    public final int kind;
    public final CompletedSessionDetail detail;
    public final Modifier modifier;
    public final int changed;

    /**
     * The flags come third and the kind last. A kind of 1, 2 or any other non-zero value selects
     * the payment summary.
     */
    public DetailSectionLambda(CompletedSessionDetail completedSessionDetail, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.detail = completedSessionDetail;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SessionUiKt.SessionSummaryCard(this.detail, this.modifier, composer, iX);
                return Unit.INSTANCE;
            }
            default: {
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SessionUiKt.PaymentSummary(this.detail, this.modifier, composer, iX2);
                return Unit.INSTANCE;
            }
        }
    }
}
