package app.catering.ui2;

import app.catering.tasks.LoadSessionDetailAction;
import app.catering.tasks.SessionHistoryViewModel;

/**
 * Coroutine body that only starts the session detail load and then finishes.
 */
public final class SessionLoadCoroutine extends l3.i_2 implements s3.e_2 {
    public final SessionHistoryViewModel viewModel;

    public final long sessionId;

    public SessionLoadCoroutine(SessionHistoryViewModel viewModel, long sessionId, j3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sessionId = sessionId;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 completion) {
        return new SessionLoadCoroutine(this.viewModel, this.sessionId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs a fresh instance built by create, so no state carries over between
        // runs.
        SessionLoadCoroutine coroutine = (SessionLoadCoroutine)create((E3.x_2)scope, (j3.d_2)completion);
        coroutine.invokeSuspend(f3.q_2.a);
        return f3.q_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a_2 coroutineSingletons = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(result);
        // The load runs in its own launched job. This body never waits for it and always returns
        // f3.q_2.a, whatever the load does.
        E3.A_2.t(androidx.lifecycle.K.i(this.viewModel), null, null, new LoadSessionDetailAction(this.viewModel, this.sessionId, null), 3);
        return f3.q_2.a;
    }
}
