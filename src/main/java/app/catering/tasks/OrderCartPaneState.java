/*
 * Immutable value for a cart pane. It holds the cart list, a table note with its tags, a total
 * held as a String, and two submit flags. equals, hashCode and toString each cover all six fields
 * by value. The constructor rejects null for the four references, so the other methods use them
 * without null branches.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderCartPaneState {
    public final List cart;
    public final String tableNote;
    public final List tableNoteTags;
    public final String cartTotal;
    public final boolean submitting;
    public final boolean submittingHold;

    public OrderCartPaneState(List cart, String tableNote, List tableNoteTags, String cartTotal, boolean submitting, boolean submittingHold) {
        // Each of the four reference parameters is checked before any field is set. A null fails
        // construction with an exception naming that parameter. The two booleans need no check.
        Intrinsics.checkNotNullParameter(cart, "cart");
        Intrinsics.checkNotNullParameter(tableNote, "tableNote");
        Intrinsics.checkNotNullParameter(tableNoteTags, "tableNoteTags");
        Intrinsics.checkNotNullParameter(cartTotal, "cartTotal");
        this.cart = cart;
        this.tableNote = tableNote;
        this.tableNoteTags = tableNoteTags;
        this.cartTotal = cartTotal;
        this.submitting = submitting;
        this.submittingHold = submittingHold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderCartPaneState)) {
            return false;
        }
        OrderCartPaneState orderCartPaneState = (OrderCartPaneState) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so the lists compare under the
        // List.equals contract, element by element in order. Two states with equal contents held
        // in different list instances are therefore equal.
        return Intrinsics.areEqual(this.cart, orderCartPaneState.cart) && Intrinsics.areEqual(this.tableNote, orderCartPaneState.tableNote) && Intrinsics.areEqual(this.tableNoteTags, orderCartPaneState.tableNoteTags) && Intrinsics.areEqual(this.cartTotal, orderCartPaneState.cartTotal) && this.submitting == orderCartPaneState.submitting && this.submittingHold == orderCartPaneState.submittingHold;
    }

    @Override
    public final int hashCode() {
        // This gives the same result as folding the fields left to right in declaration order,
        // hash = hash * 31 + next, with the last boolean added unmultiplied. Boolean.hashCode
        // gives 1231 for true and 1237 for false. Any field added to equals must be added here
        // too.
        return Boolean.hashCode(this.submittingHold) + ((((this.cart.hashCode() * 31 + this.tableNote.hashCode()) * 31 + this.tableNoteTags.hashCode()) * 31 + this.cartTotal.hashCode()) * 31 + Boolean.hashCode(this.submitting)) * 31;
    }

    @Override
    public final String toString() {
        List cart = this.cart;
        String tableNote = this.tableNote;
        List tableNoteTags = this.tableNoteTags;
        String cartTotal = this.cartTotal;
        boolean submitting = this.submitting;
        boolean submittingHold = this.submittingHold;
        StringBuilder sb = new StringBuilder("OrderCartPaneState(cart=");
        sb.append(cart);
        sb.append(", tableNote=");
        sb.append(tableNote);
        sb.append(", tableNoteTags=");
        sb.append(tableNoteTags);
        sb.append(", cartTotal=");
        sb.append(cartTotal);
        sb.append(", submitting=");
        sb.append(submitting);
        sb.append(", submittingHold=");
        sb.append(submittingHold);
        sb.append(")");
        return sb.toString();
    }
}
