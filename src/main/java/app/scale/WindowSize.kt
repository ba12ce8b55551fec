package app.scale

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Width class of the window, picked by ScaledTheme from the configuration's width in dp. [scale]
 * multiplies the theme's text sizes and every ScaleDimens value.
 */
enum class WindowSize(@JvmField val scale: Float) {
    Compact(0.9f),
    Medium(1f),
    Expanded(1.1f);

    companion object {
        /** Below 900dp is Compact, 900 to 1199 is Medium, 1200 and above is Expanded. */
        @JvmStatic
        fun fromWidth(widthDp: Int): WindowSize = when {
            widthDp < 900 -> Compact
            widthDp < 1200 -> Medium
            else -> Expanded
        }
    }
}

/** The window size ScaledTheme chose; Medium outside of it. */
val LocalWindowSize = staticCompositionLocalOf { WindowSize.Medium }
