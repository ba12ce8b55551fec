/*
 * Renders one row of a lazy list or grid: the invoker passes the item scope, index, Composer and
 * changed flags, and the item is looked up at that index in a shared list. With tag 0 the list
 * holds MenuProduct entries, and a row is selected when its product key is in the Set held by
 * selection. With any other tag the list holds UsbPrinterDevice entries, and a row is selected
 * when selection holds an equal device. Each row's click callback is an ItemToggle remembered per
 * item, so an unchanged item keeps the same callback instance across passes.
 */
package app.catering.ui2;

import app.catering.actions.ItemToggle;
import com.jalvavex.catering.data.MenuProduct;
import com.jalvavex.catering.print.UsbPrinterDevice;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The scope must be a LazyGridItemScope for tag 0 and a LazyItemScope otherwise. The list entries
 * must match the tag's item type, or the casts throw ClassCastException.
 */
public final class PrinterListItemContent extends Lambda implements Function4 {
    public final int tag;
    public final List items;

    /**
     * For tag 0 its value is used as a Set of product keys. For other tags it is compared with a
     * single device.
     */
    public final MutableState selection;

    public PrinterListItemContent(List items, MutableState selection, int tag) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.tag = tag;

        this.items = items;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        // Tag 0 renders a menu product row, any other tag a USB printer row.
        switch (this.tag) {
            case 0:
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeObject;
                int index = ((Number) indexObject).intValue();
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty = changed;
                // Worked case: changed 0 with an unchanged scope and index gives 0 | 2 | 16 = 18.
                // 18 & 147 is 18, not 146, so the row is still rendered.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128. The else branch runs only when
                // exactly 2, 16 and 128 remain (146, binary 10010010) and getSkipping() returns true. Any
                // other bit pattern renders the row.
                if ((((changed & 48) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 147) != 146 || !composer.getSkipping()) {

                    // The index must be within items, or get throws IndexOutOfBoundsException.
                    MenuProduct menuProduct = (MenuProduct) this.items.get(index);
                    composer.startReplaceGroup(-1982071432);
                    String productKey = PrintScreens.productKey(menuProduct);
                    State state = this.selection;
                    // Selection is tested by key, so two products that share a key are both shown
                    // as selected together.
                    boolean selected = ((Set) state.getValue()).contains(productKey);
                    composer.startReplaceGroup(-895213667);
                    boolean keyChanged = composer.changed(productKey);
                    Object remembered = composer.rememberedValue();
                    // A new ItemToggle is stored only when changed(productKey) is true or rememberedValue() returns
                    // Composer.Companion.getEmpty(). Otherwise the stored toggle is reused for this key.
                    if (keyChanged || remembered == Composer.Companion.getEmpty()) {
                        // The toggle captures the product key, tag 6 and the selection state.
                        remembered = new ItemToggle(productKey, 6, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    // Each startReplaceGroup call in this branch is closed by exactly one endReplaceGroup(). Keep the pairs
                    // matched when adding steps.
                    composer.endReplaceGroup();
                    PrintScreens.ProductRow(menuProduct, selected, callback, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) scopeObject;
                int index2 = ((Number) indexObject).intValue();
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                int dirty2 = changed2;
                if ((changed2 & 6) == 0) {
                    dirty2 = changed2 | (composer2.changed(itemScope2) ? 4 : 2);
                }
                if ((((changed2 & 48) == 0 ? dirty2 | (composer2.changed(index2) ? 32 : 16) : dirty2) & 147) != 146 || !composer2.getSkipping()) {
                    UsbPrinterDevice usbPrinterDevice = (UsbPrinterDevice) this.items.get(index2);
                    composer2.startReplaceGroup(1013823165);
                    State state2 = this.selection;
                    // A null selection never equals a non-null device, so no row is shown as
                    // selected in that case.
                    boolean selected2 = Intrinsics.areEqual((UsbPrinterDevice) state2.getValue(), usbPrinterDevice);
                    composer2.startReplaceGroup(1141088580);
                    boolean deviceChanged = composer2.changed(usbPrinterDevice);
                    Object remembered2 = composer2.rememberedValue();
                    // Same rule as the product row: the toggle is rebuilt when f(usbPrinterDevice)
                    // is true or rememberedValue() returns Composer.Companion.getEmpty().
                    if (deviceChanged || remembered2 == Composer.Companion.getEmpty()) {
                        // The toggle captures the device itself, tag 7 and the selection state.
                        remembered2 = new ItemToggle(usbPrinterDevice, 7, state2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 callback2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    PrintScreens.UsbDeviceRow(usbPrinterDevice, selected2, callback2, true, composer2, 3072);
                    composer2.endReplaceGroup();
                } else {
                    // Skipping leaves the previously composed row and its remembered toggle in
                    // place.
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
