package app.catering.ui2;

import app.catering.tasks.LoadStatsAction;
import app.catering.tasks.StatsDashboardViewModel;

/**
 * Coroutine body that starts a LoadStatsAction on the view model's scope.
 */
public final class ReservationRefreshJob extends l3.i_2 implements s3.e_2 {

    public final StatsDashboardViewModel viewModel;

    public ReservationRefreshJob(StatsDashboardViewModel statsDashboardViewModel, j3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = statsDashboardViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invocation builds a fresh job through create, so a run never reuses another run's
        // continuation.
        ReservationRefreshJob job = (ReservationRefreshJob) create(scope, (j3.d_2) continuation);
        job.invokeSuspend(f3.q_2.a);
        return f3.q_2.a;
    }

    @Override
    public final j3.d_2 create(Object scope, j3.d_2 continuation) {
        return new ReservationRefreshJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result goes to Y2.a_2.F before any work. The job then returns straight after
        // passing LoadStatsAction to E3.A_2.t.
        Y2.a_2.F(result);
        StatsDashboardViewModel statsDashboardViewModel = this.viewModel;
        E3.A_2.t(androidx.lifecycle.K.i(statsDashboardViewModel), null, null,
                new LoadStatsAction(statsDashboardViewModel, null), 3);
        return f3.q_2.a;
    }
}
