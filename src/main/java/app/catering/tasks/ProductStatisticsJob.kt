/*
 * Requests page productId with the state's category and status filters and stores it under
 * cacheKey; any failure is swallowed and nothing is cached.
 */
package app.catering.tasks

class ProductStatisticsJob(private val owner: ProductStatisticsViewModel, private val productId: Int, private val state: InventoryUiState, private val cacheKey: String) {

    suspend fun run() {
        runCatching {
            val pageResult = owner.requestPage(productId, state.categoryFilterId, state.statusFilter)
            val pages = owner.pageCache.getOrPut(cacheKey) { mutableMapOf() }
            pages[productId] = pageResult
        }
    }
}
