/*
 * Paints text with a shader brush and keeps the opacity as its own alpha field instead of folding
 * it into a color. getColor reports the unspecified color, so the brush is the only paint source.
 * Equality and hashing cover both the brush and the alpha.
 */
package app.text.style;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import adapters.ComposeGraphics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.internal.Intrinsics;

import com.jalvavex.catering.data.CateringUtils;

public final class BrushStyle implements TextForegroundStyle {
    public final ShaderBrush shader;
    public final float alpha;

    public BrushStyle(ShaderBrush shader, float alpha) {
        this.shader = shader;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return alpha;
    }

    @Override
    public final long getColor() {
        Color.Companion marker = Color.Companion;
        // The color is always unspecified because the brush supplies the paint.
        return ComposeGraphics.unspecifiedColor();
    }

    @Override
    public final Brush getBrush() {
        return shader;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrushStyle)) return false;
        BrushStyle that = (BrushStyle) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode below.
        return Intrinsics.areEqual(shader, that.shader) && Float.compare(alpha, that.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        int result = shader.hashCode();
        result = 31 * result + Float.hashCode(alpha);
        return result;
    }

    @Override
    public final String toString() {
        return CateringUtils.appendAndClose(new StringBuilder("BrushStyle(value=").append(shader).append(", alpha="), alpha, ')');
    }
}
