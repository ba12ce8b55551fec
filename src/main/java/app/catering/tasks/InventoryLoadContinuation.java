/*
 * Stores the suspended state of ProductStatisticsViewModel.loadPage, including the page number,
 * loading flag and a UI state snapshot, and calls loadPage again with itself.
 */
package app.catering.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InventoryLoadContinuation extends ContinuationImpl {
    public ProductStatisticsViewModel L$0;
    public boolean loading;
    public int page;
    public Object result;
    public InventoryUiState state;
    public int label;
    public final ProductStatisticsViewModel this$0;

    public InventoryLoadContinuation(ProductStatisticsViewModel productStatisticsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = productStatisticsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objLoadPage;
        this.result = obj;
        // The sign bit on label marks a resumption, so loadPage continues from the saved fields
        // rather than from the 0 and false arguments.
        this.label |= Integer.MIN_VALUE;
        objLoadPage = ProductStatisticsViewModel.loadPage(this.this$0, 0, false, this);
        return objLoadPage;
    }
}
