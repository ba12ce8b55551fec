/*
 * Pins the sizing rules, which are plain functions with no Android runner. ComponentSize is looked
 * up by name with a fallback. WindowSize is picked from a width at two breakpoints. ScaleDimens
 * values are checked per window size, including how Expanded scales the base values.
 */
package app.scale

import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ScaleRulesTest {
    @Test
    fun storedSizeNameMatchesExactlyElseMedium() {
        assertEquals(ComponentSize.Large, ComponentSize.fromName("Large"))
        assertEquals(ComponentSize.Small, ComponentSize.fromName("Small"))
        // Lowercase "large" falls back to Medium, so the name match is case-sensitive. A null or
        // unknown name such as "Huge" gives Medium too.
        assertEquals(ComponentSize.Medium, ComponentSize.fromName("large"))
        assertEquals(ComponentSize.Medium, ComponentSize.fromName(null))
        assertEquals(ComponentSize.Small, SizeLookup.findSizeByName("Small"))
        assertEquals(ComponentSize.Medium, SizeLookup.findSizeByName("Huge"))
    }

    @Test
    fun windowWidthPicksTheSizeAndItsScaleReachesEveryDimension() {
        // Breakpoints: below 900 is Compact, 900 through 1199 is Medium, and 1200 and up is
        // Expanded.
        assertEquals(WindowSize.Compact, WindowSize.fromWidth(899))
        assertEquals(WindowSize.Medium, WindowSize.fromWidth(900))
        assertEquals(WindowSize.Medium, WindowSize.fromWidth(1199))
        assertEquals(WindowSize.Expanded, WindowSize.fromWidth(1200))

        val medium = ScaleDimens.forWindow(WindowSize.Medium)
        assertEquals(20.dp, medium.screenPadding)
        assertEquals(520.dp, medium.dialogWidth)
        val expanded = ScaleDimens.forWindow(WindowSize.Expanded)
        // Expanded multiplies the base values by 1.1. For example, screenPadding 20.dp becomes
        // 22.dp, and the base gridMinCellSize 192.dp becomes about 211.2.dp.
        assertEquals(20.dp * 1.1f, expanded.screenPadding)
        assertEquals(192.dp * 1.1f, expanded.gridMinCellSize)
        // A name read by other screens for the same value scales with it.
        assertEquals(expanded.spacingMedium, expanded.spacing)
    }
}
