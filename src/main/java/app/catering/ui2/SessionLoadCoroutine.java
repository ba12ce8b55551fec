/*
 * Coroutine body that starts loading the detail of one session. When it runs, it launches a
 * separate job in the view model's scope that runs LoadSessionDetailAction for the stored id, and
 * then it finishes at once. create builds a fresh instance tied to the given completion, and
 * invoke creates one and runs its body directly.
 */
package app.catering.ui2;

import app.catering.tasks.LoadSessionDetailAction;
import app.catering.tasks.SessionHistoryViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SessionLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionHistoryViewModel viewModel;

    public final long sessionId;

    public SessionLoadCoroutine(SessionHistoryViewModel viewModel, long sessionId, Continuation continuation) {
        // The arity of 2 matches the Function2 shape of a coroutine scope plus a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is not used. Only the stored view model and session id carry over to
        // the new instance.
        return new SessionLoadCoroutine(this.viewModel, this.sessionId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but not used by the body, which launches in the view model's own scope
        // instead.
        SessionLoadCoroutine coroutine = (SessionLoadCoroutine)create((CoroutineScope)scope, (Continuation)completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with holds a failure, before any load is launched.
        ResultKt.throwOnFailure(result);
        // The load runs in its own launched job. This body never waits for it and always returns
        // Unit.INSTANCE, whatever the load does.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new LoadSessionDetailAction(this.viewModel, this.sessionId).run(c));
        return Unit.INSTANCE;
    }
}
