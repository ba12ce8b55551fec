/*
 * Validates printer settings before a print request and reports the first problem through
 * errorState. The current mode in printerState decides which field is checked. A failure stores a
 * localized message and success stores null. Only when null is stored is onPrint called with
 * printConfig.
 */
package app.catering.ui2;

import android.content.Context;

import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.UsbPrinterDevice;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import com.jalvavex.catering.R;

/**
 * 打印机配置校验处理器
 */
public final class PrinterStatusChecker implements Function0 {
    public final Context context;
    public final MutableIntState printerState;
    public final MutableState printerNameState;
    public final MutableState usbDeviceState;
    public final MutableState errorState;
    public final PrintConfig printConfig;
    public final Function1 onPrint;

    public PrinterStatusChecker(Context context, Function1 onPrint, PrintConfig printConfig, MutableIntState printerState, MutableState printerNameState, MutableState usbDeviceState, MutableState errorState) {
        this.context = context;
        this.printerState = printerState;
        this.printerNameState = printerNameState;
        this.usbDeviceState = usbDeviceState;
        this.errorState = errorState;
        this.printConfig = printConfig;
        this.onPrint = onPrint;
    }

    /**
     * Checks the fields required by the current printer mode. Mode 1 fails when isBlank holds for
     * the printer name. Mode 2 fails when no USB device is selected. Any other mode produces no
     * message.
     */
    @Override
    public final Object invoke() {
        // Stays null when the mode's check passes, so the write below clears any earlier error.
        String message = null;

        // Example: mode 1 with a name made only of spaces fails, and mode 1 with any non-blank
        // name passes.
        if (printerState.getIntValue() == 1 && StringsKt.isBlank((String) printerNameState.getValue())) {
            // 打印机名称为空
            message = context.getString(R.string.print_error_ip_missing);
        } else if (printerState.getIntValue() == 2 && (UsbPrinterDevice) usbDeviceState.getValue() == null) {
            // 未选择 USB 打印机
            message = context.getString(R.string.print_error_usb_missing);
        }

        // The decision to print is taken from the value just stored in errorState, not from the
        // local variable.
        errorState.setValue(message);
        if (((String) errorState.getValue()) == null) {
            onPrint.invoke(printConfig);
        }

        return Unit.INSTANCE;
    }
}
