/*
 * Fetches a menu's products, caches them and publishes them with the page reset to 1. Non-empty
 * ids mean a silent refresh: no loading state is shown and failures are not reported.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

/** [MenuViewModel] 에서 실행되는 상품 목록 로드 suspend lambda 본문 */
internal suspend fun loadProducts(
    viewModel: MenuViewModel,
    ids: List<Long>?,
    menuId: Long,
) {
    val _uiState = viewModel.uiState
    val silentRefresh = !ids.isNullOrEmpty()
    if (!silentRefresh) {
        _uiState.update { it.copy(loadingProducts = true, activeCategoryId = menuId, menuPage = 1) }
    }
    try {
        val products = viewModel.app.api.listProducts(menuId)
        viewModel.app.menuCache.updateProducts(menuId, products)
        _uiState.update { it.copy(loadingProducts = false, products = products, menuPage = 1) }
    } catch (e: Exception) {
        // Rethrown so cancellation still ends the coroutine rather than becoming an error.
        if (e is CancellationException) throw e
        if (!silentRefresh) _uiState.update { it.copy(loadingProducts = false, error = e.message) }
    }
}
