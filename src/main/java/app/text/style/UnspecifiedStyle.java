/*
 * Shared singleton for a text foreground that sets neither a color nor a brush.
 */
package app.text.style;

import androidx.compose.ui.graphics.Brush;
import adapters.ComposeGraphics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextForegroundStyle;

public final class UnspecifiedStyle implements TextForegroundStyle {
    public static final UnspecifiedStyle UNSPECIFIED = new UnspecifiedStyle();

    @Override
    public final float getAlpha() {
        // NaN rather than a number, so every numeric comparison against this alpha is false.
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        Color.Companion marker = Color.Companion;
        return ComposeGraphics.unspecifiedColor();
    }

    @Override
    public final Brush getBrush() {
        // There is no brush, just as getColor reports no color.
        return null;
    }
}
