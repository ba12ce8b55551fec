package app.catering.ui2;

import app.catering.tasks.OrderPaneViewModel;

/**
 * Coroutine body that calls launchWork once, with no suspension point. invoke builds a fresh
 * instance through create for every call.
 */
public final class ReloadCoroutine extends l3.i_2 implements s3.e_2 {
    public final OrderPaneViewModel table;

    public ReloadCoroutine(OrderPaneViewModel table1, j3.d_2 completion) {
        super(2, completion);
        table = table1;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 completion) {
        return new ReloadCoroutine(table, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine ReloadCoroutine = (ReloadCoroutine) create((E3.x_2) obj, (j3.d_2) obj2);
        f3.q_2 unit = f3.q_2.a;
        ReloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        k3.a_2 suspended = k3.a_2.COROUTINE_SUSPENDED;
        // F is applied to $result before any work, so launchWork runs only if that call returns
        // normally.
        Y2.a_2.F($result);
        table.launchWork();
        return f3.q_2.a;
    }
}
