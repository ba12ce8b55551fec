package app.fontscale;

import java.util.Arrays;

/**
 * Converts in both directions between two parallel lookup tables.
 */
public final class FloatScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FloatScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both tables must be non-empty and the same length. Otherwise construction throws.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are kept as given, not copied. Later writes by the caller change conversions,
        // equality and hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // app.fontscale.ScaleConverter
    public final float toSp(float f) {
        // toSp passes the tables in the opposite order from toDp.
        return C.e_2.c(f, this.toDpValues, this.fromSpValues);
    }

    @Override // app.fontscale.ScaleConverter
    public final float toDp(float f) {
        return C.e_2.c(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FloatScaleConverter)) {
            return false;
        }
        FloatScaleConverter floatScaleConverter = (FloatScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, floatScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, floatScaleConverter.toDpValues);
    }

    public final int hashCode() {
        // The hash mixes both arrays by content, which matches the content comparison in equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        t3.k_2.e(arrays, "toString(this)");
        String arrays2 = Arrays.toString(this.toDpValues);
        t3.k_2.e(arrays2, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
