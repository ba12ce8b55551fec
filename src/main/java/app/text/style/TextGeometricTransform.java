/*
 * Immutable pair of horizontal scale and horizontal skew for text, where Default is the identity:
 * scale 1 and no skew.
 */
package app.text.style;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;
    public static final TextGeometricTransform Default = new TextGeometricTransform(1f, 0f);

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextGeometricTransform)) return false;
        TextGeometricTransform other = (TextGeometricTransform) obj;
        // The fields are compared with ==, so a NaN field never matches and 0.0 matches -0.0.
        return scaleX == other.scaleX && skewX == other.skewX;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(scaleX);
        result = 31 * result + Float.hashCode(skewX);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextGeometricTransform(scaleX=").append(scaleX)
                .append(", skewX=").append(skewX).append(')').toString();
    }
}
