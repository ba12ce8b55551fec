package app.catering.ui2;

import android.content.Context;

import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.UsbPrinterDevice;

/**
 * 打印机配置校验处理器
 */
public final class PrinterStatusChecker implements s3.a_2 {
    public final Context context;
    public final R.c0_2 printerState;
    public final R.Y_2 printerNameState;
    public final R.Y_2 usbDeviceState;
    public final R.Y_2 errorState;
    public final PrintConfig printConfig;
    public final s3.c_2 onPrint;

    public PrinterStatusChecker(Context context, s3.c_2 onPrint, PrintConfig printConfig, R.c0_2 printerState, R.Y_2 printerNameState, R.Y_2 usbDeviceState, R.Y_2 errorState) {
        this.context = context;
        this.printerState = printerState;
        this.printerNameState = printerNameState;
        this.usbDeviceState = usbDeviceState;
        this.errorState = errorState;
        this.printConfig = printConfig;
        this.onPrint = onPrint;
    }

    /**
     * Checks the fields required by the current printer mode. Mode 1 fails when C3.f.n0 holds for
     * the printer name. Mode 2 fails when no USB device is selected. Any other mode produces no
     * message.
     */
    @Override
    public final Object b() {
        String message = null;

        if (printerState.f() == 1 && C3.f.n0((String) printerNameState.getValue())) {
            // 打印机名称为空
            message = context.getString(2131689958);
        } else if (printerState.f() == 2 && (UsbPrinterDevice) usbDeviceState.getValue() == null) {
            // 未选择 USB 打印机
            message = context.getString(2131689961);
        }

        // The error is written on every call, so a passing check clears an earlier message.
        errorState.setValue(message);
        // onPrint receives printConfig only if the stored error is null after the write above.
        if (((String) errorState.getValue()) == null) {
            onPrint.k(printConfig);
        }

        return f3.q_2.a;
    }
}
