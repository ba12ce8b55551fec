@file:JvmName("StringResources")

package resources

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.catering.ui.ReleaseDetails
import app.scale.ScaleDimens
import com.jalvavex.catering.data.AppReleaseItem

// ui1: the release list's row.

/** One release of the app as a card: its details (version, badges, size, changelog); a tap picks it. */
@Composable
fun ReleaseItem(release: AppReleaseItem, isCurrent: Boolean, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        ReleaseDetails(ScaleDimens.current, release, isCurrent).invoke(currentComposer, 0)
    }
}
