/*
 * Converts font sizes between sp and dp using two tables of equal length. Position i in
 * fromSpValues corresponds to position i in toDpValues. Interpolation is done by
 * FontScaleConverterTable.lookupAndInterpolate. Equality, hashing and the text form all depend on
 * the contents of the arrays.
 */
package app.fontscale;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FloatScaleConverter implements FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FloatScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both tables must be non-empty and equal in length. For example, lengths 3 and 4 throw,
        // and so do two empty arrays.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are stored as given, without copying. If a caller later edits an array,
        // lookups, equality and the hash all change.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // androidx.compose.ui.unit.fontscaling.FontScaleConverter
    public final float convertDpToSp(float f) {
        // convertDpToSp passes the tables in the opposite order from convertSpToDp.
        return FontScaleConverterTable.Companion.lookupAndInterpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // androidx.compose.ui.unit.fontscaling.FontScaleConverter
    public final float convertSpToDp(float f) {
        // The value is located in fromSpValues and the result is read at the matching position in
        // toDpValues. For example, with {10, 20} and {12, 26}, an input of 15 gives 19.
        return FontScaleConverterTable.Companion.lookupAndInterpolate(f, this.fromSpValues, this.toDpValues);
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
        // Arrays.equals compares the floats bit for bit. NaN equals NaN, but 0.0 and -0.0 count as
        // different.
        return Arrays.equals(this.fromSpValues, floatScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, floatScaleConverter.toDpValues);
    }

    public final int hashCode() {
        // The hash uses the same two arrays as equals, so equal converters always hash alike.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
        String arrays2 = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(arrays2, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
