/*
 * Builds the app's Material theme from two inputs: the saved display scale mode and the current
 * screen width. The mode flow from displayScaleRepository feeds ModeScaleProvider, which rescales
 * density. The width is mapped to a WindowSize, whose scale multiplies every font size and line
 * height and whose dimens set the corner radii and the StyleDefaults.styles local. The regional
 * format state is collected only so that a format change recomposes the theme. Content is wrapped
 * in ModeScaleProvider, then the window locals, then MaterialTheme, so all three are visible
 * inside it.
 */
package app.scale

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvavex.catering.CateringApp

@JvmField
val scaledColorScheme = lightColorScheme(
    primary = ColorPalette.link,
    onPrimary = Color.White,
    secondary = ColorPalette.secondary,
    background = ColorPalette.screenBackground,
    onBackground = ColorPalette.text,
    surface = ColorPalette.panelBackground,
    onSurface = ColorPalette.text,
    surfaceVariant = ColorPalette.background,
    error = ColorPalette.red,
    outline = ColorPalette.border,
)

/**
 * Thème réactif appliquant les dimensions scalées au MaterialTheme.
 */
@Composable
fun ScaledTheme(
    content: @Composable () -> Unit
) {
    val app = LocalContext.current.applicationContext as CateringApp
    // Until the flow emits, the repository's initialMode is used, so the first frame already has a
    // mode.
    val mode by app.displayScaleRepository.mode.collectAsState(initial = app.displayScaleRepository.initialMode)

    val regional = app.regionalFormatRepository
    // No initial value is passed, so formatState must be a StateFlow here.
    val regionalFormat by regional.formatState.collectAsState()
    // Lu pour recomposer le thème quand le format régional change
    regionalFormat.currencyCode

    // This is the configuration width in dp, so rotating or resizing the window changes it and
    // recomposes the theme.
    val measuredSize = LocalConfiguration.current.screenWidthDp

    // The breakpoint lookup reruns only when the width changes.
    val windowSize = remember(measuredSize) { WindowSize.fromWidth(measuredSize) }

    // This factor comes from the window size, not the selected mode; the mode's fontScale is
    // applied separately through density.
    val fontScale = windowSize.scale

    // The typography is rebuilt on every recomposition, and each size is the base value times
    // fontScale. For example, bodyMedium at a scale of 1.1 is 17.6sp with a 26.4sp line height.
    // The small body and label styles use ColorPalette.blue, and the rest use ColorPalette.text.
    val scaledTypography = Typography(
        displayLarge = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 40f),
            fontWeight = FontWeight.Bold,
            lineHeight = scaledSp(fontScale, 46f)
        ),
        displayMedium = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 32f),
            fontWeight = FontWeight.Bold,
            lineHeight = scaledSp(fontScale, 38f)
        ),
        displaySmall = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 28f),
            fontWeight = FontWeight.Bold,
            lineHeight = scaledSp(fontScale, 34f)
        ),
        headlineLarge = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 28f),
            fontWeight = FontWeight.Bold,
            lineHeight = scaledSp(fontScale, 34f)
        ),
        headlineMedium = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 24f),
            fontWeight = FontWeight.Bold,
            lineHeight = scaledSp(fontScale, 30f)
        ),
        titleLarge = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 20f),
            fontWeight = FontWeight.SemiBold,
            lineHeight = scaledSp(fontScale, 26f)
        ),
        titleMedium = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 18f),
            fontWeight = FontWeight.SemiBold,
            lineHeight = scaledSp(fontScale, 24f)
        ),
        titleSmall = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 16f),
            fontWeight = FontWeight.SemiBold,
            lineHeight = scaledSp(fontScale, 22f)
        ),
        bodyLarge = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 18f),
            fontWeight = FontWeight.Normal,
            lineHeight = scaledSp(fontScale, 26f)
        ),
        bodyMedium = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 16f),
            fontWeight = FontWeight.Normal,
            lineHeight = scaledSp(fontScale, 24f)
        ),
        bodySmall = TextStyle(
            color = ColorPalette.blue,
            fontSize = scaledSp(fontScale, 14f),
            fontWeight = FontWeight.Normal,
            lineHeight = scaledSp(fontScale, 20f)
        ),
        labelLarge = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 17f),
            fontWeight = FontWeight.SemiBold,
            lineHeight = scaledSp(fontScale, 22f)
        ),
        labelMedium = TextStyle(
            color = ColorPalette.text,
            fontSize = scaledSp(fontScale, 15f),
            fontWeight = FontWeight.Medium,
            lineHeight = scaledSp(fontScale, 20f)
        ),
        labelSmall = TextStyle(
            color = ColorPalette.blue,
            fontSize = scaledSp(fontScale, 13f),
            fontWeight = FontWeight.Medium,
            lineHeight = scaledSp(fontScale, 18f)
        ),
    )

    // Dimens, and the shapes derived from them, are recomputed only when the breakpoint result
    // changes, not on every width change.
    val dimens = remember(windowSize) { ScaleDimens.forWindow(windowSize) }

    val shapes = remember(dimens) {
        // extraSmall reuses cornerSmall, and extraLarge is cornerLarge plus 4dp, so an 18dp
        // cornerLarge gives 22dp.
        Shapes(
            extraSmall = RoundedCornerShape(dimens.cornerSmall),
            small = RoundedCornerShape(dimens.cornerSmall),
            medium = RoundedCornerShape(dimens.cornerMedium),
            large = RoundedCornerShape(dimens.cornerLarge),
            extraLarge = RoundedCornerShape(dimens.cornerLarge + 4.dp),
        )
    }

    // Typography is in sp, so an on-screen text size is the window-scaled sp further multiplied by
    // the mode's density and font factors.
    ModeScaleProvider(mode) {
        // Content gets the same breakpoint result that picked the typography and shapes, so
        // layouts agree with them; ScaleDimens.current and StyleDefaults.currentStyle read dimens.
        CompositionLocalProvider(LocalWindowSize provides windowSize, StyleDefaults.styles provides dimens) {
            // Because it is nested inside the providers, MaterialTheme and its content both see
            // the scaled density.
            MaterialTheme(
                colorScheme = scaledColorScheme,
                typography = scaledTypography,
                shapes = shapes,
            ) {
                content()
            }
        }
    }
}

/**
 * The value is multiplied before the sp conversion. For example, scaledSp(1.2f, 20f) gives 24sp,
 * and a scale of zero gives 0sp.
 */
private fun scaledSp(scale: Float, value: Float): TextUnit = (scale * value).sp
