/*
 * One click-callback type for several order-screen actions on MenuViewModel, selected by kind. The
 * actions are: raising the clear-cart confirmation flag, placing an order with a default provider
 * in two modes, stepping the menu page back or forward, and launching one of two coroutines on the
 * view model's scope. Those coroutines fire the next course or the held lines for the current
 * draft's session id.
 */
package app.catering.ui2;

import checkout.OrderDraft;
import app.catering.tasks.FireNextCourseSuspendLambdaKt;
import app.catering.tasks.HoldLinesFirer;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderUiState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OrderActionLambda implements Function0 {
    /**
     * Values 0 to 5 map to the cases below. Any other value, including a negative one, runs the
     * held-lines path.
     */
    public final int kind;
    public final MenuViewModel viewModel;

    public OrderActionLambda(MenuViewModel menuViewModel, int kind) {
        this.kind = kind;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The cart's Clear asks first; the order screen's confirm empties the cart.
            case 0: {
                this.viewModel.clearCartAsked.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
                // Cases 1 and 2 differ only in the boolean passed to placeOrder.
                this.viewModel.placeOrder(defaultValueProvider, true);
                return Unit.INSTANCE;
            }
            case 2: {
                DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
                this.viewModel.placeOrder(defaultValueProvider, false);
                return Unit.INSTANCE;
            }
            case 3: {
                MenuViewModel menuViewModel = this.viewModel;
                // No lower bound is checked here, so from page 0 this passes -1 to setPage.
                menuViewModel.setPage(((OrderUiState) menuViewModel.uiState.getValue()).menuPage - 1);
                return Unit.INSTANCE;
            }
            case 4: {
                MenuViewModel menuViewModel = this.viewModel;
                // Likewise, this increments with no upper bound checked here.
                menuViewModel.setPage(((OrderUiState) menuViewModel.uiState.getValue()).menuPage + 1);
                return Unit.INSTANCE;
            }
            case 5: {
                MenuViewModel menuViewModel = this.viewModel;
                // The session id is read before launching, so the coroutine works on the draft
                // that was current at click time even if the draft changes before it runs.
                long orderId = ((OrderDraft) ((StateFlow) menuViewModel.store.draftState).getValue()).sessionId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> FireNextCourseSuspendLambdaKt.fireNextCourse(menuViewModel, orderId, c));
                return Unit.INSTANCE;
            }
            default: {
                MenuViewModel menuViewModel = this.viewModel;
                long orderId = ((OrderDraft) ((StateFlow) menuViewModel.store.draftState).getValue()).sessionId;
                // Same snapshot rule as case 5. A new HoldLinesFirer is built for each click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> new HoldLinesFirer(menuViewModel, orderId).fire(c));
                return Unit.INSTANCE;
            }
        }
    }
}
