package app.catering.ui2;

import com.jalvavex.catering.data.MenuSnapshot;

import app.catering.order.OrderDraft;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.ShopNameLoadAction;
import E3.x_2;
import l3.i_2;
import j3.d_2;
import k3.a_2;

import java.util.List;

/**
 * Loads menu categories from the cached snapshot into the checkout UI state, then starts the shop
 * name load.
 */
public final class MenuLoadAction extends i_2 implements s3.e_2 {
    public final CheckoutViewModel repository;

    public MenuLoadAction(CheckoutViewModel repository, d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final d_2 create(Object scope, d_2 completion) {
        return new MenuLoadAction(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MenuLoadAction invocation = (MenuLoadAction) create((x_2) scope, (d_2) continuation);
        f3.q_2 unit = f3.q_2.a;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(o);

        CheckoutViewModel viewModel = repository;
        // The draft's session id is read before the state update and handed to ShopNameLoadAction.
        long draftId = ((OrderDraft) ((H3.W_2) ((H3.F_2) viewModel.checkoutSession.draft).f).getValue()).sessionId;
        MenuSnapshot snapshot = viewModel.app.menuCache.snapshot();
        List categories = (snapshot != null) ? snapshot.getCategories() : null;

        // A missing snapshot or empty category list leaves the UI state unchanged.
        if (categories != null && !categories.isEmpty()) {
            H3.W_2 stateFlow = viewModel.uiState;
            Object current;
            // Rebuilds from the latest state until stateFlow.i accepts it, so only categories
            // replace the current value.
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.i(current, CheckoutUiState.copy((CheckoutUiState) current, false, false, false, false, null,
                    null, null, null, null, null, null, null, 0.0, 0.0, null,
                    null, null, null, null, false, 0.0, 0.0, false,
                    categories, null, null, false, null, false, 1056964607)));
        }

        // Launched even when categories is null or empty.
        E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new ShopNameLoadAction(viewModel, draftId, categories, null), 3);
        return f3.q_2.a;
    }
}
