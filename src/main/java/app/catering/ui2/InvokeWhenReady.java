package app.catering.ui2;

/**
 * Calls onReady only when state.f() returns 2. Any other value does nothing.
 */
public final class InvokeWhenReady extends l3.i_2 implements s3.e_2 {
    public final s3.a_2 onReady;
    public final R.c0_2 state;

    public InvokeWhenReady(s3.a_2 onReady, R.c0_2 state, j3.d_2 continuation) {
        super(2, continuation);
        this.onReady = onReady;
        this.state = state;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 continuation) {
        return new InvokeWhenReady(onReady, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body runs once on a fresh instance and never suspends.
        InvokeWhenReady task = (InvokeWhenReady) create((E3.x_2) scope, (j3.d_2) continuation);
        f3.q_2 unit = f3.q_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k3.a_2 suspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(result);
        if (state.f() == 2) {
            onReady.b();
        }
        return f3.q_2.a;
    }
}
