/*
 * Immutable snapshot of the inventory screen: loading flags, an error text, the ProductStockRow
 * items and categories, the category and status filters, the id being updated, image display and
 * paging figures. Changes are made by building a new snapshot through copy, whose bit mask chooses
 * which fields keep their current value, so one field can be replaced without restating the rest.
 * equals, hashCode and toString cover all twelve fields.
 */
package app.catering.tasks;

import com.jalvavex.catering.data.ProductStockRow;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InventoryUiState {
    public final List categories;
    public final long categoryFilterId;
    public final String error;
    public final List<ProductStockRow> items;
    public final boolean loading;
    public final boolean pageLoading;
    public final int page;
    public final boolean showImages;
    public final StatusFilter statusFilter;
    public final int totalCount;
    public final int totalPage;
    public final long updatingId;

    /**
     * Arguments follow the order loading, pageLoading, error, items, categories, categoryFilterId,
     * statusFilter, updatingId, showImages, page, totalPage, totalCount; items, categories and
     * statusFilter must be non-null, while error may be null.
     */
    public InventoryUiState(boolean z, boolean z2, String str, List items, List categories, long j, StatusFilter statusFilter, long j2, boolean z3, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(statusFilter, "statusFilter");
        this.loading = z;
        this.pageLoading = z2;
        this.error = str;
        this.items = items;
        this.categories = categories;
        this.categoryFilterId = j;
        this.statusFilter = statusFilter;
        this.updatingId = j2;
        this.showImages = z3;
        this.page = i;
        this.totalPage = i2;
        this.totalCount = i3;
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static InventoryUiState copy(InventoryUiState inventoryUiState, boolean z, boolean z2, String str, List list, List list2, long j, StatusFilter statusFilter, long j2, boolean z3, int i, int i2, int i3, int i4) {
        // Mask bits run 1, 2, 4 and so on up to 2048 in constructor order; for example 4094 keeps
        // every field except loading, so only z is taken from the arguments.
        boolean z4 = (i4 & 1) != 0 ? inventoryUiState.loading : z;
        boolean z5 = (i4 & 2) != 0 ? inventoryUiState.pageLoading : z2;
        String error = (i4 & 4) != 0 ? inventoryUiState.error : str;
        List items = (i4 & 8) != 0 ? inventoryUiState.items : list;
        List categories = (i4 & 16) != 0 ? inventoryUiState.categories : list2;
        long j3 = (i4 & 32) != 0 ? inventoryUiState.categoryFilterId : j;
        StatusFilter filter = (i4 & 64) != 0 ? inventoryUiState.statusFilter : statusFilter;
        long j4 = (i4 & 128) != 0 ? inventoryUiState.updatingId : j2;
        boolean z6 = (i4 & 256) != 0 ? inventoryUiState.showImages : z3;
        int i5 = (i4 & 512) != 0 ? inventoryUiState.page : i;
        int i6 = (i4 & 1024) != 0 ? inventoryUiState.totalPage : i2;
        int i7 = (i4 & 2048) != 0 ? inventoryUiState.totalCount : i3;
        // Dereferences the source so that a null one fails here even when the mask read none of
        // its fields.
        inventoryUiState.getClass();
        // Checked again after merging because a clear bit passes the caller's argument through,
        // and that argument may be null.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(filter, "statusFilter");
        return new InventoryUiState(z4, z5, error, items, categories, j3, filter, j4, z6, i5, i6, i7);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InventoryUiState)) {
            return false;
        }
        InventoryUiState inventoryUiState = (InventoryUiState) other;
        // statusFilter is compared by reference; error is compared with areEqual, so two null
        // errors count as equal.
        if (this.loading != inventoryUiState.loading || this.pageLoading != inventoryUiState.pageLoading || !Intrinsics.areEqual(this.error, inventoryUiState.error) || !Intrinsics.areEqual(this.items, inventoryUiState.items) || !Intrinsics.areEqual(this.categories, inventoryUiState.categories) || this.categoryFilterId != inventoryUiState.categoryFilterId || this.statusFilter != inventoryUiState.statusFilter || this.updatingId != inventoryUiState.updatingId || this.showImages != inventoryUiState.showImages || this.page != inventoryUiState.page || this.totalPage != inventoryUiState.totalPage || this.totalCount != inventoryUiState.totalCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order, a null error counting as 0,
        // and adds the hash of totalCount last without a further multiply.
        return Integer.hashCode(this.totalCount) + (((((this.statusFilter.hashCode() + (((((Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.pageLoading)) * 31 + (this.error == null ? 0 : this.error.hashCode())) * 31 + this.items.hashCode()) * 31 + this.categories.hashCode()) * 31 + Long.hashCode(this.categoryFilterId)) * 31) * 31 + Long.hashCode(this.updatingId)) * 31 + Boolean.hashCode(this.showImages)) * 31 + Integer.hashCode(this.page)) * 31 + Integer.hashCode(this.totalPage)) * 31;
    }

    public final String toString() {
        return "InventoryUiState(loading=" + this.loading + ", pageLoading=" + this.pageLoading + ", error=" + this.error + ", items=" + this.items + ", categories=" + this.categories + ", categoryFilterId=" + this.categoryFilterId + ", statusFilter=" + this.statusFilter + ", updatingId=" + this.updatingId + ", showImages=" + this.showImages + ", page=" + this.page + ", totalPage=" + this.totalPage + ", totalCount=" + this.totalCount + ")";
    }
}
