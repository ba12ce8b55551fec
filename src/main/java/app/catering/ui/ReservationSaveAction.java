/*
 * Save handler that, when invoked, reads eight state holders at that moment, trims each String
 * value, and passes everything to the stored eight-argument save callback. Only the holders
 * themselves are captured at construction, so edits made after the handler was built are still
 * included.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function8;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.List;

public final class ReservationSaveAction implements Function0 {
    public final MutableState $guestCountState;
    public final MutableState $guestNameState;
    public final MutableState $guestPhoneState;
    public final MutableState $noteState;
    public final MutableState $partySizeState;
    public final MutableState $reserveDateState;
    public final MutableState $reserveTimeState;
    public final MutableState $tablesState;
    public final Function8 $onSave;

    /**
     * The eight states are assigned to fields in constructor order: reserve time, guest name,
     * phone, reserve date, guest count, note, party size, tables.
     */
    public ReservationSaveAction(Function8 saveCallback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.$onSave = saveCallback;
        this.$reserveTimeState = mutableState;
        this.$guestNameState = mutableState2;
        this.$guestPhoneState = mutableState3;
        this.$reserveDateState = mutableState4;
        this.$guestCountState = mutableState5;
        this.$noteState = mutableState6;
        this.$partySizeState = mutableState7;
        this.$tablesState = mutableState8;
    }

    @Override
    public final Object invoke() {
        // The reserve-time state must hold a Number. It is converted to long and boxed again for
        // the callback.
        long longValue = ((Number) this.$reserveTimeState.getValue()).longValue();
        // Trimming only strips leading and trailing whitespace. For example, a name of two spaces,
        // Ann and one space becomes Ann, and an all-blank value becomes empty. No other validation
        // happens here.
        String obj = StringsKt.trim((String) this.$guestNameState.getValue()).toString();
        String obj2 = StringsKt.trim((String) this.$guestPhoneState.getValue()).toString();
        String obj3 = StringsKt.trim((String) this.$reserveDateState.getValue()).toString();
        String obj4 = StringsKt.trim((String) this.$guestCountState.getValue()).toString();
        String obj5 = StringsKt.trim((String) this.$noteState.getValue()).toString();
        String obj6 = StringsKt.trim((String) this.$partySizeState.getValue()).toString();
        // The list goes to the callback as the same reference the state holds, untrimmed.
        List list = (List) this.$tablesState.getValue();
        // The argument order follows the fields: time, name, phone, date, count, note, party size,
        // tables.
        this.$onSave.invoke(Long.valueOf(longValue), obj, obj2, obj3, obj4, obj5, obj6, list);
        return Unit.INSTANCE;
    }
}
