/*
 * Coroutine body for a TableViewModel that, once started in a CoroutineScope, launches two sibling
 * jobs in it, one running MenuFlowCollectorJob and one running CartFlowCollectorJob, and then
 * finishes at once while the two jobs keep running in that scope.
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

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TableViewModel this$0;

    public InitCoroutine(TableViewModel tableViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tableViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is made per start, and the receiving scope is stored in L$0 for
        // invokeSuspend to read.
        InitCoroutine initCoroutine = new InitCoroutine(this.this$0, continuation);
        initCoroutine.L$0 = obj;
        return initCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before either job starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // An empty added context and default start let each job inherit the scope's dispatcher and
        // be cancelled along with the scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MenuFlowCollectorJob(this.this$0).run(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CartFlowCollectorJob(this.this$0).run(continuation));
        return Unit.INSTANCE;
    }
}
