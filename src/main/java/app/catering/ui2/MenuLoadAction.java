/*
 * Copies the cached menu's categories into the checkout view model's UI state, then starts a
 * background load through ShopNameLoadAction. The session id is read from the current order draft
 * first, so the launched task gets the id as it stood when this body ran. invoke runs the body
 * directly on a fresh instance from create, and nothing in it suspends.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.MenuSnapshot;

import checkout.OrderDraft;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.ShopNameLoadAction;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MenuLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel repository;

    public MenuLoadAction(CheckoutViewModel repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new MenuLoadAction(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MenuLoadAction invocation = (MenuLoadAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);

        CheckoutViewModel viewModel = repository;
        long draftId = ((OrderDraft) ((StateFlow) viewModel.checkoutSession.draftState).getValue()).sessionId;
        MenuSnapshot snapshot = viewModel.app.getMenuCache().snapshot();
        // A missing snapshot gives null categories. That skips the state update below, but the
        // null is still passed to ShopNameLoadAction.
        List categories = (snapshot != null) ? snapshot.getCategories() : null;

        // An empty list also skips the update, so in this path the categories already in the UI
        // state are never swapped for an empty list.
        if (categories != null && !categories.isEmpty()) {
            MutableStateFlow stateFlow = viewModel.uiState;
            Object current;
            // Rebuilds from the latest state until stateFlow.compareAndSet accepts it, so only categories
            // replace the current value.
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, CheckoutUiState.copy$default((CheckoutUiState) current, false, false, false, false, null,
                    null, null, null, null, null, null, null, 0.0, 0.0, null,
                    null, null, null, null, false, 0.0, 0.0, false,
                    categories, null, null, false, null, false, 1056964607)));
        }

        // The returned Job is not kept. The task therefore runs until it finishes or the view
        // model scope is cancelled, and nothing here cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ShopNameLoadAction(viewModel, draftId, categories).run(c));
        return Unit.INSTANCE;
    }
}
