package app.scale;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The packed colours of ColorPalette, as Java reads them (ColorPalette.x is a long here; Kotlin
 * reads the same names as Color through the ColorPalette object, which extends this class).
 *
 * Several entries share an argument and so hold equal values: onSurface, secondary and disabled;
 * error, tertiary and ripple; surface and pressed; link and chip; tint and placeholder. Changing
 * one of these leaves its twins as they are.
 */
public abstract class ColorPaletteValues {
    public static final long primary = ColorKt.Color(4293455089L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long background = ColorKt.Color(4294507260L);
    public static final long green = ColorKt.Color(4279179050L);
    public static final long blue = ColorKt.Color(4284773515L);
    public static final long gray = ColorKt.Color(4279310375L);
    public static final long black = ColorKt.Color(4278556265L);
    public static final long surface = ColorKt.Color(4292617766L);
    public static final long surfaceVariant = ColorKt.Color(4292441862L);
    public static final long outline = ColorKt.Color(4291951333L);
    public static final long onSurface = ColorKt.Color(4294047225L);
    public static final long highlight = ColorKt.Color(4294962645L);
    public static final long error = ColorKt.Color(4293060848L);
    public static final long warning = ColorKt.Color(4292672743L);
    public static final long success = ColorKt.Color(4292929535L);
    public static final long tint = ColorKt.Color(4294965229L);
    public static final long accent = ColorKt.Color(4294894306L);
    public static final long secondary = ColorKt.Color(4294047225L);
    public static final long tertiary = ColorKt.Color(4293060848L);
    public static final long info = ColorKt.Color(4280640491L);
    public static final long link = ColorKt.Color(4282803194L);
    public static final long shadow = ColorKt.Color(3657433087L);
    // Text.
    public static final long text = ColorKt.Color(0xFF0F172AL);
    public static final long textPrimary = ColorKt.Color(0xFF0F172AL);
    public static final long titleText = ColorKt.Color(0xFF0F172AL);
    public static final long panelTitle = ColorKt.Color(0xFF1E293BL);
    public static final long textSecondary = ColorKt.Color(0xFF475569L);
    public static final long secondaryText = ColorKt.Color(0xFF475569L);
    public static final long sectionLabel = ColorKt.Color(0xFF475569L);
    public static final long iconTint = ColorKt.Color(0xFF475569L);
    public static final long muted = ColorKt.Color(0xFF64748BL);
    public static final long mutedText = ColorKt.Color(0xFF64748BL);
    public static final long textMuted = ColorKt.Color(0xFF64748BL);
    // Surfaces and lines.
    public static final long screenBackground = ColorKt.Color(0xFFF1F5F9L);
    public static final long headerBackground = ColorKt.Color(0xFFF1F5F9L);
    public static final long panelBackground = ColorKt.Color(0xFFFFFFFFL);
    public static final long fieldBackground = ColorKt.Color(0xFFF8FAFCL);
    public static final long panelTint = ColorKt.Color(0xFFEEF2FFL);
    public static final long surfaceHighlight = ColorKt.Color(0xFFFFF7EDL);
    public static final long border = ColorKt.Color(0xFFE2E8F0L);
    // Amounts: the sum to pay, money in and discounts.
    public static final long amountHighlight = ColorKt.Color(0xFFC2410CL);
    public static final long positive = ColorKt.Color(0xFF15803DL);
    public static final long red = ColorKt.Color(0xFFDC2626L);
    public static final long discountText = ColorKt.Color(0xFFB91C1CL);
    public static final long discountBackground = ColorKt.Color(0xFFFEE2E2L);
    // Table states: each colour is the text on its background.
    public static final long openColor = ColorKt.Color(0xFF1D4ED8L);
    public static final long openBackground = ColorKt.Color(0xFFDBEAFEL);
    public static final long reservedColor = ColorKt.Color(0xFFB45309L);
    public static final long reservedBackground = ColorKt.Color(0xFFFEF3C7L);
    public static final long completedColor = ColorKt.Color(0xFF15803DL);
    public static final long completedBackground = ColorKt.Color(0xFFDCFCE7L);
    public static final long emptyColor = ColorKt.Color(0xFF475569L);
    public static final long emptyBackground = ColorKt.Color(0xFFF1F5F9L);
    // Kitchen states; the done count is drawn on successColor, which also fills the progress bar.
    public static final long pendingColor = ColorKt.Color(0xFF1D4ED8L);
    public static final long pendingContainer = ColorKt.Color(0xFFDBEAFEL);
    public static final long cookingColor = ColorKt.Color(0xFFC2410CL);
    public static final long cookingContainer = ColorKt.Color(0xFFFFEDD5L);
    public static final long doneColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long successColor = ColorKt.Color(0xFF15803DL);
    public static final long trackColor = ColorKt.Color(0xFFE2E8F0L);
    public static final long disabled;
    public static final long ripple;
    public static final long hover;
    public static final long pressed;
    public static final long focus;
    public static final long overlay;
    public static final long chip;
    public static final long divider;
    public static final long scrim;
    public static final long placeholder;
    public static final long skeleton;

    static {
        ColorKt.Color(4292862954L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291548641L);
        disabled = ColorKt.Color(4294047225L);
        ColorKt.Color(4294967295L);
        ripple = ColorKt.Color(4293060848L);
        hover = ColorKt.Color(4287931320L);
        pressed = ColorKt.Color(4292617766L);
        focus = ColorKt.Color(4294747557L);
        // overlay is the only entry built from an int argument. Every other entry passes a long to
        // ColorKt.Color.
        overlay = ColorKt.Color(440820730);
        chip = ColorKt.Color(4282803194L);
        divider = ColorKt.Color(4279673674L);
        scrim = ColorKt.Color(4294967295L);
        ColorKt.Color(4294964725L);
        ColorKt.Color(4294888138L);
        placeholder = ColorKt.Color(4294965229L);
        skeleton = ColorKt.Color(4294891434L);
    }
}
