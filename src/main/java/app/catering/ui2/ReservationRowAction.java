package app.catering.ui2;

import app.catering.tasks.TableViewModel;
import com.jalvavex.catering.data.ReservationRow;

public final class ReservationRowAction implements s3.c_2 {
    public final TableViewModel viewModel;
    public final ReservationRow reservation;
    public final s3.a_2 onDone;
    public final R.Y_2 selectedName;
    public final R.Y_2 selectedTime;

    public ReservationRowAction(TableViewModel viewModel, ReservationRow reservation, s3.a_2 onDone,
                                R.Y_2 selectedName, R.Y_2 selectedTime) {
        this.viewModel = viewModel;
        this.reservation = reservation;
        this.onDone = onDone;
        this.selectedName = selectedName;
        this.selectedTime = selectedTime;
    }

    /**
     * obj must be a non-null Long. The reservation id is read here, at call time, not when this
     * action is built.
     */
    @Override
    public final Object k(Object obj) {
        long id = ((Long) obj).longValue();
        long resId = reservation.getId();
        R.Y_2 stateHolder = selectedName;
        R.Y_2 stateHolder2 = selectedTime;
        s3.a_2 callback = onDone;
        app.catering.ui.CurrencySelectAction action = new app.catering.ui.CurrencySelectAction(
                callback, stateHolder, stateHolder2, 2);
        TableViewModel taskRunnerKt = viewModel;
        // The view model's scope is handed over, and its lifetime ends when the view model is
        // cleared. The selection holders reach the job only through action.
        E3.A_2.t(androidx.lifecycle.ViewModelKt.getViewModelScope(taskRunnerKt),
                null, null, new app.catering.tasks.ReserveSeatAction(
                        taskRunnerKt, resId, id, action, null), 3);
        return f3.q_2.a;
    }
}
