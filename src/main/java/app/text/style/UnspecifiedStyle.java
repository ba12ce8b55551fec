package app.text.style;

import graphics.Brush;
import graphics.ColorStop;

/**
 * Foreground with no color, brush or alpha. Equality is by identity, so compare against
 * UNSPECIFIED.
 */
public final class UnspecifiedStyle implements TextForegroundStyle {
    public static final UnspecifiedStyle UNSPECIFIED = new UnspecifiedStyle();

    @Override
    public final float getAlpha() {
        // NaN means no alpha is set.
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        int marker = ColorStop.INIT_MARKER;
        return ColorStop.UNSPECIFIED;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }
}
