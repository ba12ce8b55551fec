/*
 * Lets the user pick a ComponentSize and applies the chosen one to a subtree. ModeScaleProvider
 * publishes the mode through defaultScale and replaces LocalDensity with one scaled by the mode's
 * factors. ModeSelector draws one tappable label per entry and reports a new choice through its
 * callback. ModeSelectorForApp joins the two: it shows the mode read from defaultScale and saves a
 * new one through SetScaleModeLambda, so it shows the active mode only when placed under
 * ModeScaleProvider.
 */
package app.scale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.jalvavex.catering.CateringApp
import kotlinx.coroutines.launch

/**
 * Mode d'échelle courant, fourni par [ModeScaleProvider].
 */
val defaultScale = androidx.compose.runtime.compositionLocalOf {
    // Outside any ModeScaleProvider, readers get the first declared ComponentSize entry.
    ComponentSize.entries.first()
}

/**
 * Selector du mode d'échelle global.
 */
@Composable
fun ModeSelector(
    selected: ComponentSize,
    onSelect: (ComponentSize) -> Unit,
    modifier: Modifier
) {
    val style = ScaleDimens.current
    val shape = RoundedCornerShape(style.cornerSmall)
    Row(
        modifier = modifier
            .clip(shape)
            .border(1.dp, ColorPalette.border, shape)
            .background(ColorPalette.background),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Entries are drawn in declaration order, so reordering ComponentSize reorders the
        // segments.
        for (scale in ComponentSize.entries) {
            val isSelected = scale == selected
            val textStyle = MaterialTheme.typography.labelMedium.copy(
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
            )
            val textColor = if (isSelected) ColorPalette.link else ColorPalette.blue
            val bg = if (isSelected) ColorPalette.link.copy(alpha = 0.14f) else ColorPalette.background

            // Because clickable comes before background and padding, the whole padded segment is
            // tappable. Tapping the selected segment is ignored, so onSelect only fires on a
            // change.
            Text(
                text = stringResource(scale.label),
                modifier = Modifier
                    .clickable { if (!isSelected) onSelect(scale) }
                    .background(bg)
                    .padding(horizontal = style.spacingMedium, vertical = style.spacingSmall),
                color = textColor,
                style = textStyle
            )
        }
    }
}

/**
 * Provider Composable qui applique une échelle au contenu.
 */
@Composable
fun ModeScaleProvider(mode: ComponentSize, content: @Composable () -> Unit) {
    val base = LocalDensity.current
    // Densité et taille de police multipliées par les facteurs du mode
    val scaledDensity = remember(mode, base) {
        // For example, a base density of 2.0 with a densityScale of 1.25 lays content out at 2.5
        // px per dp. A nested provider would multiply again, because it reads the already scaled
        // density.
        Density(base.density * mode.densityScale, base.fontScale * mode.fontScale)
    }

    CompositionLocalProvider(
        defaultScale provides mode,
        LocalDensity provides scaledDensity,
    ) {
        content()
    }
}

/**
 * Variante pratique pour App: affiche le mode courant et persiste chaque nouvelle sélection.
 */
@Composable
fun ModeSelectorForApp(
    modifier: Modifier = Modifier
) {
    // Throws ClassCastException if the application context is not a CateringApp.
    val app = LocalContext.current.applicationContext as CateringApp
    val currentMode = defaultScale.current
    // The launched save is tied to this composition's scope, so it is cancelled if the selector
    // leaves the composition before setMode returns.
    val scope = rememberCoroutineScope()
    ModeSelector(
        currentMode,
        { mode -> scope.launch { SetScaleModeLambda(app, mode).run() } },
        modifier
    )
}
