package app.catering.ui2;

import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.ProductSiteUpdaterKt;
import com.jalvavex.catering.data.ProductStockRow;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Call;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 库存操作逻辑辅助对象 - 通过 kind 参数区分不同操作
 */
public final class ProductStockAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object stockRow;

    public ProductStockAction(Object owner, int kind, Object stockRow) {
        this.kind = kind;
        this.owner = owner;
        this.stockRow = stockRow;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: { // ListItemContent: 库存切换回调
                Boolean isChecked = (Boolean) param;
                ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) owner;
                ProductStockRow row = (ProductStockRow) stockRow;

                // Checked maps to siteswitch 2 and unchecked to 1.
                int newSiteswitch = isChecked ? 2 : 1;
                // When the row already has the target value, no task is started.
                if (row.getSiteswitch() == newSiteswitch) {
                    return Unit.INSTANCE;
                } else {
                    // The current value is captured before launch so that the task receives both
                    // the new and the previous siteswitch.
                    int oldSiteswitch = row.getSiteswitch();
                    // The task is launched through launch on the scope obtained from the view
                    // model, so its lifetime follows that view model.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (s, c) -> ProductSiteUpdaterKt.updateProductSite(viewModel, row, newSiteswitch, oldSiteswitch, c));
                    return Unit.INSTANCE;
                }
            }

            default: { // 完成回调：忽略 cancel() 抛出的异常
                // The throwable is ignored. cancel() always runs, and anything it throws is swallowed.
                Throwable throwable = (Throwable) param;
                try {
                    ((Call) owner).cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
