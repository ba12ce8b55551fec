/*
 * No-argument action bound to one print config and its OrderPaneViewModel. Kind 0 launches a
 * DeletePrintConfigJob for the config's id, and any other kind launches a SendTestPrintAction with
 * the whole config. Both jobs run in the view model's viewModelScope, and the action returns
 * before they finish.
 */
package app.catering.ui2;

import app.catering.tasks.OrderPaneViewModel;
import app.catering.tasks.DeletePrintConfigJob;
import app.catering.tasks.SendTestPrintAction;
import com.jalvavex.catering.print.PrintConfig;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PrintConfigAction implements Function0 {
    public final int kind;
    public final OrderPaneViewModel handler;
    public final PrintConfig config;

    public PrintConfigAction(OrderPaneViewModel handler1, PrintConfig config1, int kind1) {
        kind = kind1;
        handler = handler1;
        config = config1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The id is read and null-checked before launching, so a null id throws here
                    // rather than inside the coroutine.
                    String configId = config.getId();
                    OrderPaneViewModel viewModel = handler;
                    Intrinsics.checkNotNullParameter(configId, "id");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new DeletePrintConfigJob(viewModel, configId).run(c));
                    return Unit.INSTANCE;
                }
            default:
                {
                    OrderPaneViewModel viewModel = handler;
                    // The test print receives the whole config object, not just its id.
                    PrintConfig cfg = config;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SendTestPrintAction(viewModel, cfg).run(c));
                    return Unit.INSTANCE;
                }
        }
    }
}
