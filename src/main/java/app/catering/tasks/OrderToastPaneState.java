/*
 * Immutable pair of an optional toast message and an optional error text, compared, hashed and
 * printed by value. Neither field is null-checked, and every method accepts null in both.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class OrderToastPaneState {
    public final String toastMessage;
    public final String error;

    public OrderToastPaneState(String toastMessage, String error) {
        this.toastMessage = toastMessage;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderToastPaneState)) {
            return false;
        }
        OrderToastPaneState orderToastPaneState = (OrderToastPaneState) obj;
        return Intrinsics.areEqual(this.toastMessage, orderToastPaneState.toastMessage) && Intrinsics.areEqual(this.error, orderToastPaneState.error);
    }

    @Override
    public final int hashCode() {
        String toastMessage = this.toastMessage;
        int hashCode = (toastMessage == null ? 0 : toastMessage.hashCode()) * 31;
        String error = this.error;
        // Null fields contribute 0, so two all-null states both hash to 0. A toastMessage whose
        // hash is 97, with a null error, gives 97 * 31 = 3007.
        return hashCode + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String toastMessage = this.toastMessage;
        String error = this.error;
        StringBuilder sb = new StringBuilder("OrderToastPaneState(toastMessage=");
        sb.append(toastMessage);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
