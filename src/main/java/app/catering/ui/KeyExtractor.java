package app.catering.ui;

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

/**
 * One class stands in for many single-argument key functions. The constructor argument picks which
 * case of k runs, so each kind must be paired with the element type its case casts to.
 */
public final class KeyExtractor implements s3.c_2 {
    // Selects which of the merged single-argument lambdas this instance performs.
    public final int kind;

    public KeyExtractor(int i) {
        this.kind = i;
    }

    /**
     * A value of the wrong type for the chosen kind throws ClassCastException at the cast.
     */
    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                AppReleaseItem appReleaseItem = (AppReleaseItem) obj;
                t3.k_2.f(appReleaseItem, "it");
                return appReleaseItem.getId();
            case 1:
                t3.k_2.f((String) obj, "it");
                return f3.q_2.a;
            case 2:
                t3.k_2.f((String) obj, "it");
                return f3.q_2.a;
            case 3:
                t3.k_2.f((String) obj, "it");
                return f3.q_2.a;
            case 4:
                CateringTable cateringTable = (CateringTable) obj;
                t3.k_2.f(cateringTable, "it");
                return cateringTable.getZone_id();
            case 5:
                CateringTable cateringTable2 = (CateringTable) obj;
                t3.k_2.f(cateringTable2, "it");
                return cateringTable2.getName();
            case 6:
                t3.k_2.f((String) obj, "it");
                return f3.q_2.a;
            case 7:
                t3.k_2.f((R.G_2) obj, "$this$DisposableEffect");
                // Each call builds a new StateResetCallback; the argument is used only in the
                // preceding check.
                return new StateResetCallback();
            case 8:
                OrderLine orderLine = (OrderLine) obj;
                t3.k_2.f(orderLine, "it");
                return orderLine.getId();
            case 9:
                MenuCategory menuCategory = (MenuCategory) obj;
                t3.k_2.f(menuCategory, "it");
                return menuCategory.getId();
            case 10:
                ProductStockRow productStockRow = (ProductStockRow) obj;
                t3.k_2.f(productStockRow, "it");
                return productStockRow.getId();
            case 11:
                CartItem cartItem = (CartItem) obj;
                t3.k_2.f(cartItem, "it");
                return cartItem.getCart_id();
            case 12:
                MenuProduct menuProduct = (MenuProduct) obj;
                t3.k_2.f(menuProduct, "it");
                return menuProduct.getId();
            case 13:
                OrderLine orderLine2 = (OrderLine) obj;
                t3.k_2.f(orderLine2, "it");
                return orderLine2.getId();
            case 14:
                MenuCategory menuCategory2 = (MenuCategory) obj;
                t3.k_2.f(menuCategory2, "it");
                return menuCategory2.getId();
            case 15:
                MenuProduct menuProduct2 = (MenuProduct) obj;
                t3.k_2.f(menuProduct2, "it");
                // Unlike case 12, this key comes from PrintScreens.productKey rather than the
                // product id.
                return PrintScreens.productKey(menuProduct2);
            case 16:
                UsbPrinterDevice usbPrinterDevice = (UsbPrinterDevice) obj;
                t3.k_2.f(usbPrinterDevice, "it");
                // The device key joins vendor and product id with a hyphen. For example, vendor
                // 1155 and product 22304 give "1155-22304". Two devices with the same pair get the
                // same key.
                return usbPrinterDevice.getVendorId() + "-" + usbPrinterDevice.getProductId();
            case 17:
                PrintConfig printConfig = (PrintConfig) obj;
                t3.k_2.f(printConfig, "it");
                return printConfig.getId();
            case 18:
                OrderLine orderLine3 = (OrderLine) obj;
                t3.k_2.f(orderLine3, "it");
                return orderLine3.getId();
            case 19:
                CompletedSessionRow completedSessionRow = (CompletedSessionRow) obj;
                t3.k_2.f(completedSessionRow, "it");
                return completedSessionRow.getSession_id();
            case 20:
                CateringTable cateringTable3 = (CateringTable) obj;
                t3.k_2.f(cateringTable3, "it");
                return cateringTable3.getId();
            case 21:
                ReservationRow reservationRow = (ReservationRow) obj;
                t3.k_2.f(reservationRow, "it");
                return reservationRow.getId();
            case 22:
                z0.N_2 contentScope = (z0.N_2) obj;
                return f3.q_2.a;
            // Any kind above 22 returns obj unchanged after the cast, so obj must then be a
            // b2.h_2.
            default:
                return (b2.h_2) obj;
        }
    }
}
