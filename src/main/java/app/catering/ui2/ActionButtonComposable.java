package app.catering.ui2;

import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;

/**
 * Actions 0, 1 and 2 all render PaymentSection with identical arguments; any other id renders
 * SplitTypeSummary. Every branch ORs bit 0x1 into changedFlags.
 */
public final class ActionButtonComposable implements s3.e_2 {
    public final CheckoutUiState uiState;

    public final CheckoutViewModel viewModel;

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
                R.p_2 composer = (R.p_2)p1;
                ((Number)p2).intValue();
                CheckoutScreens.PaymentSection(this.viewModel, this.uiState, composer, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
            case 2:
                R.p_2 renderer = (R.p_2)p1;
                ((Number)p2).intValue();
                CheckoutScreens.PaymentSection(this.viewModel, this.uiState, renderer, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
            case 0:
                R.p_2 composer2 = (R.p_2)p1;
                ((Number)p2).intValue();
                CheckoutScreens.PaymentSection(this.viewModel, this.uiState, composer2, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
            default:
                R.p_2 composer3 = (R.p_2)p1;
                ((Number)p2).intValue();
                CheckoutScreens.SplitTypeSummary(this.viewModel, this.uiState, composer3, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
        }
    }
}
