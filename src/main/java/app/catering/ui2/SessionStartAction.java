/*
 * Prepares the menu view model for the session held in the order header state. For a positive
 * session id it applies the timing config and launches WesternModeSync. It then either reselects
 * the first category or restarts the statistics job with TimedSessionRefresh. The view model's
 * lastCategoryId and statisticsJob fields carry state between runs: the first remembers which
 * session last started the job, and the second holds that job so it can be cancelled. invoke runs
 * the body directly on a fresh instance from create.
 */
package app.catering.ui2;

import checkout.OrderDraft;
import app.catering.tasks.OrderHeaderPaneState;
import app.catering.tasks.WesternModeSyncKt;
import app.catering.tasks.TimedSessionRefreshKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SessionStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.catering.tasks.MenuViewModel sessionController;
    public final MutableState stateHolder;

    public SessionStartAction(app.catering.tasks.MenuViewModel sessionController, MutableState stateHolder, Continuation completion) {
        super(2, completion);
        this.sessionController = sessionController;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SessionStartAction(sessionController, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SessionStartAction invocation = (SessionStartAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        ProvidableCompositionLocal nowTimeLocal = OrderScreensKt.NowTimeLocal;
        long sessionId = ((OrderHeaderPaneState) stateHolder.getValue()).sessionId;

        app.catering.tasks.MenuViewModel viewModel = sessionController;
        // A session id of 0 or below turns the whole body into a no-op.
        if (sessionId > 0) {
            viewModel.applyTimingConfig(sessionId);
            // This launch is not stored, so each run with a positive id starts another
            // WesternModeSync that nothing here cancels.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> WesternModeSyncKt.WesternModeSync(viewModel, c));

            // True when the draft has at least one line. It is computed once and is also passed to
            // TimedSessionRefresh.
            boolean hasItems = !((OrderDraft) ((StateFlow) viewModel.store.draftState).getValue()).lines.isEmpty();

            // Same session with items already in the draft: only reselect, otherwise restart the refresh job
            if (sessionId == viewModel.lastCategoryId && hasItems) {
                // For example, session 7 with lastCategoryId 7 and two draft lines only reselects.
                // Session 7 with an empty draft, or session 8, restarts the job.
                viewModel.selectFirstCategory();
            } else {
                // The id is stored before the new job starts, so the next run with the same id and
                // a non-empty draft takes the reselect branch.
                viewModel.lastCategoryId = sessionId;
                Job previousJob = viewModel.statisticsJob;
                if (previousJob != null) previousJob.cancel(null);

                viewModel.statisticsJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> TimedSessionRefreshKt.TimedSessionRefresh(viewModel, sessionId, hasItems, c));
            }
        }
        return Unit.INSTANCE;
    }
}
