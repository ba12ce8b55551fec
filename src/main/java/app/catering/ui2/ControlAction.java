/*
 * Sends one of several screen actions to a ProductStatisticsViewModel, chosen by the integer
 * actionId fixed at construction. Ids 0 to 5 refresh the list, set a status filter or page through
 * results. The refresh and paging ids read the current InventoryUiState from the view model's
 * mutableState. Any other id loads category 0.
 */
package app.catering.ui2;

import app.catering.tasks.InventoryUiState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.StatusFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlAction implements Function0 {
    public final int actionId;
    public final ProductStatisticsViewModel controller;

    public ControlAction(ProductStatisticsViewModel productStatisticsViewModel, int i) {
        this.actionId = i;
        this.controller = productStatisticsViewModel;
    }

    @Override
    public final Object invoke() {
        // Case 0 computes the cache key from the state before loadPage can change it, so the entry
        // it removes belongs to the state shown when the action fired.
        switch (this.actionId) {
            case 0:
                {
                    ProductStatisticsViewModel productStatisticsViewModel = this.controller;
                    productStatisticsViewModel.pageCache.remove(ProductStatisticsViewModel.cacheKey((InventoryUiState) productStatisticsViewModel.mutableState.getValue()));
                    productStatisticsViewModel.loadPage(1, true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StatusFilter statusFilter = StatusFilter.ALL;
                    this.controller.changeStatusFilter(statusFilter);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StatusFilter statusFilter = StatusFilter.NORMAL;
                    this.controller.changeStatusFilter(statusFilter);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    StatusFilter statusFilter = StatusFilter.SOLD_OUT;
                    this.controller.changeStatusFilter(statusFilter);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ProductStatisticsViewModel productStatisticsViewModel = this.controller;
                    // Page 1 gives 0, which fails the check, so going back from the first page
                    // does nothing. Page 3 loads page 2 with false as the second argument.
                    int previousPage = ((InventoryUiState) productStatisticsViewModel.mutableState.getValue()).page - 1;
                    if (previousPage >= 1) {
                        productStatisticsViewModel.loadPage(previousPage, false);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ProductStatisticsViewModel productStatisticsViewModel = this.controller;
                    InventoryUiState value = (InventoryUiState) productStatisticsViewModel.mutableState.getValue();
                    int page = value.page;
                    // The page only advances while it is below totalPage: page 2 of 3 loads page
                    // 3, and page 3 of 3 loads nothing.
                    if (page < value.totalPage) {
                        page++;
                        productStatisticsViewModel.loadPage(page, false);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by every id outside 0 to 5, including negative ids.
            default:
                this.controller.loadCategory(0L);
                return Unit.INSTANCE;
        }
    }
}
