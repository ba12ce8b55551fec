/*
 * Restarts the menu view model's refresh job when the stored enabled flag is true. invoke makes a
 * fresh instance through create and runs its body at once. The body never suspends, so the job is
 * started before invoke returns. The view model's refreshJob field is the shared state: it is
 * read, cancelled and replaced, in that order.
 */
package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.tasks.StartupCoroutine;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class JobResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuViewModel controller;
    public final MutableState enabledState;

    public JobResetAction(MenuViewModel controller, MutableState enabledState, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies both stored fields into a new instance bound to the given continuation, so each
        // run starts from its own object.
        return new JobResetAction(controller, enabledState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        JobResetAction task = (JobResetAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);

        State enabled = enabledState;
        ProvidableCompositionLocal nowTimeLocal = OrderScreensKt.NowTimeLocal;

        // When the flag is false, nothing is cancelled or started.
        if (((Boolean) enabled.getValue()).booleanValue()) {
            MenuViewModel viewModel = controller;

            Job existingJob = viewModel.refreshJob;
            if (existingJob != null) {
                // Cancelling comes before the new launch, so the old job is asked to stop before
                // the only reference to it is overwritten.
                existingJob.cancel(null);
            }

            viewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
