/*
 * Immutable value for the menu pane: two loading flags, the category and product lists, the
 * selected category id, a page number and an image-display flag. equals, hashCode and toString all
 * work by value. The two lists are null-checked at construction. All other fields are primitives,
 * so no method here needs a null branch.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderMenuPaneState {
    public final boolean loading;
    public final boolean loadingProducts;
    public final List categories;
    public final List products;
    public final long activeCategoryId;
    public final int menuPage;
    public final boolean menuShowImages;

    /**
     * No range check is made on activeCategoryId or menuPage; any long or int is stored as given,
     * including negatives.
     */
    public OrderMenuPaneState(boolean loading, boolean loadingProducts, List categories, List products, long activeCategoryId, int menuPage, boolean menuShowImages) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(products, "products");
        this.loading = loading;
        this.loadingProducts = loadingProducts;
        this.categories = categories;
        this.products = products;
        this.activeCategoryId = activeCategoryId;
        this.menuPage = menuPage;
        this.menuShowImages = menuShowImages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderMenuPaneState)) {
            return false;
        }
        OrderMenuPaneState orderMenuPaneState = (OrderMenuPaneState) obj;
        // The two lists go through Intrinsics.areEqual, and the five scalar fields are compared with ==.
        return this.loading == orderMenuPaneState.loading && this.loadingProducts == orderMenuPaneState.loadingProducts && Intrinsics.areEqual(this.categories, orderMenuPaneState.categories) && Intrinsics.areEqual(this.products, orderMenuPaneState.products) && this.activeCategoryId == orderMenuPaneState.activeCategoryId && this.menuPage == orderMenuPaneState.menuPage && this.menuShowImages == orderMenuPaneState.menuShowImages;
    }

    @Override
    public final int hashCode() {
        // This equals a fold of the seven fields in declaration order, hash * 31 + next. For
        // example, with both loading flags false, the first step is 1237 * 31 + 1237 = 39584
        // before categories is folded in. menuShowImages is added last, unmultiplied.
        return Boolean.hashCode(this.menuShowImages) + (((((Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.loadingProducts)) * 31 + this.categories.hashCode()) * 31 + this.products.hashCode()) * 31 + Long.hashCode(this.activeCategoryId)) * 31 + Integer.hashCode(this.menuPage)) * 31;
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        boolean loadingProducts = this.loadingProducts;
        List categories = this.categories;
        List products = this.products;
        long activeCategoryId = this.activeCategoryId;
        int menuPage = this.menuPage;
        boolean menuShowImages = this.menuShowImages;
        // Fields are printed in declaration order. Each list prints through its own toString,
        // which lists every element, so a long product list makes a long string.
        StringBuilder sb = new StringBuilder("OrderMenuPaneState(loading=");
        sb.append(loading);
        sb.append(", loadingProducts=");
        sb.append(loadingProducts);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", products=");
        sb.append(products);
        sb.append(", activeCategoryId=");
        sb.append(activeCategoryId);
        sb.append(", menuPage=");
        sb.append(menuPage);
        sb.append(", menuShowImages=");
        sb.append(menuShowImages);
        sb.append(")");
        return sb.toString();
    }
}
