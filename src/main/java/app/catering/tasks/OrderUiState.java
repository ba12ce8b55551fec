/*
 * Single immutable state for the whole order screen: menu loading and paging, remark labels,
 * kitchen timing, submit, firing and saving flags, line ids, toast and error text. copy builds a
 * new instance from a source state and a bit mask that picks, field by field, the source value or
 * the argument. equals, hashCode and toString cover all twenty-five fields in constructor order,
 * which differs from declaration order. error and toastMessage are the only nullable references.
 * categories, products, remarkLabels and timing are null-checked on every construction path.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.data.KitchenTimingConfig;

import java.util.List;

public final class OrderUiState {
    public final long activeCategoryId;
    public final List categories;
    public final long firingLineId;
    public final boolean firingNextCourse;
    public final boolean loading;
    public final boolean loadingProducts;
    public final boolean menuShowImages;
    public final List products;
    public final List remarkLabels;
    /**
     * Compared in equals like any other field, so a new nonce value alone makes a state unequal to
     * its predecessor.
     */
    public final int orderedListScrollToTopNonce;
    public final String toastMessage;
    public final int menuPage;
    public final String error;
    /**
     * Set only through the constructor. copy has no parameter for it and never changes it.
     */
    public final int menuPageSize;
    public final boolean printing;
    public final boolean submitting;
    public final boolean submittingHold;
    public final boolean firingAll;
    public final boolean savingTableRemark;
    public final boolean savingMember;
    public final boolean savingLineEdit;
    public final boolean westernModeEnabled;
    public final KitchenTimingConfig timing;
    public final long urgentLineId;
    public final long voidLineId;

    /**
     * This parameter order is the one that equals, hashCode, toString and copy's mask bits follow.
     * It differs from the field declaration order above.
     */
    public OrderUiState(boolean loading, boolean loadingProducts, String error, List categories, List products, long activeCategoryId, int menuPage, int menuPageSize, List remarkLabels, KitchenTimingConfig timing, boolean submitting, boolean submittingHold, boolean firingAll, long firingLineId, long urgentLineId, long voidLineId, boolean savingTableRemark, boolean savingMember, boolean savingLineEdit, boolean printing, String toastMessage, boolean westernModeEnabled, boolean firingNextCourse, boolean menuShowImages, int orderedListScrollToTopNonce) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(remarkLabels, "remarkLabels");
        Intrinsics.checkNotNullParameter(timing, "timing");
        this.loading = loading;
        this.loadingProducts = loadingProducts;
        this.error = error;
        this.categories = categories;
        this.products = products;
        this.activeCategoryId = activeCategoryId;
        this.menuPage = menuPage;
        this.menuPageSize = menuPageSize;
        this.remarkLabels = remarkLabels;
        this.timing = timing;
        this.submitting = submitting;
        this.submittingHold = submittingHold;
        this.firingAll = firingAll;
        this.firingLineId = firingLineId;
        this.urgentLineId = urgentLineId;
        this.voidLineId = voidLineId;
        this.savingTableRemark = savingTableRemark;
        this.savingMember = savingMember;
        this.savingLineEdit = savingLineEdit;
        this.printing = printing;
        this.toastMessage = toastMessage;
        this.westernModeEnabled = westernModeEnabled;
        this.firingNextCourse = firingNextCourse;
        this.menuShowImages = menuShowImages;
        this.orderedListScrollToTopNonce = orderedListScrollToTopNonce;
    }

    /**
     * Mask bit 1 << n belongs to the n-th constructor parameter, counting from 0. A set bit keeps
     * the source field and ignores the argument; a clear bit takes the argument. Bit 128 would be
     * menuPageSize, which has no parameter and is never read. Example: to change only printing,
     * set every bit from 1 to 16777216 except 524288, that is 33554431 - 524288 = 33030143.
     */
    public static OrderUiState copy(OrderUiState orderUiState, boolean loading, boolean loadingProducts, String error, List categories, List products, long activeCategoryId, int menuPage, List remarkLabels, KitchenTimingConfig timing, boolean submitting, boolean submittingHold, boolean firingAll, long firingLineId, long urgentLineId, long voidLineId, boolean savingTableRemark, boolean savingMember, boolean savingLineEdit, boolean printing, String toastMessage, boolean westernModeEnabled, boolean firingNextCourse, boolean menuShowImages, int orderedListScrollToTopNonce, int mask) {
        boolean loadingValue = (mask & 1) != 0 ? orderUiState.loading : loading;
        boolean loadingProductsValue = (mask & 2) != 0 ? orderUiState.loadingProducts : loadingProducts;
        String errorValue = (mask & 4) != 0 ? orderUiState.error : error;
        List categoriesValue = (mask & 8) != 0 ? orderUiState.categories : categories;
        List productsValue = (mask & 16) != 0 ? orderUiState.products : products;
        long activeCategoryIdValue = (mask & 32) != 0 ? orderUiState.activeCategoryId : activeCategoryId;
        int menuPageValue = (mask & 64) != 0 ? orderUiState.menuPage : menuPage;
        // the page size cannot be overridden and always comes from the source state
        int menuPageSizeValue = orderUiState.menuPageSize;
        List remarkLabelsValue = (mask & 256) != 0 ? orderUiState.remarkLabels : remarkLabels;
        KitchenTimingConfig timingValue = (mask & 512) != 0 ? orderUiState.timing : timing;
        boolean submittingValue = (mask & 1024) != 0 ? orderUiState.submitting : submitting;
        boolean submittingHoldValue = (mask & 2048) != 0 ? orderUiState.submittingHold : submittingHold;
        boolean firingAllValue = (mask & 4096) != 0 ? orderUiState.firingAll : firingAll;
        long firingLineIdValue = (mask & 8192) != 0 ? orderUiState.firingLineId : firingLineId;
        long urgentLineIdValue = (mask & 16384) != 0 ? orderUiState.urgentLineId : urgentLineId;
        // From here the bit constant is written before mask. Since & is commutative, the test is
        // the same; 32768 is 1 << 15, the sixteenth parameter.
        long voidLineIdValue = (32768 & mask) != 0 ? orderUiState.voidLineId : voidLineId;
        boolean savingTableRemarkValue = (65536 & mask) != 0 ? orderUiState.savingTableRemark : savingTableRemark;
        boolean savingMemberValue = (131072 & mask) != 0 ? orderUiState.savingMember : savingMember;
        boolean savingLineEditValue = (262144 & mask) != 0 ? orderUiState.savingLineEdit : savingLineEdit;
        boolean printingValue = (524288 & mask) != 0 ? orderUiState.printing : printing;
        String toastMessageValue = (1048576 & mask) != 0 ? orderUiState.toastMessage : toastMessage;
        boolean westernModeEnabledValue = (2097152 & mask) != 0 ? orderUiState.westernModeEnabled : westernModeEnabled;
        boolean firingNextCourseValue = (4194304 & mask) != 0 ? orderUiState.firingNextCourse : firingNextCourse;
        boolean menuShowImagesValue = (8388608 & mask) != 0 ? orderUiState.menuShowImages : menuShowImages;
        // 16777216 is 1 << 24, the highest bit read, for the twenty-fifth constructor parameter.
        int orderedListScrollToTopNonceValue = (16777216 & mask) != 0 ? orderUiState.orderedListScrollToTopNonce : orderedListScrollToTopNonce;
        // Throws NullPointerException if the source state is null.
        orderUiState.getClass();
        // If a bit is clear and its argument for one of these four fields is null, the call is
        // rejected here with the field name, before the constructor runs its own checks.
        Intrinsics.checkNotNullParameter(categoriesValue, "categories");
        Intrinsics.checkNotNullParameter(productsValue, "products");
        Intrinsics.checkNotNullParameter(remarkLabelsValue, "remarkLabels");
        Intrinsics.checkNotNullParameter(timingValue, "timing");
        return new OrderUiState(loadingValue, loadingProductsValue, errorValue, categoriesValue, productsValue, activeCategoryIdValue, menuPageValue, menuPageSizeValue, remarkLabelsValue, timingValue, submittingValue, submittingHoldValue, firingAllValue, firingLineIdValue, urgentLineIdValue, voidLineIdValue, savingTableRemarkValue, savingMemberValue, savingLineEditValue, printingValue, toastMessageValue, westernModeEnabledValue, firingNextCourseValue, menuShowImagesValue, orderedListScrollToTopNonceValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderUiState)) {
            return false;
        }
        OrderUiState orderUiState = (OrderUiState) obj;
        // Stops at the first difference. The six reference fields use the null-tolerant
        // Intrinsics.areEqual, and the primitives use ==. The lists and timing count as equal
        // whenever their own equals says so, even as different instances.
        return this.loading == orderUiState.loading && this.loadingProducts == orderUiState.loadingProducts && Intrinsics.areEqual(this.error, orderUiState.error) && Intrinsics.areEqual(this.categories, orderUiState.categories) && Intrinsics.areEqual(this.products, orderUiState.products) && this.activeCategoryId == orderUiState.activeCategoryId && this.menuPage == orderUiState.menuPage && this.menuPageSize == orderUiState.menuPageSize && Intrinsics.areEqual(this.remarkLabels, orderUiState.remarkLabels) && Intrinsics.areEqual(this.timing, orderUiState.timing) && this.submitting == orderUiState.submitting && this.submittingHold == orderUiState.submittingHold && this.firingAll == orderUiState.firingAll && this.firingLineId == orderUiState.firingLineId && this.urgentLineId == orderUiState.urgentLineId && this.voidLineId == orderUiState.voidLineId && this.savingTableRemark == orderUiState.savingTableRemark && this.savingMember == orderUiState.savingMember && this.savingLineEdit == orderUiState.savingLineEdit && this.printing == orderUiState.printing && Intrinsics.areEqual(this.toastMessage, orderUiState.toastMessage) && this.westernModeEnabled == orderUiState.westernModeEnabled && this.firingNextCourse == orderUiState.firingNextCourse && this.menuShowImages == orderUiState.menuShowImages && this.orderedListScrollToTopNonce == orderUiState.orderedListScrollToTopNonce;
    }

    @Override
    public final int hashCode() {
        // headHash folds the two loading flags. With both false it is (1237 * 31 + 1237) * 31 =
        // 39584 * 31 = 1227104.
        int headHash = (Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.loadingProducts)) * 31;
        String error = this.error;
        // A null error contributes 0, matching equals, where two null errors are equal. This stage
        // ends after remarkLabels and is pre-multiplied by 31 for timing.
        int labelsHash = (((((((headHash + (error == null ? 0 : error.hashCode())) * 31 + this.categories.hashCode()) * 31 + this.products.hashCode()) * 31 + Long.hashCode(this.activeCategoryId)) * 31 + Integer.hashCode(this.menuPage)) * 31 + Integer.hashCode(this.menuPageSize)) * 31 + this.remarkLabels.hashCode()) * 31;
        // timing.hashCode() is added to the pre-multiplied labelsHash, which equals the fold's
        // next step. The submit, firing, line-id, saving and printing fields then follow in
        // constructor order.
        int flagsHash = (((((((((((this.timing.hashCode() + labelsHash) * 31 + Boolean.hashCode(this.submitting)) * 31 + Boolean.hashCode(this.submittingHold)) * 31 + Boolean.hashCode(this.firingAll)) * 31 + Long.hashCode(this.firingLineId)) * 31 + Long.hashCode(this.urgentLineId)) * 31 + Long.hashCode(this.voidLineId)) * 31 + Boolean.hashCode(this.savingTableRemark)) * 31 + Boolean.hashCode(this.savingMember)) * 31 + Boolean.hashCode(this.savingLineEdit)) * 31 + Boolean.hashCode(this.printing)) * 31;
        String toastMessage = this.toastMessage;
        // toastMessage maps null to 0, like error. The nonce is added last without a multiply, so
        // two states that differ only by a nonce of 1 have hashes exactly one apart.
        return Integer.hashCode(this.orderedListScrollToTopNonce) + ((((flagsHash + (toastMessage != null ? toastMessage.hashCode() : 0)) * 31 + Boolean.hashCode(this.westernModeEnabled)) * 31 + Boolean.hashCode(this.firingNextCourse)) * 31 + Boolean.hashCode(this.menuShowImages)) * 31;
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        boolean loadingProducts = this.loadingProducts;
        String error = this.error;
        List categories = this.categories;
        List products = this.products;
        long activeCategoryId = this.activeCategoryId;
        int menuPage = this.menuPage;
        int menuPageSize = this.menuPageSize;
        List remarkLabels = this.remarkLabels;
        KitchenTimingConfig timing = this.timing;
        boolean submitting = this.submitting;
        boolean submittingHold = this.submittingHold;
        boolean firingAll = this.firingAll;
        long firingLineId = this.firingLineId;
        long urgentLineId = this.urgentLineId;
        long voidLineId = this.voidLineId;
        boolean savingTableRemark = this.savingTableRemark;
        boolean savingMember = this.savingMember;
        boolean savingLineEdit = this.savingLineEdit;
        boolean printing = this.printing;
        String toastMessage = this.toastMessage;
        boolean westernModeEnabled = this.westernModeEnabled;
        boolean firingNextCourse = this.firingNextCourse;
        boolean menuShowImages = this.menuShowImages;
        int orderedListScrollToTopNonce = this.orderedListScrollToTopNonce;
        // Prints every field in constructor order. The lists and timing print through their own
        // toString, and a null error or toastMessage prints as null.
        StringBuilder sb = new StringBuilder("OrderUiState(loading=");
        sb.append(loading);
        sb.append(", loadingProducts=");
        sb.append(loadingProducts);
        sb.append(", error=");
        sb.append(error);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", products=");
        sb.append(products);
        sb.append(", activeCategoryId=");
        sb.append(activeCategoryId);
        sb.append(", menuPage=");
        sb.append(menuPage);
        sb.append(", menuPageSize=");
        sb.append(menuPageSize);
        sb.append(", remarkLabels=");
        sb.append(remarkLabels);
        sb.append(", timing=");
        sb.append(timing);
        sb.append(", submitting=");
        sb.append(submitting);
        sb.append(", submittingHold=");
        sb.append(submittingHold);
        sb.append(", firingAll=");
        sb.append(firingAll);
        sb.append(", firingLineId=");
        sb.append(firingLineId);
        sb.append(", urgentLineId=");
        sb.append(urgentLineId);
        sb.append(", voidLineId=");
        sb.append(voidLineId);
        sb.append(", savingTableRemark=");
        sb.append(savingTableRemark);
        sb.append(", savingMember=");
        sb.append(savingMember);
        sb.append(", savingLineEdit=");
        sb.append(savingLineEdit);
        sb.append(", printing=");
        sb.append(printing);
        sb.append(", toastMessage=");
        sb.append(toastMessage);
        sb.append(", westernModeEnabled=");
        sb.append(westernModeEnabled);
        sb.append(", firingNextCourse=");
        sb.append(firingNextCourse);
        sb.append(", menuShowImages=");
        sb.append(menuShowImages);
        sb.append(", orderedListScrollToTopNonce=");
        sb.append(orderedListScrollToTopNonce);
        sb.append(")");
        return sb.toString();
    }
}
