package app.catering.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class QuantityUpdater implements Function1 {
    public final int mode;
    public final MutableIntState quantityState;

    public QuantityUpdater(MutableIntState quantityState, int mode) {
        this.mode = mode;
        this.quantityState = quantityState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 1 and default both store the given Integer as is; only modes 0 and 2 parse text.
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Integer parsed = StringsKt.toIntOrNull(it);
                // Text that StringsKt.toIntOrNull cannot turn into a number keeps the current quantity; parsed
                // values go through coerceInInt with bounds 1 and 99.
                this.quantityState.setIntValue(parsed != null ? RangesKt.coerceIn(parsed.intValue(), 1, 99) : this.quantityState.getIntValue());
                return Unit.INSTANCE;
            case 1:
                int selected = ((Integer) obj).intValue();
                this.quantityState.setIntValue(selected);
                return Unit.INSTANCE;
            case 2:
                // Appends the typed digit to the current quantity.
                String digit = (String) obj;
                Intrinsics.checkNotNullParameter(digit, "d");
                MutableIntState state = this.quantityState;
                // Builds the number as text, so quantity 3 and digit "5" give "35", then keeps it
                // within 1 to 99.
                Integer appended = StringsKt.toIntOrNull(state.getIntValue() + digit);
                state.setIntValue(appended != null ? RangesKt.coerceIn(appended.intValue(), 1, 99) : state.getIntValue());
                return Unit.INSTANCE;
            default:
                int picked = ((Integer) obj).intValue();
                this.quantityState.setIntValue(picked);
                return Unit.INSTANCE;
        }
    }
}
