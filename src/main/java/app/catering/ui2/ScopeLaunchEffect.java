package app.catering.ui2;

import app.catering.tasks.BillsViewModel;
import app.catering.tasks.CompletedSessionsLoader;

/**
 * Hands a new CompletedSessionsLoader for the given BillsViewModel to E3.A_2.t.
 */
public final class ScopeLaunchEffect extends l3.i_2 implements s3.e_2 {
    public final BillsViewModel viewModel;

    public ScopeLaunchEffect(BillsViewModel billsViewModel, j3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = billsViewModel;
    }

    @Override
    public final j3.d_2 create(Object obj, j3.d_2 continuation) {
        return new ScopeLaunchEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so nothing carries over between
        // runs.
        ScopeLaunchEffect effect = (ScopeLaunchEffect) create((E3.x_2) obj, (j3.d_2) obj2);
        f3.q_2 unit = f3.q_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k3.a_2 coroutineSingletons = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(obj);
        BillsViewModel billsViewModel = this.viewModel;
        // Nothing in this block suspends. It returns Unit right after this single call, and the
        // loader gets null in place of a continuation.
        E3.A_2.t(androidx.lifecycle.K.i(billsViewModel), null, null, new CompletedSessionsLoader(billsViewModel, null), 3);
        return f3.q_2.a;
    }
}
