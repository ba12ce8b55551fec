/*
 * Deferred render call for one checkout section, with a stored view model, UI state and modifier.
 * Id 0 draws the fee breakdown and any other id draws the total section. Both pass changedFlags
 * with bit 0x1 ORed in, so 0x4 reaches updateChangedFlags as 0x5.
 */
package app.catering.ui2;

import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenComposable implements Function2 {
    public final CheckoutUiState uiState;

    public final Modifier modifier;

    public final CheckoutViewModel viewModel;

    /**
     * Set once at construction. Each invocation derives the flags it passes on from this value and
     * never writes it back.
     */
    public final int changedFlags;

    public final int action;

    public PaymentScreenComposable(CheckoutViewModel vm, CheckoutUiState state, Modifier modifier, int changedBits, int actionId) {
        this.action = actionId;
        this.viewModel = vm;
        this.uiState = state;
        this.modifier = modifier;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.action) {
            case 0:
                Composer renderer = (Composer)p1;
                ((Number)p2).intValue();
                CheckoutScreens.FeeBreakdown(this.viewModel, this.uiState, this.modifier, renderer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            // Every id other than 0 ends up here, negative ids included, and draws the total
            // section.
            default:
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                CheckoutScreens.TotalSection(this.viewModel, this.uiState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
        }
    }
}
