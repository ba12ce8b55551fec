/*
 * Immutable value for the ordered-lines pane: order lines and total, a kitchen timing config,
 * categories, three firing-related flags, three line ids and a scroll nonce. equals, hashCode and
 * toString cover all eleven fields by value. The constructor requires the four references to be
 * non-null, which lets hashCode call their hashCode directly. Because orderedListScrollToTopNonce
 * takes part in equality, a changed nonce alone makes a new state unequal to the old one.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.data.KitchenTimingConfig;

import java.util.List;

public final class OrderOrderedPaneState {
    public final List orderLines;
    public final String orderTotal;
    public final KitchenTimingConfig timing;
    public final List categories;
    public final boolean westernModeEnabled;
    public final boolean firingAll;
    public final boolean firingNextCourse;
    /**
     * These three ids are plain longs; this class gives no id value a special meaning and performs
     * no range check on any of them.
     */
    public final long firingLineId;
    public final long urgentLineId;
    public final long voidLineId;
    /**
     * An int counter compared by value in equals. Incrementing it yields a state not equal to the
     * previous one, even when every other field matches.
     */
    public final int orderedListScrollToTopNonce;

    public OrderOrderedPaneState(List orderLines, String orderTotal, KitchenTimingConfig timing, List categories, boolean westernModeEnabled, boolean firingAll, boolean firingNextCourse, long firingLineId, long urgentLineId, long voidLineId, int orderedListScrollToTopNonce) {
        Intrinsics.checkNotNullParameter(orderLines, "orderLines");
        Intrinsics.checkNotNullParameter(orderTotal, "orderTotal");
        Intrinsics.checkNotNullParameter(timing, "timing");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.orderLines = orderLines;
        this.orderTotal = orderTotal;
        this.timing = timing;
        this.categories = categories;
        this.westernModeEnabled = westernModeEnabled;
        this.firingAll = firingAll;
        this.firingNextCourse = firingNextCourse;
        this.firingLineId = firingLineId;
        this.urgentLineId = urgentLineId;
        this.voidLineId = voidLineId;
        this.orderedListScrollToTopNonce = orderedListScrollToTopNonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderOrderedPaneState)) {
            return false;
        }
        OrderOrderedPaneState orderOrderedPaneState = (OrderOrderedPaneState) obj;
        // Stops at the first differing field. The four references are compared with the
        // null-tolerant Intrinsics.areEqual, and the seven primitives with ==.
        return Intrinsics.areEqual(this.orderLines, orderOrderedPaneState.orderLines) && Intrinsics.areEqual(this.orderTotal, orderOrderedPaneState.orderTotal) && Intrinsics.areEqual(this.timing, orderOrderedPaneState.timing) && Intrinsics.areEqual(this.categories, orderOrderedPaneState.categories) && this.westernModeEnabled == orderOrderedPaneState.westernModeEnabled && this.firingAll == orderOrderedPaneState.firingAll && this.firingNextCourse == orderOrderedPaneState.firingNextCourse && this.firingLineId == orderOrderedPaneState.firingLineId && this.urgentLineId == orderOrderedPaneState.urgentLineId && this.voidLineId == orderOrderedPaneState.voidLineId && this.orderedListScrollToTopNonce == orderOrderedPaneState.orderedListScrollToTopNonce;
    }

    @Override
    public final int hashCode() {
        // Same value as a left-to-right fold in declaration order. timing is added to (orderLines
        // * 31 + orderTotal) * 31, which is the fold's third step written with its addends
        // swapped. Each Long.hashCode XORs the high and low 32 bits of its long, so an id of 0
        // adds 0.
        return Integer.hashCode(this.orderedListScrollToTopNonce) + ((((((((this.timing.hashCode() + (this.orderLines.hashCode() * 31 + this.orderTotal.hashCode()) * 31) * 31 + this.categories.hashCode()) * 31 + Boolean.hashCode(this.westernModeEnabled)) * 31 + Boolean.hashCode(this.firingAll)) * 31 + Boolean.hashCode(this.firingNextCourse)) * 31 + Long.hashCode(this.firingLineId)) * 31 + Long.hashCode(this.urgentLineId)) * 31 + Long.hashCode(this.voidLineId)) * 31;
    }

    @Override
    public final String toString() {
        List orderLines = this.orderLines;
        String orderTotal = this.orderTotal;
        KitchenTimingConfig timing = this.timing;
        List categories = this.categories;
        boolean westernModeEnabled = this.westernModeEnabled;
        boolean firingAll = this.firingAll;
        boolean firingNextCourse = this.firingNextCourse;
        long firingLineId = this.firingLineId;
        long urgentLineId = this.urgentLineId;
        long voidLineId = this.voidLineId;
        int orderedListScrollToTopNonce = this.orderedListScrollToTopNonce;
        StringBuilder sb = new StringBuilder("OrderOrderedPaneState(orderLines=");
        sb.append(orderLines);
        sb.append(", orderTotal=");
        sb.append(orderTotal);
        sb.append(", timing=");
        sb.append(timing);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", westernModeEnabled=");
        sb.append(westernModeEnabled);
        sb.append(", firingAll=");
        sb.append(firingAll);
        sb.append(", firingNextCourse=");
        sb.append(firingNextCourse);
        sb.append(", firingLineId=");
        sb.append(firingLineId);
        sb.append(", urgentLineId=");
        sb.append(urgentLineId);
        sb.append(", voidLineId=");
        sb.append(voidLineId);
        sb.append(", orderedListScrollToTopNonce=");
        sb.append(orderedListScrollToTopNonce);
        sb.append(")");
        return sb.toString();
    }
}
