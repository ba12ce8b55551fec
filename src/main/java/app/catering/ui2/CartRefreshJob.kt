/*
 * Suspend action that animates the ordered list back to its first item, but only when the pane
 * state's scroll-to-top nonce is positive and there are lines to show.
 */
package app.catering.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.catering.tasks.OrderOrderedPaneState
import com.jalvavex.catering.data.OrderLine

class CartRefreshJob(
    private val items: List<OrderLine>,
    private val service: LazyListState,
    private val stateHolder: MutableState<OrderOrderedPaneState>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (stateHolder.value.orderedListScrollToTopNonce > 0 && items.isNotEmpty()) {
            service.animateScrollToItem(0)
        }
    }
}
