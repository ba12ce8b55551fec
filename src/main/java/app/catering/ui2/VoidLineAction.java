/*
 * Four-argument callback that takes an order line, a type, a value and a reason. It starts an
 * OrderLineDiscounter for that line in the view model's viewModelScope and hands it a
 * FormStateSetter built on the captured state.
 */
package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.ui.FormStateSetter;
import app.catering.tasks.OrderLineDiscounter;
import com.jalvavex.catering.data.OrderLine;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VoidLineAction implements Function4 {
    public final MenuViewModel handler;
    public final MutableState state;

    public VoidLineAction(MenuViewModel handler1, MutableState state) {
        this.handler = handler1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        OrderLine line = (OrderLine) obj;
        String type = (String) obj2;
        String newVal = (String) obj3;
        String reason = (String) obj4;
        // All four arguments are null-checked before anything is launched, so a null throws at
        // once and no coroutine starts.
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(newVal, "value");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Only the line's long id is passed on, not the OrderLine itself.
        long lineId = line.getId();
        FormStateSetter setter = new FormStateSetter(28, state);
        MenuViewModel viewModel = this.handler;
        // launch returns straight away, so this callback returns Unit before the discount
        // finishes. The work is cancelled if the view model's scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OrderLineDiscounter(viewModel, lineId, type, newVal, reason, setter).discount(continuation));
        return Unit.INSTANCE;
    }
}
