package app.catering.ui2;

import app.catering.tasks.OrderPaneViewModel;
import app.catering.tasks.DeletePrintConfigJob;
import app.catering.tasks.SendTestPrintAction;
import com.jalvavex.catering.print.PrintConfig;

/**
 * kind 0 deletes the config by id; any other kind sends a test print of the whole config. Both
 * launch a job and return without waiting for it.
 */
public final class PrintConfigAction implements s3.a_2 {
    public final int kind;
    public final OrderPaneViewModel handler;
    public final PrintConfig config;

    public PrintConfigAction(OrderPaneViewModel handler1, PrintConfig config1, int kind1) {
        kind = kind1;
        handler = handler1;
        config = config1;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    String configId = config.getId();
                    OrderPaneViewModel viewModel = handler;
                    // A null id throws here, before any delete job is started.
                    t3.k_2.f(configId, "id");
                    E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new DeletePrintConfigJob(viewModel, configId, null), 3);
                    return f3.q_2.a;
                }
            default:
                {
                    OrderPaneViewModel viewModel = handler;
                    PrintConfig cfg = config;
                    E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new SendTestPrintAction(viewModel, cfg, null), 3);
                    return f3.q_2.a;
                }
        }
    }
}
