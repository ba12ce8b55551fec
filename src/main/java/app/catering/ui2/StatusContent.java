/*
 * Re-invokes CheckoutScreens.PaymentSubtitle for a stored SplitSummary with the stored changed
 * flags. Both kinds lead to the same call, so kind does not affect the output.
 */
package app.catering.ui2;

import format.SplitSummary;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusContent implements Function2 {

    /**
     * Used by the switch below. Every value reaches PaymentSubtitle with the same arguments.
     */
    public final int kind;
    public final int changedFlags;
    public final SplitSummary order;

    public StatusContent(SplitSummary orderData, int changedFlags, int kind) {
        this.kind = kind;
        this.order = orderData;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Stored flags with bit 1 set, normalised through updateChangedFlags. The incoming
                // changed argument is not used.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckoutScreens.PaymentSubtitle(order, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckoutScreens.PaymentSubtitle(order, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
