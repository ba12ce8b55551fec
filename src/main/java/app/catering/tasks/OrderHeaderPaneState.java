/*
 * Immutable value for the order header pane: session id, zone and table names, guest count, an
 * optional member and two flags. It has value equality, hashing and a field-by-field toString.
 * Only zoneName and tableName are null-checked; member may be null, and the rest are primitives.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.data.MemberSnapshot;

public final class OrderHeaderPaneState {
    public final long sessionId;
    public final String zoneName;
    public final String tableName;
    public final int guestCount;
    public final MemberSnapshot member;
    public final boolean hasOrderLines;
    public final boolean printing;

    public OrderHeaderPaneState(long sessionId, String zoneName, String tableName, int guestCount, MemberSnapshot member, boolean hasOrderLines, boolean printing) {
        Intrinsics.checkNotNullParameter(zoneName, "zoneName");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        this.sessionId = sessionId;
        this.zoneName = zoneName;
        this.tableName = tableName;
        this.guestCount = guestCount;
        this.member = member;
        this.hasOrderLines = hasOrderLines;
        this.printing = printing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHeaderPaneState)) {
            return false;
        }
        OrderHeaderPaneState orderHeaderPaneState = (OrderHeaderPaneState) obj;
        // Because && short-circuits, a differing sessionId returns false before the name strings
        // are compared. member goes through the null-tolerant Intrinsics.areEqual.
        return this.sessionId == orderHeaderPaneState.sessionId && Intrinsics.areEqual(this.zoneName, orderHeaderPaneState.zoneName) && Intrinsics.areEqual(this.tableName, orderHeaderPaneState.tableName) && this.guestCount == orderHeaderPaneState.guestCount && Intrinsics.areEqual(this.member, orderHeaderPaneState.member) && this.hasOrderLines == orderHeaderPaneState.hasOrderLines && this.printing == orderHeaderPaneState.printing;
    }

    @Override
    public final int hashCode() {
        // The fold is split into stages only as local variables. namesHash covers sessionId,
        // zoneName and tableName, and is pre-multiplied by 31 for the next field.
        int namesHash = ((Long.hashCode(this.sessionId) * 31 + this.zoneName.hashCode()) * 31 + this.tableName.hashCode()) * 31;
        // Integer.hashCode returns the value itself, so a guestCount of 4 adds exactly 4 before
        // the next multiply.
        int countHash = (namesHash + Integer.hashCode(this.guestCount)) * 31;
        MemberSnapshot member = this.member;
        // A null member adds 0 here, matching equals, where two null members are equal. printing
        // is added last without a multiply.
        return Boolean.hashCode(this.printing) + ((countHash + (member == null ? 0 : member.hashCode())) * 31 + Boolean.hashCode(this.hasOrderLines)) * 31;
    }

    @Override
    public final String toString() {
        long sessionId = this.sessionId;
        String zoneName = this.zoneName;
        String tableName = this.tableName;
        int guestCount = this.guestCount;
        MemberSnapshot member = this.member;
        boolean hasOrderLines = this.hasOrderLines;
        boolean printing = this.printing;
        StringBuilder sb = new StringBuilder("OrderHeaderPaneState(sessionId=");
        sb.append(sessionId);
        sb.append(", zoneName=");
        sb.append(zoneName);
        sb.append(", tableName=");
        sb.append(tableName);
        sb.append(", guestCount=");
        sb.append(guestCount);
        sb.append(", member=");
        sb.append(member);
        sb.append(", hasOrderLines=");
        sb.append(hasOrderLines);
        sb.append(", printing=");
        sb.append(printing);
        sb.append(")");
        return sb.toString();
    }
}
