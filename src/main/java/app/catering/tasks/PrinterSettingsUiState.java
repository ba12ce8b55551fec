/*
 * Immutable snapshot of the printer settings screen: printer configs, categories, a product map,
 * detected USB devices, a USB scanning flag, a loading flag and three optional texts in error,
 * toastMessage and testingId. New states are made through copy, whose bit mask picks which fields
 * keep their current value; equals, hashCode and toString cover all nine fields.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PrinterSettingsUiState {

    public final List configs;

    public final List categories;

    public final String error;
    public final boolean loading;

    public final Map productsByCategory;

    public final String testingId;

    public final String toastMessage;

    public final List usbDevices;
    public final boolean scanningUsb;

    /**
     * The four collections are null-checked; error, toastMessage and testingId are not and may be
     * null.
     */
    public PrinterSettingsUiState(boolean loading, List configs, List categories, Map productsByCategory, List usbDevices, boolean scanningUsb, String error, String toastMessage, String testingId) {
        Intrinsics.checkNotNullParameter(configs, "configs");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(productsByCategory, "productsByCategory");
        Intrinsics.checkNotNullParameter(usbDevices, "usbDevices");
        this.loading = loading;
        this.configs = configs;
        this.categories = categories;
        this.productsByCategory = productsByCategory;
        this.usbDevices = usbDevices;
        this.scanningUsb = scanningUsb;
        this.error = error;
        this.toastMessage = toastMessage;
        this.testingId = testingId;
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static PrinterSettingsUiState copy(PrinterSettingsUiState printerSettingsUiState, boolean z, List list, List list2, LinkedHashMap linkedHashMap, List list3, boolean z2, String str, String str2, String str3, int i) {
        // Mask bits follow constructor order: 1 loading, 2 configs, 4 categories, 8
        // productsByCategory, 16 usbDevices, 32 scanningUsb, 64 error, 128 toastMessage, 256
        // testingId; for example 479, which is 511 minus 32, replaces only scanningUsb.
        boolean z3 = (i & 1) != 0 ? printerSettingsUiState.loading : z;
        List list4 = (i & 2) != 0 ? printerSettingsUiState.configs : list;
        List list5 = (i & 4) != 0 ? printerSettingsUiState.categories : list2;
        // A replacement product map must be passed as a LinkedHashMap here, though the field
        // itself accepts any Map; with bit 8 set the argument is ignored, so null is allowed.
        Map map = linkedHashMap;
        if ((i & 8) != 0) {
            map = printerSettingsUiState.productsByCategory;
        }
        List list7 = list3;
        if ((i & 16) != 0) {
            list7 = printerSettingsUiState.usbDevices;
        }
        boolean z4 = (i & 32) != 0 ? printerSettingsUiState.scanningUsb : z2;
        String error = (i & 64) != 0 ? printerSettingsUiState.error : str;
        String str4 = (i & 128) != 0 ? printerSettingsUiState.toastMessage : str2;
        String testingId = (i & 256) != 0 ? printerSettingsUiState.testingId : str3;
        // Fails on a null source even if the mask read none of its fields.
        printerSettingsUiState.getClass();
        // Rechecked because a clear bit lets a possibly null argument through.
        Intrinsics.checkNotNullParameter(list4, "configs");
        Intrinsics.checkNotNullParameter(list5, "categories");
        Intrinsics.checkNotNullParameter(map, "productsByCategory");
        Intrinsics.checkNotNullParameter(list7, "usbDevices");
        return new PrinterSettingsUiState(z3, list4, list5, map, list7, z4, error, str4, testingId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterSettingsUiState)) {
            return false;
        }
        PrinterSettingsUiState printerSettingsUiState = (PrinterSettingsUiState) obj;
        // All nine fields take part; the three strings compare with areEqual, so null equals null.
        return this.loading == printerSettingsUiState.loading && Intrinsics.areEqual(this.configs, printerSettingsUiState.configs) && Intrinsics.areEqual(this.categories, printerSettingsUiState.categories) && Intrinsics.areEqual(this.productsByCategory, printerSettingsUiState.productsByCategory) && Intrinsics.areEqual(this.usbDevices, printerSettingsUiState.usbDevices) && this.scanningUsb == printerSettingsUiState.scanningUsb && Intrinsics.areEqual(this.error, printerSettingsUiState.error) && Intrinsics.areEqual(this.toastMessage, printerSettingsUiState.toastMessage) && Intrinsics.areEqual(this.testingId, printerSettingsUiState.testingId);
    }

    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        int iHashList = (iHashCode + this.configs.hashCode()) * 31;
        int iHashList2 = (iHashList + this.categories.hashCode()) * 31;
        // The map's hash is added to an already multiplied sum, which gives the same result as the
        // usual order because addition commutes.
        int iHashCode2 = (this.productsByCategory.hashCode() + iHashList2) * 31;
        // usbDevices and scanningUsb are folded in one step with the same 31 multiplier.
        int iHashBoolean = ((iHashCode2 + this.usbDevices.hashCode()) * 31 + Boolean.hashCode(this.scanningUsb)) * 31;
        int iHashCode3 = (iHashBoolean + (this.error == null ? 0 : this.error.hashCode())) * 31;
        int iHashCode4 = (iHashCode3 + (this.toastMessage == null ? 0 : this.toastMessage.hashCode())) * 31;
        // Null strings count as 0, and the hash of testingId is added last without another
        // multiply.
        return iHashCode4 + (this.testingId != null ? this.testingId.hashCode() : 0);
    }

    public final String toString() {
        // Fields appear in constructor order.
        return new StringBuilder("PrinterSettingsUiState(loading=").append(this.loading).append(", configs=").append(this.configs).append(", categories=").append(this.categories).append(", productsByCategory=").append(this.productsByCategory).append(", usbDevices=").append(this.usbDevices).append(", scanningUsb=").append(this.scanningUsb).append(", error=").append(this.error).append(", toastMessage=").append(this.toastMessage).append(", testingId=").append(this.testingId).append(")").toString();
    }
}
