package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.tasks.StartupCoroutine;
import E3.x_2;
import E3.l0_2;
import l3.i_2;
import j3.d_2;
import k3.a_2;

/**
 * Restarts the startup coroutine when the enabled state is true.
 */
public final class JobResetAction extends i_2 implements s3.e_2 {
    public final MenuViewModel controller;
    public final R.Y_2 enabledState;

    public JobResetAction(MenuViewModel controller, R.Y_2 enabledState, d_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.enabledState = enabledState;
    }

    @Override
    public final d_2 create(Object scope, d_2 completion) {
        return new JobResetAction(controller, enabledState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        JobResetAction task = (JobResetAction) create((x_2) scope, (d_2) continuation);
        f3.q_2 unit = f3.q_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(result);

        R.Q0_2 enabled = enabledState;
        R.y_2 nowTimeLocal = OrderScreensKt.NowTimeLocal;

        // When disabled, the existing refreshJob is left untouched.
        if (((Boolean) enabled.getValue()).booleanValue()) {
            MenuViewModel viewModel = controller;

            // The old refreshJob gets a(null) before the new job is stored in its place.
            l0_2 existingJob = viewModel.refreshJob;
            if (existingJob != null) {
                existingJob.a(null);
            }

            viewModel.refreshJob = E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new StartupCoroutine(viewModel, null), 3);
        }
        return f3.q_2.a;
    }
}
