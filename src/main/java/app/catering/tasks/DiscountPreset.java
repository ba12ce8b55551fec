/*
 * Immutable discount option made of a key, a label, a type string and a numeric value, with
 * value-based equality, hashing and text form over all four fields.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountPreset {
    public final String key;
    public final String label;
    public final String type;
    public final double value;

    public DiscountPreset(String str, String str2, String str3, double d) {
        this.key = str;
        this.label = str2;
        this.type = str3;
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountPreset)) {
            return false;
        }
        DiscountPreset discountPreset = (DiscountPreset) obj;
        // Double.compare, unlike ==, makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches how Double.hashCode treats them.
        return Intrinsics.areEqual(this.key, discountPreset.key) && Intrinsics.areEqual(this.label, discountPreset.label) && Intrinsics.areEqual(this.type, discountPreset.type) && Double.compare(this.value, discountPreset.value) == 0;
    }

    public final int hashCode() {
        // Folds key, label and type with the usual 31 multiplier, then adds the hash of value.
        return Double.hashCode(this.value) + ((this.key.hashCode() * 31 + this.label.hashCode()) * 31 + this.type.hashCode()) * 31;
    }

    public final String toString() {
        return "DiscountPreset(key=" + this.key + ", label=" + this.label + ", type=" + this.type + ", value=" + this.value + ")";
    }
}
