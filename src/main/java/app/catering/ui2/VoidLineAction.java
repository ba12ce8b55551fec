package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.ui.FormStateSetter;
import app.catering.tasks.OrderLineDiscounter;
import com.jalvavex.catering.data.OrderLine;

/**
 * Handles line, type, value and reason. All four are checked non-null before a discount job starts
 * with the line id and a FormStateSetter(28) on state.
 */
public final class VoidLineAction implements s3.g_2 {
    public final MenuViewModel handler;
    public final R.Y_2 state;

    public VoidLineAction(MenuViewModel handler1, R.Y_2 state) {
        this.handler = handler1;
        this.state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        OrderLine line = (OrderLine) obj;
        String type = (String) obj2;
        String newVal = (String) obj3;
        String reason = (String) obj4;
        t3.k_2.f(line, "line");
        t3.k_2.f(type, "type");
        t3.k_2.f(newVal, "value");
        t3.k_2.f(reason, "reason");
        long lineId = line.getId();
        FormStateSetter setter = new FormStateSetter(28, state);
        MenuViewModel viewModel = this.handler;
        // The job is launched and this returns at once; results reach the UI only through the
        // setter.
        E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new OrderLineDiscounter(viewModel, lineId, type, newVal, reason, setter, null), 3);
        return f3.q_2.a;
    }
}
