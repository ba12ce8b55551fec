/*
 * Maps one item to a single value chosen by kind, mostly an id or name read from a data row:
 * release items, tables, order lines, categories, products, stock rows, cart items, USB printers,
 * print configs, completed sessions and reservations. Kinds 1, 2, 3 and 6 only null-check a string
 * and return Unit.INSTANCE. Kind 7 returns a new StateResetCallback and kind 22 returns
 * Unit.INSTANCE. Every numbered case casts its argument first, so an item of the wrong class
 * throws ClassCastException, and all but kind 22 then reject null.
 */
package app.catering.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.DisposableEffectScope;
import coil.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.catering.ui2.PrintScreens;
import app.catering.ui2.StateResetCallback;

import com.jalvavex.catering.data.AppReleaseItem;
import com.jalvavex.catering.data.CartItem;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CompletedSessionRow;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.MenuProduct;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.ProductStockRow;
import com.jalvavex.catering.data.ReservationRow;
import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.UsbPrinterDevice;

public final class KeyExtractor implements Function1 {
    // Selects which of the merged single-argument lambdas this instance performs.
    public final int kind;

    public KeyExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppReleaseItem appReleaseItem = (AppReleaseItem) obj;
                // The string "it" is only the parameter name reported if the item is null.
                Intrinsics.checkNotNullParameter(appReleaseItem, "it");
                return appReleaseItem.getId();
            case 1:
                // Kinds 1, 2, 3 and 6 do nothing with the string beyond this check.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 4:
                CateringTable cateringTable = (CateringTable) obj;
                Intrinsics.checkNotNullParameter(cateringTable, "it");
                // Kinds 4 and 5 read different fields of a CateringTable: the zone id here,
                // getName in the next case.
                return cateringTable.getZone_id();
            case 5:
                CateringTable cateringTable2 = (CateringTable) obj;
                Intrinsics.checkNotNullParameter(cateringTable2, "it");
                return cateringTable2.getName();
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 7:
                // The DisposableEffect receiver is only null-checked; a fresh StateResetCallback
                // is returned on every call.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateResetCallback();
            case 8:
                OrderLine orderLine = (OrderLine) obj;
                Intrinsics.checkNotNullParameter(orderLine, "it");
                // Kinds 8, 13 and 18 all return the OrderLine id, and kinds 9 and 14 the
                // MenuCategory id, so kinds within each group give the same result.
                return orderLine.getId();
            case 9:
                MenuCategory menuCategory = (MenuCategory) obj;
                Intrinsics.checkNotNullParameter(menuCategory, "it");
                return menuCategory.getId();
            case 10:
                ProductStockRow productStockRow = (ProductStockRow) obj;
                Intrinsics.checkNotNullParameter(productStockRow, "it");
                return productStockRow.getId();
            case 11:
                CartItem cartItem = (CartItem) obj;
                Intrinsics.checkNotNullParameter(cartItem, "it");
                // Cart items are keyed by getCart_id.
                return cartItem.getCart_id();
            case 12:
                MenuProduct menuProduct = (MenuProduct) obj;
                Intrinsics.checkNotNullParameter(menuProduct, "it");
                return menuProduct.getId();
            case 13:
                OrderLine orderLine2 = (OrderLine) obj;
                Intrinsics.checkNotNullParameter(orderLine2, "it");
                return orderLine2.getId();
            case 14:
                MenuCategory menuCategory2 = (MenuCategory) obj;
                Intrinsics.checkNotNullParameter(menuCategory2, "it");
                return menuCategory2.getId();
            case 15:
                MenuProduct menuProduct2 = (MenuProduct) obj;
                Intrinsics.checkNotNullParameter(menuProduct2, "it");
                // Unlike kind 12, which returns the product id directly, this kind takes the value
                // from PrintScreens.productKey.
                return PrintScreens.productKey(menuProduct2);
            case 16:
                UsbPrinterDevice usbPrinterDevice = (UsbPrinterDevice) obj;
                Intrinsics.checkNotNullParameter(usbPrinterDevice, "it");
                // Joins vendor and product ids with a hyphen; for example vendor 1208 and product
                // 514 give "1208-514". Two devices with the same pair of ids get the same value.
                return usbPrinterDevice.getVendorId() + "-" + usbPrinterDevice.getProductId();
            case 17:
                PrintConfig printConfig = (PrintConfig) obj;
                Intrinsics.checkNotNullParameter(printConfig, "it");
                return printConfig.getId();
            case 18:
                OrderLine orderLine3 = (OrderLine) obj;
                Intrinsics.checkNotNullParameter(orderLine3, "it");
                return orderLine3.getId();
            case 19:
                CompletedSessionRow completedSessionRow = (CompletedSessionRow) obj;
                Intrinsics.checkNotNullParameter(completedSessionRow, "it");
                // Completed sessions are keyed by getSession_id.
                return completedSessionRow.getSession_id();
            case 20:
                CateringTable cateringTable3 = (CateringTable) obj;
                Intrinsics.checkNotNullParameter(cateringTable3, "it");
                return cateringTable3.getId();
            case 21:
                ReservationRow reservationRow = (ReservationRow) obj;
                Intrinsics.checkNotNullParameter(reservationRow, "it");
                return reservationRow.getId();
            case 22:
                Placeable.PlacementScope contentScope = (Placeable.PlacementScope) obj;
                // Kind 22 skips the null check and returns Unit.INSTANCE without using the scope.
                return Unit.INSTANCE;
            // Any kind above 22 returns obj unchanged after the cast, so obj must then be a
            // AsyncImagePainter.State.
            default:
                return (AsyncImagePainter.State) obj;
        }
    }
}
