package app.main;

import com.jalvavex.catering.CateringApp;

public final class AppLaunchCoroutine extends l3.i_2 implements s3.e_2 {
    public Object scope;
    public final CateringApp app;
    public final long interval;

    public AppLaunchCoroutine(CateringApp app, long interval, j3.d_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.interval = interval;
    }

    @Override
    public final j3.d_2 create(Object scope, j3.d_2 continuation) {
        final AppLaunchCoroutine appLaunchCoroutine = new AppLaunchCoroutine(this.app, this.interval, continuation);
        appLaunchCoroutine.scope = scope;
        return appLaunchCoroutine;
    }

    /**
     * Builds a fresh instance bound to p1 as scope and runs it once. The value from invokeSuspend
     * is dropped, and unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        AppLaunchCoroutine coroutine = (AppLaunchCoroutine) create(p1, (j3.d_2) p2);
        f3.q_2 unit = f3.q_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Both jobs are launched before returning, so this body never returns COROUTINE_SUSPENDED and
     * ends at once. Neither job is awaited here.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        k3.a_2 instance = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(result);
        E3.x_2 scope = (E3.x_2) this.scope;
        // both jobs run side by side in the launching scope
        E3.A_2.t(scope, null, null, new AppRefreshTask(this.app, null), 3);
        E3.A_2.t(scope, null, null, new OrderLinesSync(this.app, this.interval, null), 3);
        return f3.q_2.a;
    }
}
