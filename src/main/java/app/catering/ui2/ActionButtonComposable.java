/*
 * Wraps one deferred render call for the checkout screen so the Compose runtime can run it again
 * later. It keeps a view model, a UI state and the changed bits taken at construction. On each
 * call it draws the section chosen by the action id with that same data.
 */
package app.catering.ui2;

import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Actions 0, 1 and 2 all render PaymentSection with identical arguments; any other id renders
 * AmountFieldRow. Every branch ORs bit 0x1 into changedFlags.
 */
public final class ActionButtonComposable implements Function2 {
    public final CheckoutUiState uiState;

    public final CheckoutViewModel viewModel;

    /**
     * Taken once at construction and never changed. Each call derives a fresh value from it
     * through updateChangedFlags, so the stored bits themselves are never updated.
     */
    public final int changedFlags;

    public final int action;

    public ActionButtonComposable(CheckoutViewModel vm, CheckoutUiState state, int changedBits, int actionId) {
        this.action = actionId;
        this.viewModel = vm;
        this.uiState = state;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.action) {
            case 1:
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // The second argument is unboxed but not used. The flags come only from the stored
                // changedFlags, so 0x4 reaches updateChangedFlags as 0x5.
                CheckoutScreens.PaymentSection(this.viewModel, this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            case 2:
                Composer renderer = (Composer)p1;
                ((Number)p2).intValue();
                CheckoutScreens.PaymentSection(this.viewModel, this.uiState, renderer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            case 0:
                Composer composer2 = (Composer)p1;
                ((Number)p2).intValue();
                CheckoutScreens.PaymentSection(this.viewModel, this.uiState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            // Every id outside 0 to 2 ends up here, negative ids included, and draws the amount
            // row with the same view model and state.
            default:
                Composer composer3 = (Composer)p1;
                ((Number)p2).intValue();
                CheckoutScreens.AmountFieldRow(this.viewModel, this.uiState, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
        }
    }
}
