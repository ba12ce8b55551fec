package app.scale;

import k0.M;

/**
 * Several entries share an argument and so hold equal values: onSurface, secondary and disabled;
 * error, tertiary and ripple; surface and pressed; link and chip; tint and placeholder. Changing
 * one of these leaves its twins as they are.
 */
public abstract class ColorPalette {
    public static final long primary = M.d(4293455089L);
    public static final long white = M.d(4294967295L);
    public static final long background = M.d(4294507260L);
    public static final long green = M.d(4279179050L);
    public static final long blue = M.d(4284773515L);
    public static final long gray = M.d(4279310375L);
    public static final long black = M.d(4278556265L);
    public static final long surface = M.d(4292617766L);
    public static final long surfaceVariant = M.d(4292441862L);
    public static final long outline = M.d(4291951333L);
    public static final long onSurface = M.d(4294047225L);
    public static final long highlight = M.d(4294962645L);
    public static final long error = M.d(4293060848L);
    public static final long warning = M.d(4292672743L);
    public static final long success = M.d(4292929535L);
    public static final long tint = M.d(4294965229L);
    public static final long accent = M.d(4294894306L);
    public static final long secondary = M.d(4294047225L);
    public static final long tertiary = M.d(4293060848L);
    public static final long info = M.d(4280640491L);
    public static final long link = M.d(4282803194L);
    public static final long shadow = M.d(3657433087L);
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
        M.d(4292862954L);
        M.d(4294967295L);
        M.d(4291548641L);
        disabled = M.d(4294047225L);
        M.d(4294967295L);
        ripple = M.d(4293060848L);
        hover = M.d(4287931320L);
        pressed = M.d(4292617766L);
        focus = M.d(4294747557L);
        // overlay is the only entry built with M.c and an int argument. Every other entry uses M.d
        // with a long.
        overlay = M.c(440820730);
        chip = M.d(4282803194L);
        divider = M.d(4279673674L);
        scrim = M.d(4294967295L);
        M.d(4294964725L);
        M.d(4294888138L);
        placeholder = M.d(4294965229L);
        skeleton = M.d(4294891434L);
    }
}
