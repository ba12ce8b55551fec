/*
 * Reloads the first inventory page from a coroutine body when a shared InventoryUiState shows no
 * items and no load in progress. The check reads the state passed in as emptyState, while the
 * cache key comes from the view model's own mutableState.
 */
package app.catering.ui2;

import app.catering.tasks.InventoryUiState;
import app.catering.tasks.ProductStatisticsViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveEmptyState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductStatisticsViewModel viewModel;
    public final MutableState emptyState;

    public RemoveEmptyState(ProductStatisticsViewModel viewModel, MutableState emptyState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.emptyState = emptyState;
    }

    /**
     * Each launch gets a new instance with the same view model and state; the value argument is
     * unused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveEmptyState(viewModel, emptyState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body once on a fresh instance. Nothing here suspends, so the result is always
        // Unit.INSTANCE.
        RemoveEmptyState task = (RemoveEmptyState) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        State state = this.emptyState;
        // Drop the cached page and reload the first one when nothing is shown and nothing is loading
        if (((InventoryUiState) state.getValue()).items.isEmpty() && !((InventoryUiState) state.getValue()).loading) {
            ProductStatisticsViewModel viewModel = this.viewModel;
            // The key is taken before loadPage runs, so the entry removed matches the state from
            // before the reload.
            viewModel.pageCache.remove(ProductStatisticsViewModel.cacheKey((InventoryUiState) viewModel.mutableState.getValue()));
            viewModel.loadPage(1, true);
        }
        return Unit.INSTANCE;
    }
}
