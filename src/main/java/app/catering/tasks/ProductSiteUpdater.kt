package app.catering.tasks

import com.jalvavex.catering.data.ProductStockRow
import kotlinx.coroutines.flow.update

internal suspend fun ProductStatisticsViewModel.updateProductSite(
    product: ProductStockRow,
    siteId: Int,
    previousSiteId: Int,
) {
    // Optimistic UI — revert if API fails
    _state.update { state ->
        state.copy(
            updatingId = product.id,
            items = state.items.map { if (it.id == product.id) it.copy(siteId = siteId) else it },
        )
    }
    try {
        // The inner catch reverts only this product's row to previousSiteId. The outer finally
        // clears updatingId on success and failure alike.
        try {
            app.api.updateProductSiteSwitch(product.id, siteId)
        } catch (e: Exception) {
            _state.update { state ->
                state.copy(
                    error = e.message,
                    items = state.items.map { if (it.id == product.id) it.copy(siteId = previousSiteId) else it },
                )
            }
        }
    } finally {
        // 0L means no row is currently updating.
        _state.update { it.copy(updatingId = 0L) }
    }
}
