/*
 * Starts two long-running app jobs from one coroutine scope. create copies the app and interval
 * into a fresh instance and stores the scope it was given; invokeSuspend then launches
 * appRefreshTask and orderLinesSync as separate child jobs of that scope and returns at once
 * without suspending.
 */
package app.main;

import com.jalvavex.catering.CateringApp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AppLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CateringApp app;
    public final long interval;

    public AppLaunchCoroutine(CateringApp app, long interval, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.interval = interval;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        final AppLaunchCoroutine appLaunchCoroutine = new AppLaunchCoroutine(this.app, this.interval, continuation);
        appLaunchCoroutine.scope = scope;
        return appLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the scope and p2 the continuation; whatever invokeSuspend returns is not passed
        // on, and Unit is always returned.
        AppLaunchCoroutine coroutine = (AppLaunchCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons instance = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before either job is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // both jobs run side by side in the launching scope
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AppRefreshTaskKt.appRefreshTask(this.app, c));
        // The interval given to the constructor reaches orderLinesSync unchanged; appRefreshTask
        // gets only the app.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OrderLinesSyncKt.orderLinesSync(this.app, this.interval, c));
        return Unit.INSTANCE;
    }
}
