package app.catering.ui;

public final class ReservationSubmitAction implements s3.a_2 {
    public final R.Y_2 $confirmedState;
    public final R.Y_2 $emailState;
    public final R.Y_2 $endTimeState;
    public final R.Y_2 $guestCountState;
    public final R.Y_2 $nameState;
    public final R.Y_2 $noteState;
    public final R.Y_2 $phoneState;
    public final R.Y_2 $startTimeState;
    public final R.Y_2 $tableState;
    public final s3.i_2 submitter;

    /**
     * Arguments go in this order: name, phone, guest count, note, email, start, end, table,
     * confirmed. This differs from the field order, so callers must follow it.
     */
    public ReservationSubmitAction(s3.i_2 reservationSubmitter, R.Y_2 mutableState, R.Y_2 mutableState2, R.Y_2 mutableState3, R.Y_2 mutableState4, R.Y_2 mutableState5, R.Y_2 mutableState6, R.Y_2 mutableState7, R.Y_2 mutableState8, R.Y_2 mutableState9) {
        this.submitter = reservationSubmitter;
        this.$nameState = mutableState;
        this.$phoneState = mutableState2;
        this.$guestCountState = mutableState3;
        this.$noteState = mutableState4;
        this.$emailState = mutableState5;
        this.$startTimeState = mutableState6;
        this.$endTimeState = mutableState7;
        this.$tableState = mutableState8;
        this.$confirmedState = mutableState9;
    }

    @Override
    public final Object b() {
        // Guest count falls back to 1 when it is not a number or below 1
        Integer parsedGuests = C3.m_2.c0((String) this.$guestCountState.getValue());
        int guestCount = 1;
        // If c0 gives 4, then 4 is sent. If it gives 0, a negative number or null, then 1 is sent.
        if (parsedGuests != null && parsedGuests >= 1) {
            guestCount = parsedGuests;
        }
        // Start, end and confirmed are passed on as read and may be null. Every string state is
        // cast, so each must hold a String.
        this.submitter.f(C3.f.B0((String) this.$nameState.getValue()).toString(), C3.f.B0((String) this.$phoneState.getValue()).toString(), Integer.valueOf(guestCount), C3.f.B0((String) this.$noteState.getValue()).toString(), C3.f.B0((String) this.$emailState.getValue()).toString(), (Long) this.$startTimeState.getValue(), (Long) this.$endTimeState.getValue(), C3.f.B0((String) this.$tableState.getValue()).toString(), (Boolean) this.$confirmedState.getValue());
        return f3.q_2.a;
    }
}
