/*
 * Holds a solid text color as a packed long and reads its alpha out of that value; it never has a
 * brush.
 */
package app.text.style;

import androidx.compose.ui.graphics.Brush;
import adapters.ComposeGraphics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextForegroundStyle;

public final class ColorStyle implements TextForegroundStyle {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
        // Rejects the packed value that the message names as unspecified, so a built instance
        // always carries a real color.
        if (color == 16L) {
            throw new IllegalArgumentException(
                    "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        // Worked out from the packed color on each call; no alpha is stored.
        return ComposeGraphics.colorAlpha(color);
    }

    @Override
    public final long getColor() {
        return color;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorStyle)) return false;
        ColorStyle that = (ColorStyle) obj;
        // Colors are compared through colorEquals, while hashCode uses the raw packed long.
        return ComposeGraphics.colorEquals(color, that.color);
    }

    @Override
    public final int hashCode() {
        Color.Companion marker = Color.Companion;
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ComposeGraphics.colorToString(color) + ")";
    }
}
