/*
 * Lays out a detail page as a fixed header row above a body column, inside a full-size column with
 * the screen background and scaled screen padding. The header holds the optional icon, the title
 * column and the caller's actions. The body holds the caller's content and scrolls only when
 * asked.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.scale.ColorPalette
import app.scale.ScaleDimens

/**
 * Frame of a detail page: [icon] and [title] with [subtitle] under it and the [actions] at the
 * right, a progress bar while [loading], then [content], scrolling when [scrollable].
 */
@Composable
fun DetailScaffold(
    title: String,
    icon: ImageVector?,
    subtitle: String?,
    scrollable: Boolean,
    loading: Boolean,
    actions: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Every gap comes from the scaled dimensions, so on a Compact window each one is 0.9 of its
    // Medium size.
    val dimens = ScaleDimens.current
    Column(Modifier.fillMaxSize().background(ColorPalette.screenBackground).padding(dimens.screenPadding)) {
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(dimens.itemSpacing), Alignment.CenterVertically) {
            if (icon != null) Icon(icon, contentDescription = null)
            // Weight 1 gives the title column all the width the icon and actions leave, which
            // pushes the actions to the right edge.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                if (subtitle != null) {
                    Text(subtitle, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
            actions()
        }
        // When loading is false nothing is placed here, so the body sits right under the header
        // with no extra gap.
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        val body = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
        // The top padding comes after the scroll modifier, so the gap above the content scrolls
        // away with it.
        Column(body.fillMaxWidth().padding(top = dimens.sectionSpacing), content = content)
    }
}
