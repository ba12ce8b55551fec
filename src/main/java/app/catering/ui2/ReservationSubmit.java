package app.catering.ui2;

import app.catering.tasks.TableViewModel;

public final class ReservationSubmit implements s3.i_2 {
    public final TableViewModel submitViewModel;
    public final R.Y_2 formState;

    public ReservationSubmit(TableViewModel submitViewModel, R.Y_2 formState) {
        this.submitViewModel = submitViewModel;
        this.formState = formState;
    }

    /**
     * guestCount is unboxed and register is cast before any check, so a null in either throws
     * first. zoneId and tableId are passed on without any check.
     */
    @Override
    public final Object f(String phone, String name, Integer guestCount, String date, String time, Long zoneId, Long tableId, Object note, Object register) {
        int guests = guestCount;
        String n = (String) note;
        boolean reg = ((Boolean) register).booleanValue();
        t3.k_2.f(phone, "phone");
        t3.k_2.f(name, "name");
        t3.k_2.f(date, "date");
        t3.k_2.f(time, "time");
        t3.k_2.f(n, "note");
        StateResetAction action = new StateResetAction(7, formState);
        E3.A_2.t(androidx.lifecycle.ViewModelKt.getViewModelScope(submitViewModel), null, null,
                new app.catering.tasks.SaveReservationJob(submitViewModel, phone, name, guests, date, time,
                        n, reg, zoneId, tableId, action, null), 3);
        return f3.q_2.a;
    }
}
