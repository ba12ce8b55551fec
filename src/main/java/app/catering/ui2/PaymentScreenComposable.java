package app.catering.ui2;

import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;

/**
 * Action 0 renders FeeBreakdown and any other id renders TotalSection. Both get the same view
 * model, state and modifier, with 0x1 added to changedFlags.
 */
public final class PaymentScreenComposable implements s3.e_2 {
    public final CheckoutUiState uiState;

    public final d0.q_2 modifier;

    public final CheckoutViewModel viewModel;

    public final int changedFlags;

    public final int action;

    public PaymentScreenComposable(CheckoutViewModel vm, CheckoutUiState state, d0.q_2 modifier, int changedBits, int actionId) {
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
                R.p_2 renderer = (R.p_2)p1;
                ((Number)p2).intValue();
                CheckoutScreens.FeeBreakdown(this.viewModel, this.uiState, this.modifier, renderer, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
            default:
                R.p_2 composer = (R.p_2)p1;
                ((Number)p2).intValue();
                CheckoutScreens.TotalSection(this.viewModel, this.uiState, this.modifier, composer, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
        }
    }
}
