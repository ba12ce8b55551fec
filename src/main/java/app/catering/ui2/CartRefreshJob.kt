package app.catering.ui2

import B.l_2
import R.Y_2
import app.catering.tasks.OrderOrderedPaneState
import com.jalvavex.catering.data.OrderLine
import t.b0_2
import z.u_2

class CartRefreshJob(
    private val items: List<OrderLine>,
    private val service: u_2,
    private val stateHolder: Y_2<OrderOrderedPaneState>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A nonce of 0 or less, or an empty list, skips the scroll entirely.
        if (stateHolder.value.orderedListScrollToTopNonce > 0 && items.isNotEmpty()) {
            val density = service.f.value.h
            val scrollableState = service.e
            scrollableState.a.e(b0_2.Default, l_2(density, scrollableState, 0, null))
        }
    }
}
