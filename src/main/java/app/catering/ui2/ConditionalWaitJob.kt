/*
 * Jumps the list to its first item without animation, but only when a cart id is present.
 */
package app.catering.ui2

import androidx.compose.foundation.lazy.LazyListState

class ConditionalWaitJob(
    private val cartId: String?,
    private val service: LazyListState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (cartId != null) {
            service.scrollToItem(0)
        }
    }
}
