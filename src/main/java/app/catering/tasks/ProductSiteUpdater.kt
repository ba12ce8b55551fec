/*
 * Switches a product's site optimistically: the row shows siteId at once, the API is called, and
 * on failure the row returns to previousSiteId and the error is shown.
 */
package app.catering.tasks

import com.jalvavex.catering.data.ProductStockRow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

internal suspend fun ProductStatisticsViewModel.updateProductSite(
    product: ProductStockRow,
    siteId: Int,
    previousSiteId: Int,
) {
    // Optimistic UI — revert if API fails
    mutableState.update { state ->
        state.copy(
            updatingId = product.id,
            items = state.items.map { if (it.id == product.id) it.copy(siteswitch = siteId) else it },
        )
    }
    try {
        try {
            app.api.updateProductSiteSwitch(product.id, siteId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // The revert maps over the latest state by product id, so other rows changed meanwhile
            // stay as they are.
            mutableState.update { state ->
                state.copy(
                    error = e.message,
                    items = state.items.map { if (it.id == product.id) it.copy(siteswitch = previousSiteId) else it },
                )
            }
        }
    } finally {
        // Cleared in finally, so updatingId resets to 0L after success, failure or cancellation
        // alike.
        mutableState.update { it.copy(updatingId = 0L) }
    }
}
