/*
 * Coroutine body for a MenuViewModel that, started in a CoroutineScope, launches two sibling jobs
 * in it, one observing through ShowImagesObserver and one running EnabledObserver, then completes
 * without waiting for them.
 */
package app.catering.tasks;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MenuViewModel this$0;

    public StartupCoroutine(MenuViewModel menuViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = menuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, with the scope saved in L$0 for invokeSuspend.
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.this$0, continuation);
        startupCoroutine.L$0 = obj;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Called with a scope and a continuation; it makes a fresh instance and runs it with Unit
        // as the first resumption value.
        return ((StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Both launches inherit the scope's context, so cancelling the scope stops both observers.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ShowImagesObserver(this.this$0).observe(c));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new EnabledObserver(this.this$0).run(c));
        return Unit.INSTANCE;
    }
}
