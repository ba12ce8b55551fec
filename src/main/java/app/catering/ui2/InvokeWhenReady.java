/*
 * Runs a callback from a coroutine body only when a shared integer state reads 2, checking it once
 * per launch without suspending.
 */
package app.catering.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Calls onReady only when state.getIntValue() returns 2. Any other value does nothing.
 */
public final class InvokeWhenReady extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onReady;
    public final MutableIntState state;

    public InvokeWhenReady(Function0 onReady, MutableIntState state, Continuation continuation) {
        super(2, continuation);
        this.onReady = onReady;
        this.state = state;
    }

    /**
     * Each launch gets a new instance that carries the same callback and state; the value argument
     * is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeWhenReady(onReady, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InvokeWhenReady task = (InvokeWhenReady) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    /**
     * The state is read when the body runs, not at construction, so a change between creating and
     * running the coroutine decides whether onReady fires.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (state.getIntValue() == 2) {
            onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
