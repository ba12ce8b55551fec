package app.catering.ui2;

import app.catering.tasks.PrinterSettingsUiState;
import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.UsbPrinterDevice;

import java.util.Iterator;

/**
 * Chooses the saved USB printer once the connection state is 2. A device that is already chosen is
 * never replaced.
 */
public final class AutoConnectPrinter extends l3.i_2 implements s3.e_2 {
    public final PrintConfig printConfig;
    public final PrinterSettingsUiState deviceList;
    public final R.Y_2 usbDevice;
    public final R.c0_2 connectionState;

    public AutoConnectPrinter(PrintConfig printConfig, PrinterSettingsUiState printerSettingsUiState, R.Y_2 usbDevice, R.c0_2 connectionState, j3.d_2 continuation) {
        super(2, continuation);
        this.printConfig = printConfig;
        this.deviceList = printerSettingsUiState;
        this.usbDevice = usbDevice;
        this.connectionState = connectionState;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 continuation) {
        R.Y_2 usbDevice = this.usbDevice;
        R.c0_2 connectionState = this.connectionState;
        return new AutoConnectPrinter(this.printConfig, this.deviceList, usbDevice, connectionState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AutoConnectPrinter task = (AutoConnectPrinter) create((E3.x_2) scope, (j3.d_2) continuation);
        f3.q_2 unit = f3.q_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k3.a_2 suspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(obj);
        R.Y_2 usbDevice = this.usbDevice;
        // Pick the saved USB printer from the device list when none is chosen yet
        if (usbDevice.getValue() == null && this.connectionState.f() == 2) {
            PrintConfig printConfig = this.printConfig;
            // A vendor id of 0 or below means nothing is saved, so the list is not searched.
            if (printConfig.getVendorId() > 0) {
                Object obj2;
                Iterator it = this.deviceList.usbDevices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    UsbPrinterDevice usbPrinterDevice = (UsbPrinterDevice) obj2;
                    // Both vendor and product id must match, and the first match in list order
                    // wins.
                    if (usbPrinterDevice.getVendorId() == printConfig.getVendorId() && usbPrinterDevice.getProductId() == printConfig.getProductId()) {
                        break;
                    }
                }
                // With an empty list or no match, null is written, so the value stays unset.
                usbDevice.setValue((UsbPrinterDevice) obj2);
            }
        }
        return f3.q_2.a;
    }
}
