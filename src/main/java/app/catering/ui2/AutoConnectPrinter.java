/*
 * Picks a saved USB printer for the settings screen, running once as a coroutine body that never
 * suspends. When usbDevice is still empty and connectionState holds 2, the body scans the listed
 * USB devices. It looks for the first device whose vendor and product ids both equal those in
 * printConfig. It then writes that device, or null, into usbDevice. create passes the four
 * captured values unchanged to each new instance, and invoke runs the body straight away and
 * returns Unit.
 */
package app.catering.ui2;

import app.catering.tasks.PrinterSettingsUiState;
import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.UsbPrinterDevice;

import java.util.Iterator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AutoConnectPrinter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrintConfig printConfig;
    public final PrinterSettingsUiState deviceList;
    public final MutableState usbDevice;
    public final MutableIntState connectionState;

    public AutoConnectPrinter(PrintConfig printConfig, PrinterSettingsUiState printerSettingsUiState, MutableState usbDevice, MutableIntState connectionState, Continuation continuation) {
        super(2, continuation);
        this.printConfig = printConfig;
        this.deviceList = printerSettingsUiState;
        this.usbDevice = usbDevice;
        this.connectionState = connectionState;
    }

    /**
     * Builds a new instance from the same config, device list and both state holders; the value
     * argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState usbDevice = this.usbDevice;
        MutableIntState connectionState = this.connectionState;
        return new AutoConnectPrinter(this.printConfig, this.deviceList, usbDevice, connectionState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AutoConnectPrinter task = (AutoConnectPrinter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState usbDevice = this.usbDevice;
        // Pick the saved USB printer from the device list when none is chosen yet
        if (usbDevice.getValue() == null && this.connectionState.getIntValue() == 2) {
            PrintConfig printConfig = this.printConfig;
            // A vendor id of 0 or below skips the scan entirely, so usbDevice keeps its null
            // value.
            if (printConfig.getVendorId() > 0) {
                Object obj2;
                Iterator it = this.deviceList.usbDevices.iterator();
                // Linear search: obj2 ends as the first device matching both ids, or as null once
                // the iterator runs out. For example, saved ids 1155 and 22336 against a list
                // whose only device has vendor 1155 and product 1 give null.
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    UsbPrinterDevice usbPrinterDevice = (UsbPrinterDevice) obj2;
                    if (usbPrinterDevice.getVendorId() == printConfig.getVendorId() && usbPrinterDevice.getProductId() == printConfig.getProductId()) {
                        break;
                    }
                }
                // The value is written even on a miss, but it was null on entry, so a miss leaves
                // it unchanged.
                usbDevice.setValue((UsbPrinterDevice) obj2);
            }
        }
        return Unit.INSTANCE;
    }
}
