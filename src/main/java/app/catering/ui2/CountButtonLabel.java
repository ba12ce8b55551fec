/*
 * Builds the checkout pay button's label from the captured CheckoutUiState and CheckoutViewModel.
 * While paying, it shows a submitting text. Otherwise it formats summary.exactAmount() through
 * String.valueOf and ReferenceFormatter.format, inserts it into a pay-amount or partial-settle
 * resource, and draws the result with widgets.Widgets.ButtonLabel.
 */
package app.catering.ui2;

import format.ReferenceFormatter;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.R;

public final class CountButtonLabel implements Function3 {

    public final CheckoutUiState state;
    /**
     * When false, the partial check is bypassed and the plain pay-amount text is shown even for a
     * partial summary.
     */
    public final boolean showCount;
    public final CheckoutViewModel summary;

    public CountButtonLabel(CheckoutUiState state, boolean showCount, CheckoutViewModel summary) {
        this.state = state;
        this.showCount = showCount;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composer, Object changedInt) {
        RowScope scope = (RowScope) scopeArg;
        Composer c = (Composer) composer;
        int changed = ((Number) changedInt).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AppButton");
        // A masked value of 16 with the composer skipping leaves the previous label in place. For
        // example, changed 16 skips, but 17 recomposes.
        if ((changed & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            String label;
            // paying is tested first, so it takes priority over both showCount and isPartial.
            if (state.paying) {
                c.startReplaceGroup(-344033339);
                label = StringResources_androidKt.stringResource(R.string.pay_submitting, c, 0);
                c.endReplaceGroup();
            } else if (!this.showCount) {
                c.startReplaceGroup(-344030710);
                // Each non-submitting branch builds its label inside its own keyed group, closed
                // by c.endReplaceGroup().
                label = StringResources_androidKt.stringResource(R.string.checkout_pay_amount, new Object[]{ReferenceFormatter.format(String.valueOf(this.summary.exactAmount()))}, c, 0);
                c.endReplaceGroup();
            } else if (this.summary.isPartial()) {
                c.startReplaceGroup(-344023989);
                label = StringResources_androidKt.stringResource(R.string.settle_partial, new Object[]{ReferenceFormatter.format(String.valueOf(this.summary.exactAmount()))}, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-344017654);
                label = StringResources_androidKt.stringResource(R.string.checkout_pay_amount, new Object[]{ReferenceFormatter.format(String.valueOf(this.summary.exactAmount()))}, c, 0);
                c.endReplaceGroup();
            }
            widgets.Widgets.ButtonLabel(label, true, c, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
