/*
 * Coroutine body that starts a separate coroutine on the StatsDashboardViewModel's viewModelScope
 * to run LoadStatsAction. The outer job does not wait for the load; it returns Unit as soon as
 * launch returns. The load's lifetime therefore follows the view model's scope, not the caller's.
 */
package app.catering.ui2;

import app.catering.tasks.LoadStatsAction;
import app.catering.tasks.StatsDashboardViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReservationRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StatsDashboardViewModel viewModel;

    public ReservationRefreshJob(StatsDashboardViewModel statsDashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statsDashboardViewModel;
    }

    /**
     * Builds a fresh copy bound to the given continuation through create and runs its body at
     * once. The scope argument is only passed on.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReservationRefreshJob job = (ReservationRefreshJob) create(scope, (Continuation) continuation);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each copy shares the same view model. Only the continuation differs.
        return new ReservationRefreshJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result goes to throwOnFailure before any work. The job then returns straight after
        // passing LoadStatsAction to launch.
        ResultKt.throwOnFailure(result);
        StatsDashboardViewModel statsDashboardViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(statsDashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new LoadStatsAction(statsDashboardViewModel).run(c));
        return Unit.INSTANCE;
    }
}
