package app.catering.ui2;

import app.catering.tasks.InventoryUiState;
import app.catering.tasks.ProductStatisticsViewModel;

/**
 * Reloads the first page when the state shows no items and is not loading.
 */
public final class RemoveEmptyState extends l3.i_2 implements s3.e_2 {
    public final ProductStatisticsViewModel viewModel;
    public final R.Y_2 emptyState;

    public RemoveEmptyState(ProductStatisticsViewModel viewModel, R.Y_2 emptyState, j3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.emptyState = emptyState;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 continuation) {
        return new RemoveEmptyState(viewModel, emptyState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body once on a fresh instance. Nothing here suspends, so the result is always
        // f3.q_2.a.
        RemoveEmptyState task = (RemoveEmptyState) create((E3.x_2) scope, (j3.d_2) continuation);
        f3.q_2 unit = f3.q_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a_2 suspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(result);
        R.Q0_2 state = this.emptyState;
        // Drop the cached page and reload the first one when nothing is shown and nothing is loading
        if (((InventoryUiState) state.getValue()).items.isEmpty() && !((InventoryUiState) state.getValue()).loading) {
            ProductStatisticsViewModel viewModel = this.viewModel;
            // The entry is removed before selectPage runs, so it is already gone for the reload.
            viewModel.pageCache.remove(ProductStatisticsViewModel.cacheKey((InventoryUiState) viewModel.mutableState.getValue()));
            viewModel.selectPage(1, true);
        }
        return f3.q_2.a;
    }
}
