/*
 * Immutable screen state with a loading flag, an optional error message and a list of items,
 * compared by value. copy builds a changed instance from an existing one.
 */
package app.catering.tasks;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillsUiState {
    public final boolean loading;
    public final String error;
    public final List items;

    public BillsUiState(boolean loading, String error, List items) {
        this.loading = loading;
        this.error = error;
        this.items = items;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static BillsUiState copy(BillsUiState state, boolean loading, String error, List items, int mask) {
        // Bit 1 (loading) is never checked, so loading always comes from the argument. With mask 6
        // only loading changes, and with mask 0 all three arguments are used.
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            items = state.items;
        }
        return new BillsUiState(loading, error, items);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillsUiState)) {
            return false;
        }
        BillsUiState that = (BillsUiState) other;
        if (loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        // Lists compare element by element through their own equals, so two different list objects
        // with the same items are equal.
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h0 = Boolean.hashCode(loading) * 31;
        String error = this.error;
        // error may be null and hashes as 0, but items is dereferenced on the next line and must
        // be non-null.
        int h1 = (h0 + (error == null ? 0 : error.hashCode())) * 31;
        return items.hashCode() + h1;
    }

    @Override
    public final String toString() {
        return "BillsUiState(loading=" + loading + ", error=" + error + ", items=" + items + ")";
    }
}
