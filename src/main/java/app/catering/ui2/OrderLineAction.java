/*
 * Click handler for one order line, chosen by mode: 0 launches a coroutine that runs HoldLineFirer
 * for the line's id, and any other value launches setLineUrgentJob with the line's urgent flag
 * flipped. Both paths launch in the view model's scope and return Unit without waiting for the
 * job.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.OrderLine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OrderLineAction implements Function0 {
    public final int mode;
    public final app.catering.tasks.MenuViewModel viewModel;
    public final OrderLine orderLine;

    public OrderLineAction(app.catering.tasks.MenuViewModel viewModel, OrderLine orderLine, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.orderLine = orderLine;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The id is read before launch, so the coroutine receives a plain long instead of
                // reading the line later.
                long id = this.orderLine.getId();
                app.catering.tasks.MenuViewModel tasksViewModel = this.viewModel;
                // viewModelScope ties the job to the view model, which cancels it when the view
                // model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(tasksViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> new app.catering.tasks.HoldLineFirer(tasksViewModel, id).fire(c));
                return Unit.INSTANCE;
            default:
                app.catering.tasks.MenuViewModel vm = this.viewModel;
                OrderLine line = this.orderLine;
                Integer urgent = line.getUrgent();
                // Only a stored 1 counts as urgent: urgent 1 gives false, while null, 0 or 2 give
                // true.
                boolean newVal = urgent == null || urgent.intValue() != 1;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> app.catering.tasks.SetLineUrgentJobKt.setLineUrgentJob(vm, line, newVal, c));
                return Unit.INSTANCE;
        }
    }
}
