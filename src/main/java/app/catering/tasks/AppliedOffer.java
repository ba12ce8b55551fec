/*
 * Immutable record of an id, kind, label and amount with value equality over all four fields.
 * equals and hashCode agree, so equal instances can serve as set members or map keys, and toString
 * prints every field by name.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedOffer {
    public final long id;
    public final String kind;
    public final String label;
    public final double amount;

    public AppliedOffer(long id, String kind, String label, double amount) {
        this.id = id;
        this.kind = kind;
        this.label = label;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppliedOffer)) {
            return false;
        }
        AppliedOffer that = (AppliedOffer) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, that.label)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches what Double.hashCode produces.
        return Double.compare(amount, that.amount) == 0;
    }

    @Override
    public final int hashCode() {
        // kind and label are dereferenced directly here, so hashCode needs both to be non-null
        // even though equals accepts null for them.
        int hash = ((Long.hashCode(id) * 31 + this.kind.hashCode()) * 31 + label.hashCode()) * 31;
        return Double.hashCode(amount) + hash;
    }

    @Override
    public final String toString() {
        return "AppliedOffer(id=" + id + ", kind=" + kind + ", label=" + label + ", amount=" + amount + ")";
    }
}
