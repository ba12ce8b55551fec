/*
 * Coroutine body that starts the view model's work only when the categories list of the
 * PrinterSettingsUiState held in cartState is empty. It reads the state once, at the moment it
 * runs, and finishes without suspending.
 */
package app.catering.ui2;

import app.catering.tasks.OrderPaneViewModel;
import app.catering.tasks.PrinterSettingsUiState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCartCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderPaneViewModel handler;
    public final MutableState cartState;

    public EmptyCartCheck(OrderPaneViewModel handler1, MutableState cartState1, Continuation completion) {
        super(2, completion);
        handler = handler1;
        cartState = cartState1;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create returns a fresh instance that holds the same view model and state together
        // with the given continuation. The scope value is not stored.
        return new EmptyCartCheck(handler, cartState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyCartCheck EmptyCartCheck = (EmptyCartCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs straight away on the new instance, and Unit is returned whatever the body
        // produced.
        EmptyCartCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any state is read.
        ResultKt.throwOnFailure($result);
        if (((PrinterSettingsUiState) cartState.getValue()).categories.isEmpty()) {
            handler.launchWork();
        }
        return Unit.INSTANCE;
    }
}
