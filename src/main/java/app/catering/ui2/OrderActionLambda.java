package app.catering.ui2;

import app.catering.model.OrderDraft;
import app.catering.tasks.FireNextCourseSuspendLambda;
import app.catering.tasks.HoldLinesFirer;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderUiState;

/**
 * Click action for the menu screen. kind picks the step, and any value outside 0 to 5 runs the
 * last branch.
 */
public final class OrderActionLambda implements s3.a_2 {
    public final int kind;
    public final MenuViewModel viewModel;

    public OrderActionLambda(MenuViewModel menuViewModel, int kind) {
        this.kind = kind;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                this.viewModel.store.reset();
                return f3.q_2.a;
            }
            // Cases 1 and 2 differ only in the flag passed to placeOrder. Each builds a fresh
            // DefaultValueProvider(0).
            case 1: {
                DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
                this.viewModel.placeOrder(defaultValueProvider, true);
                return f3.q_2.a;
            }
            case 2: {
                DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
                this.viewModel.placeOrder(defaultValueProvider, false);
                return f3.q_2.a;
            }
            // No bound is checked here. From page 0 this passes -1, and from the last page it
            // passes one past it, so any clamping is left to setPage.
            case 3: {
                MenuViewModel menuViewModel = this.viewModel;
                menuViewModel.setPage(((OrderUiState) menuViewModel.uiState.getValue()).menuPage - 1);
                return f3.q_2.a;
            }
            case 4: {
                MenuViewModel menuViewModel = this.viewModel;
                menuViewModel.setPage(((OrderUiState) menuViewModel.uiState.getValue()).menuPage + 1);
                return f3.q_2.a;
            }
            // The order id is read from the draft when the click fires, not when this object is
            // built, so it follows the current draft.
            case 5: {
                MenuViewModel menuViewModel = this.viewModel;
                long orderId = ((OrderDraft) ((H3.W_2) ((H3.F_2) menuViewModel.store.orderDraft).f).getValue()).id;
                E3.A_2.t(androidx.lifecycle.K.i(menuViewModel), null, null,
                        new FireNextCourseSuspendLambda(menuViewModel, orderId, null), 3);
                return f3.q_2.a;
            }
            default: {
                MenuViewModel menuViewModel = this.viewModel;
                long orderId = ((OrderDraft) ((H3.W_2) ((H3.F_2) menuViewModel.store.orderDraft).f).getValue()).id;
                E3.A_2.t(androidx.lifecycle.K.i(menuViewModel), null, null,
                        new HoldLinesFirer(menuViewModel, orderId, null), 3);
                return f3.q_2.a;
            }
        }
    }
}
