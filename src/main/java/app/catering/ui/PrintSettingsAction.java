package app.catering.ui;

import android.content.Context;

import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.UsbPrinterDevice;

/**
 * Two behaviours picked by constructor: mode 1 validates print settings, mode 0 passes a name on.
 * Object-typed fields hold different types per mode, so each branch of b() casts them its own way.
 */
public final class PrintSettingsAction implements s3.a_2 {
    public final int mode;
    public final Object context;
    public final s3.c_2 callback;
    public final Object config;
    public final R.Y_2 nameState;
    public final R.c0_2 quantityState;
    public final R.Y_2 defaultName;
    public final R.Y_2 selectedDevice;
    public final R.Y_2 errorState;

    public PrintSettingsAction(Context context, s3.c_2 callback, PrintConfig printConfig, R.Y_2 nameState, R.c0_2 quantityState, R.Y_2 defaultName, R.Y_2 selectedDevice, R.Y_2 errorState) {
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
    public final Object b() {
        switch (this.mode) {
            case 0:
                // Mode 0: passes the entered name on, either as a gift or together with the chosen amount.
                String trimmedName = C3.f.B0((String) this.nameState.getValue()).toString();
                if (C3.f.n0(trimmedName)) {
                    trimmedName = (String) this.defaultName.getValue();
                }
                // In mode 0 selectedDevice holds a String compared with "gift"; mode 1 casts the
                // same field to UsbPrinterDevice.
                if (t3.k_2.a((String) this.selectedDevice.getValue(), "gift")) {
                    this.callback.k(trimmedName);
                } else {
                    // Only the "percent" type sends quantityState's number as text; any other type
                    // sends config's value.
                    R.Y_2 discountType = this.errorState;
                    ((s3.f) this.context).i((String) discountType.getValue(), t3.k_2.a((String) discountType.getValue(), "percent") ? String.valueOf(this.quantityState.f()) : (String) ((R.Y_2) this.config).getValue(), trimmedName);
                }
                return f3.q_2.a;
            default:
                // Mode 1: validates the printer settings and only saves them when no error is found.
                boolean nameBlank = C3.f.n0((String) this.nameState.getValue());
                Context context = (Context) this.context;
                // Checks run in order and the first hit wins. Quantity 1 needs defaultName,
                // quantity 2 needs a device, other quantities skip both. Null means every check
                // passed.
                String string = nameBlank ? context.getString(2131689960) : this.quantityState.f() == 1 && C3.f.n0((String) this.defaultName.getValue()) ? context.getString(2131689959) : this.quantityState.f() == 2 && ((UsbPrinterDevice) this.selectedDevice.getValue()) == null ? context.getString(2131689962) : null;
                R.Y_2 error = this.errorState;
                // Written before the test so an earlier message is cleared once the input passes.
                error.setValue(string);
                if (((String) error.getValue()) == null) {
                    this.callback.k((PrintConfig) this.config);
                } else {
                    return f3.q_2.a;
                }
                return f3.q_2.a;
        }
    }

    public PrintSettingsAction(s3.c_2 callback, s3.f onApply, R.Y_2 nameState, R.Y_2 defaultName, R.Y_2 selectedDevice, R.Y_2 errorState, R.c0_2 quantityState, R.Y_2 config) {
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
