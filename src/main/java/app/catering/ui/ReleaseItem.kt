package app.catering.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.scale.ScaleDimens
import com.jalvavex.catering.data.AppReleaseItem

/** One published release on a card ([ReleaseDetails]: version, badges, size, changelog); a tap runs [onClick]. */
@Composable
fun ReleaseItem(release: AppReleaseItem, isCurrent: Boolean, onClick: () -> Unit) {
    val scale = ScaleDimens.current
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        ReleaseDetails(scale, release, isCurrent).invoke(currentComposer, 0)
    }
}
