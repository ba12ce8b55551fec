/*
 * A Function1 that takes a Long id from its caller and launches a ReserveSeatAction in the
 * TableViewModel's scope, using the captured reservation's id and that id. It builds a
 * CurrencySelectAction with mode 2 from onDone and the two MutableState holders and hands it to
 * the job.
 */
package app.catering.ui2;

import app.catering.tasks.TableViewModel;
import com.jalvavex.catering.data.ReservationRow;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReservationRowAction implements Function1 {
    public final TableViewModel viewModel;
    public final ReservationRow reservation;
    /**
     * invoke never calls this directly; it reaches the job only through CurrencySelectAction.
     */
    public final Function0 onDone;
    public final MutableState selectedName;
    public final MutableState selectedTime;

    public ReservationRowAction(TableViewModel viewModel, ReservationRow reservation, Function0 onDone,
                                MutableState selectedName, MutableState selectedTime) {
        this.viewModel = viewModel;
        this.reservation = reservation;
        this.onDone = onDone;
        this.selectedName = selectedName;
        this.selectedTime = selectedTime;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long; a null or another type throws here, before anything
        // launches.
        long id = ((Long) obj).longValue();
        // Both ids are read before launch, so the coroutine captures plain long values.
        long resId = reservation.getId();
        MutableState stateHolder = selectedName;
        MutableState stateHolder2 = selectedTime;
        Function0 callback = onDone;
        // A new CurrencySelectAction is built on each call and only passed along; invoke itself
        // never writes the two states.
        app.catering.ui.CurrencySelectAction action = new app.catering.ui.CurrencySelectAction(
                callback, stateHolder, stateHolder2, 2);
        TableViewModel taskRunnerKt = viewModel;
        // launch returns at once, so invoke gives back Unit before ReserveSeatAction runs.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(taskRunnerKt), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new app.catering.tasks.ReserveSeatAction(
                        taskRunnerKt, resId, id, action).invoke(c));
        return Unit.INSTANCE;
    }
}
