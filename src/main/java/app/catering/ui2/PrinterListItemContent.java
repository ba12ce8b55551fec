package app.catering.ui2;

import app.catering.actions.ItemToggle;
import com.jalvavex.catering.data.MenuProduct;
import com.jalvavex.catering.print.UsbPrinterDevice;

import java.util.List;
import java.util.Set;

/**
 * The tag fixes the element types. Tag 0 needs MenuProduct items and a selection holding a Set of
 * product keys. Any other tag needs UsbPrinterDevice items and a selection holding a single
 * UsbPrinterDevice.
 */
public final class PrinterListItemContent extends t3.l_2 implements s3.g_2 {
    public final int tag;
    public final List items;

    public final R.Y_2 selection;

    public PrinterListItemContent(List items, R.Y_2 selection, int tag) {
        super(4);
        this.tag = tag;

        this.items = items;
        this.selection = selection;
    }

    @Override
    public final Object g(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        // Tag 0 renders a menu product row, any other tag a USB printer row.
        switch (this.tag) {
            case 0:
                A.q_2 itemScope = (A.q_2) scopeObject;
                int index = ((Number) indexObject).intValue();
                R.p_2 composer = (R.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty = changed;
                // Bit 4 or 2 is added only when neither bit of 6 is already set in changed. The
                // same holds for 32 or 16 against the bits of 48.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128. The else branch runs only when
                // exactly 2, 16 and 128 remain (146, binary 10010010) and x() returns true. Any
                // other bit pattern renders the row.
                if ((((changed & 48) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 147) != 146 || !composer.x()) {

                    MenuProduct menuProduct = (MenuProduct) this.items.get(index);
                    composer.Q(-1982071432);
                    String productKey = PrintScreens.productKey(menuProduct);
                    R.Q0_2 state = this.selection;
                    boolean selected = ((Set) state.getValue()).contains(productKey);
                    composer.Q(-895213667);
                    boolean keyChanged = composer.f(productKey);
                    Object remembered = composer.G();
                    // A new ItemToggle is stored only when f(productKey) is true or G() returns
                    // R.l_2.a. Otherwise the stored toggle is reused for this key.
                    if (keyChanged || remembered == R.l_2.a) {
                        remembered = new ItemToggle(productKey, 6, state);
                        composer.a0(remembered);
                    }
                    s3.a_2 callback = (s3.a_2) remembered;
                    // Each Q call in this branch is closed by exactly one p(false). Keep the pairs
                    // matched when adding steps.
                    composer.p(false);
                    PrintScreens.ProductRow(menuProduct, selected, callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.L();
                }
                break;
            default:
                z.c_2 itemScope2 = (z.c_2) scopeObject;
                int index2 = ((Number) indexObject).intValue();
                R.p_2 composer2 = (R.p_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                int dirty2 = changed2;
                if ((changed2 & 6) == 0) {
                    dirty2 = changed2 | (composer2.f(itemScope2) ? 4 : 2);
                }
                if ((((changed2 & 48) == 0 ? dirty2 | (composer2.d(index2) ? 32 : 16) : dirty2) & 147) != 146 || !composer2.x()) {
                    // items.get throws IndexOutOfBoundsException if index2 is outside the list.
                    UsbPrinterDevice usbPrinterDevice = (UsbPrinterDevice) this.items.get(index2);
                    composer2.Q(1013823165);
                    R.Q0_2 state2 = this.selection;
                    boolean selected2 = t3.k_2.a((UsbPrinterDevice) state2.getValue(), usbPrinterDevice);
                    composer2.Q(1141088580);
                    boolean deviceChanged = composer2.f(usbPrinterDevice);
                    Object remembered2 = composer2.G();
                    // Same rule as the product row: the toggle is rebuilt when f(usbPrinterDevice)
                    // is true or G() returns R.l_2.a.
                    if (deviceChanged || remembered2 == R.l_2.a) {
                        remembered2 = new ItemToggle(usbPrinterDevice, 7, state2);
                        composer2.a0(remembered2);
                    }
                    s3.a_2 callback2 = (s3.a_2) remembered2;
                    composer2.p(false);
                    PrintScreens.UsbDeviceRow(usbPrinterDevice, selected2, callback2, true, composer2, 3072);
                    composer2.p(false);
                } else {
                    composer2.L();
                }
                break;
        }
        return f3.q_2.a;
    }
}
