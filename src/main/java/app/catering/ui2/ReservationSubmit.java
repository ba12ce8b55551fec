/*
 * A form callback that checks the text inputs, then launches saveReservationJob in the
 * TableViewModel's scope with the values and a StateResetAction bound to the form's MutableState.
 * The guest count is unboxed to an int, the eighth argument is cast to the note string and the
 * ninth to a Boolean register flag. zoneId and tableId are passed on as boxed Longs without a null
 * check.
 */
package app.catering.ui2;

import app.catering.tasks.TableViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReservationSubmit implements Function9<String, String, Integer, String, String, Long, Long, Object, Object, Object> {
    public final TableViewModel submitViewModel;
    public final MutableState formState;

    public ReservationSubmit(TableViewModel submitViewModel, MutableState formState) {
        this.submitViewModel = submitViewModel;
        this.formState = formState;
    }

    @Override
    // The form (ReservationSubmitAction) hands the guest's name first, then the phone.
    public final Object invoke(String name, String phone, Integer guestCount, String date, String time, Long zoneId, Long tableId, Object note, Object register) {
        // Unboxing throws NullPointerException if guestCount is null, before any check or launch.
        int guests = guestCount;
        String n = (String) note;
        // register must be a Boolean; a null or another type throws here.
        boolean reg = ((Boolean) register).booleanValue();
        // All checks run before launch, so a null phone, name, date, time or note throws and no
        // job starts.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(n, "note");
        // StateResetAction with mode 7 and formState is handed to the job rather than run here.
        StateResetAction action = new StateResetAction(7, formState);
        // saveReservationJob takes phone before name, the reverse of the order invoke receives
        // them in.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(submitViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> app.catering.tasks.SaveReservationJobKt.saveReservationJob(submitViewModel, phone, name, guests, date, time,
                        n, reg, zoneId, tableId, action, c));
        return Unit.INSTANCE;
    }
}
