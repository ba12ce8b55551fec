package app.catering.ui2;

import app.catering.tasks.OrderPaneViewModel;
import app.catering.tasks.PrinterSettingsUiState;

/**
 * Coroutine that calls launchWork only when the current state's categories list is empty, so a
 * filled list is never reloaded here.
 */
public final class EmptyCartCheck extends l3.i_2 implements s3.e_2 {
    public final OrderPaneViewModel handler;
    public final R.Y_2 cartState;

    public EmptyCartCheck(OrderPaneViewModel handler1, R.Y_2 cartState1, j3.d_2 completion) {
        super(2, completion);
        handler = handler1;
        cartState = cartState1;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 completion) {
        return new EmptyCartCheck(handler, cartState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyCartCheck EmptyCartCheck = (EmptyCartCheck) create((E3.x_2) obj, (j3.d_2) obj2);
        f3.q_2 unit = f3.q_2.a;
        EmptyCartCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        k3.a_2 suspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F($result);
        // The state is read once when the body runs; later changes to categories do not trigger
        // another call.
        if (((PrinterSettingsUiState) cartState.getValue()).categories.isEmpty()) {
            handler.launchWork();
        }
        return f3.q_2.a;
    }
}
