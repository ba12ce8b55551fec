/*
 * Replays one device-row composable with the arguments captured at construction. Kind 0 redraws a
 * FillKt.ProductStockRowItem from a ProductStockRow, and kind 1 redraws a
 * PrintScreens.UsbDeviceRow from a UsbPrinterDevice. Both constructors write the same fields, so
 * device and onSelect hold whatever types the chosen constructor took, and invoke casts them back
 * according to kind.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.ProductStockRow;
import com.jalvavex.catering.print.UsbPrinterDevice;
import stock.FillKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceRowContent implements Function2 {
    /**
     * Set by the constructor that is used: 0 by the stock-row constructor, 1 by the USB
     * constructor.
     */
    public final int kind;
    public final Object device;
    public final boolean enabled;
    public final Function onSelect;
    public final boolean selected;
    /**
     * The changed flags of the original call, reused on every replay.
     */
    public final int changed;

    public DeviceRowContent(ProductStockRow productStockRow, boolean z, boolean z2, Function1 stringCallback, int i) {
        this.kind = 0;
        this.device = productStockRow;
        this.enabled = z;
        this.selected = z2;
        this.onSelect = stringCallback;
        this.changed = i;
    }

    public DeviceRowContent(UsbPrinterDevice usbPrinterDevice, boolean z, Function0 callback, boolean z2, int i) {
        this.kind = 1;
        this.device = usbPrinterDevice;
        this.enabled = z;
        this.onSelect = callback;
        this.selected = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Int passed as obj2 is read and ignored. The saved changed field, with bit 0 set,
        // goes through updateChangedFlags instead.
        switch (this.kind) {
            case 0:
                FillKt.ProductStockRowItem((ProductStockRow) this.device, this.enabled, this.selected, (Function1) this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // The two rows take their arguments in different orders: the stock row takes
                // enabled and selected before the callback, the USB row takes enabled, then the
                // callback, then selected, each matching its constructor.
                PrintScreens.UsbDeviceRow((UsbPrinterDevice) this.device, this.enabled, (Function0) this.onSelect, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
