/*
 * Collects a reservation form from nine Compose states and passes it to a nine-argument submitter
 * when invoked. Text values are trimmed and the guest count is parsed with a floor of 1. The two
 * times and the confirmed flag go through unchanged and may be null.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function9;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ReservationSubmitAction implements Function0 {
    public final MutableState $confirmedState;
    public final MutableState $emailState;
    public final MutableState $endTimeState;
    public final MutableState $guestCountState;
    public final MutableState $nameState;
    public final MutableState $noteState;
    public final MutableState $phoneState;
    public final MutableState $startTimeState;
    public final MutableState $tableState;
    public final Function9 submitter;

    /**
     * After the submitter, the arguments come in the order name, phone, guest count, note, email,
     * start time, end time, table, confirmed. This differs from the field declaration order above.
     */
    public ReservationSubmitAction(Function9 reservationSubmitter, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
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
    public final Object invoke() {
        // Guest count falls back to 1 when it is not a number or below 1
        Integer parsedGuests = StringsKt.toIntOrNull((String) this.$guestCountState.getValue());
        // Traces: "4" gives 4, while "0" and "abc" give 1. " 4" with a leading space also gives 1,
        // because the text is parsed without trimming.
        int guestCount = 1;
        if (parsedGuests != null && parsedGuests >= 1) {
            guestCount = parsedGuests;
        }
        // The submitter receives name, phone, guest count, note, email, start, end, table and
        // confirmed in that order. Each text state must hold a non-null String for the cast and
        // trim, and trim only strips surrounding whitespace, so " Table 5 " arrives as "Table 5".
        this.submitter.invoke(StringsKt.trim((String) this.$nameState.getValue()).toString(), StringsKt.trim((String) this.$phoneState.getValue()).toString(), Integer.valueOf(guestCount), StringsKt.trim((String) this.$noteState.getValue()).toString(), StringsKt.trim((String) this.$emailState.getValue()).toString(), (Long) this.$startTimeState.getValue(), (Long) this.$endTimeState.getValue(), StringsKt.trim((String) this.$tableState.getValue()).toString(), (Boolean) this.$confirmedState.getValue());
        return Unit.INSTANCE;
    }
}
