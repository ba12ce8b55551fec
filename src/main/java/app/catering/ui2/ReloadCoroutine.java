/*
 * Coroutine body that calls launchWork once on the captured OrderPaneViewModel when it runs and
 * then completes with Unit without suspending.
 */
package app.catering.ui2;

import app.catering.tasks.OrderPaneViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderPaneViewModel table;

    public ReloadCoroutine(OrderPaneViewModel table1, Continuation completion) {
        super(2, completion);
        table = table1;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create returns a new instance that holds the same view model and the given
        // continuation. The scope value is not stored.
        return new ReloadCoroutine(table, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine ReloadCoroutine = (ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately on the new instance, and Unit is returned in every case.
        ReloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before launchWork is called.
        ResultKt.throwOnFailure($result);
        table.launchWork();
        return Unit.INSTANCE;
    }
}
