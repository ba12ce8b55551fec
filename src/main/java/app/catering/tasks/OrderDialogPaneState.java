/*
 * Immutable snapshot of the order dialog pane: remark labels, three saving flags, a session id, an
 * optional member, guest name and phone, and the cart. equals, hashCode and toString cover all
 * nine fields by value. member is the only reference allowed to be null. The constructor checks
 * the other four references, so equals and hashCode can call them directly.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.data.MemberSnapshot;

import java.util.List;

public final class OrderDialogPaneState {
    public final List remarkLabels;
    public final boolean savingTableRemark;
    public final boolean savingMember;
    public final boolean savingLineEdit;
    public final long sessionId;
    /**
     * May be null. equals, hashCode and toString each handle the null case without throwing.
     */
    public final MemberSnapshot member;
    public final String guestName;
    public final String guestPhone;
    public final List cart;

    public OrderDialogPaneState(List remarkLabels, boolean savingTableRemark, boolean savingMember, boolean savingLineEdit, long sessionId, MemberSnapshot member, String guestName, String guestPhone, List cart) {
        Intrinsics.checkNotNullParameter(remarkLabels, "remarkLabels");
        Intrinsics.checkNotNullParameter(guestName, "guestName");
        Intrinsics.checkNotNullParameter(guestPhone, "guestPhone");
        Intrinsics.checkNotNullParameter(cart, "cart");
        this.remarkLabels = remarkLabels;
        this.savingTableRemark = savingTableRemark;
        this.savingMember = savingMember;
        this.savingLineEdit = savingLineEdit;
        this.sessionId = sessionId;
        this.member = member;
        this.guestName = guestName;
        this.guestPhone = guestPhone;
        this.cart = cart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDialogPaneState)) {
            return false;
        }
        OrderDialogPaneState orderDialogPaneState = (OrderDialogPaneState) obj;
        // Booleans and the long id compare with ==, and references go through Intrinsics.areEqual.
        // So two null members count as equal, and a null member never equals a non-null one. The
        // && chain stops at the first differing field.
        return Intrinsics.areEqual(this.remarkLabels, orderDialogPaneState.remarkLabels) && this.savingTableRemark == orderDialogPaneState.savingTableRemark && this.savingMember == orderDialogPaneState.savingMember && this.savingLineEdit == orderDialogPaneState.savingLineEdit && this.sessionId == orderDialogPaneState.sessionId && Intrinsics.areEqual(this.member, orderDialogPaneState.member) && Intrinsics.areEqual(this.guestName, orderDialogPaneState.guestName) && Intrinsics.areEqual(this.guestPhone, orderDialogPaneState.guestPhone) && Intrinsics.areEqual(this.cart, orderDialogPaneState.cart);
    }

    @Override
    public final int hashCode() {
        // This is a partial fold over the first five fields, already multiplied by 31 to make room
        // for member. Long.hashCode XORs the two 32-bit halves, so a sessionId of 5 contributes 5.
        int flagsHash = ((((this.remarkLabels.hashCode() * 31 + Boolean.hashCode(this.savingTableRemark)) * 31 + Boolean.hashCode(this.savingMember)) * 31 + Boolean.hashCode(this.savingLineEdit)) * 31 + Long.hashCode(this.sessionId)) * 31;
        MemberSnapshot member = this.member;
        // A null member contributes 0, consistent with equals. Then guestName, guestPhone and cart
        // are folded in order, with cart added last and no further multiply.
        return this.cart.hashCode() + (((flagsHash + (member == null ? 0 : member.hashCode())) * 31 + this.guestName.hashCode()) * 31 + this.guestPhone.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        List remarkLabels = this.remarkLabels;
        boolean savingTableRemark = this.savingTableRemark;
        boolean savingMember = this.savingMember;
        boolean savingLineEdit = this.savingLineEdit;
        long sessionId = this.sessionId;
        MemberSnapshot member = this.member;
        String guestName = this.guestName;
        String guestPhone = this.guestPhone;
        List cart = this.cart;
        StringBuilder sb = new StringBuilder("OrderDialogPaneState(remarkLabels=");
        sb.append(remarkLabels);
        sb.append(", savingTableRemark=");
        sb.append(savingTableRemark);
        sb.append(", savingMember=");
        sb.append(savingMember);
        sb.append(", savingLineEdit=");
        sb.append(savingLineEdit);
        sb.append(", sessionId=");
        sb.append(sessionId);
        sb.append(", member=");
        sb.append(member);
        sb.append(", guestName=");
        sb.append(guestName);
        sb.append(", guestPhone=");
        sb.append(guestPhone);
        sb.append(", cart=");
        sb.append(cart);
        sb.append(")");
        return sb.toString();
    }
}
