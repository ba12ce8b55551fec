/*
 * Makes a no-argument action whose work depends on which constructor built it: the one taking a
 * Context sets mode 1, the other sets mode 0. Mode 1 checks the settings in a fixed order, writes
 * the first failing message or null into errorState, and passes the PrintConfig to callback only
 * when that message is null. Mode 0 trims the entered name and falls back to defaultName when it
 * is blank. It then sends the name either to callback alone or, with two more strings, to the
 * Function3 held in context.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;

import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.UsbPrinterDevice;
import com.jalvavex.catering.R;

/**
 * Two behaviours picked by constructor: mode 1 validates print settings, mode 0 passes a name on.
 * Object-typed fields hold different types per mode, so each branch of invoke() casts them its own way.
 */
public final class PrintSettingsAction implements Function0 {
    /**
     * Set only by the constructor that was called, never by a parameter, so each instance keeps
     * one behaviour.
     */
    public final int mode;
    /**
     * Holds a Context in mode 1 and a Function3 in mode 0; config likewise holds a PrintConfig or
     * a MutableState. A mismatch would fail with ClassCastException in invoke, so each constructor
     * must stay paired with its branch.
     */
    public final Object context;
    public final Function1 callback;
    public final Object config;
    public final MutableState nameState;
    public final MutableIntState quantityState;
    public final MutableState defaultName;
    public final MutableState selectedDevice;
    public final MutableState errorState;

    public PrintSettingsAction(Context context, Function1 callback, PrintConfig printConfig, MutableState nameState, MutableIntState quantityState, MutableState defaultName, MutableState selectedDevice, MutableState errorState) {
        this.mode = 1;
        this.context = context;
        this.callback = callback;
        this.config = printConfig;
        this.nameState = nameState;
        this.quantityState = quantityState;
        this.defaultName = defaultName;
        this.selectedDevice = selectedDevice;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0: passes the entered name on, either as a gift or together with the chosen amount.
                String trimmedName = StringsKt.trim((String) this.nameState.getValue()).toString();
                if (StringsKt.isBlank(trimmedName)) {
                    trimmedName = (String) this.defaultName.getValue();
                }
                // An exact string match through Intrinsics.areEqual; a null value or "Gift" goes
                // to the other branch.
                if (Intrinsics.areEqual((String) this.selectedDevice.getValue(), "gift")) {
                    this.callback.invoke(trimmedName);
                } else {
                    // The Function3 gets errorState's value first. Next comes the quantity as text
                    // when that value is "percent" (quantity 15 gives "15"), otherwise config's
                    // string. The trimmed name comes last.
                    MutableState discountType = this.errorState;
                    ((Function3) this.context).invoke((String) discountType.getValue(), Intrinsics.areEqual((String) discountType.getValue(), "percent") ? String.valueOf(this.quantityState.getIntValue()) : (String) ((MutableState) this.config).getValue(), trimmedName);
                }
                return Unit.INSTANCE;
            default:
                // Mode 1: validates the printer settings and only saves them when no error is found.
                boolean nameBlank = StringsKt.isBlank((String) this.nameState.getValue());
                Context context = (Context) this.context;
                // Checks run in order and stop at the first hit: blank name, then quantity 1 with
                // blank defaultName, then quantity 2 with no device. For example, name "A",
                // quantity 2 and device null give the USB message. Any other quantity only checks
                // the name.
                String string = nameBlank ? context.getString(R.string.print_error_name_missing) : this.quantityState.getIntValue() == 1 && StringsKt.isBlank((String) this.defaultName.getValue()) ? context.getString(R.string.print_error_address_missing) : this.quantityState.getIntValue() == 2 && ((UsbPrinterDevice) this.selectedDevice.getValue()) == null ? context.getString(R.string.print_error_usb_required) : null;
                MutableState error = this.errorState;
                error.setValue(string);
                // Reads back the value just written, so a leftover error from an earlier press is
                // replaced before this test.
                if (((String) error.getValue()) == null) {
                    this.callback.invoke((PrintConfig) this.config);
                } else {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the mode-1 constructor: onApply is stored in context and
     * config receives a MutableState that mode 0 reads as a String.
     */
    public PrintSettingsAction(Function1 callback, Function3 onApply, MutableState nameState, MutableState defaultName, MutableState selectedDevice, MutableState errorState, MutableIntState quantityState, MutableState config) {
        this.mode = 0;
        this.callback = callback;
        this.context = onApply;
        this.nameState = nameState;
        this.defaultName = defaultName;
        this.selectedDevice = selectedDevice;
        this.errorState = errorState;
        this.quantityState = quantityState;
        this.config = config;
    }
}
