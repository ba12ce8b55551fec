/*
 * Fetches categories and remark labels concurrently into the menu cache, then concurrently fetches
 * products for uncached categories and saves the cache locally under syncId.
 */
package app.main

import com.jalvavex.catering.CateringApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.menuSyncTask(app: CateringApp, includeEmpty: Boolean, syncId: Long) {
    val deferredCategories = async { app.api.listCategories() }
    val shopInfo = async { app.api.listRemarkLabels() }
    val categories = deferredCategories.await()
    val shopInfoResult = shopInfo.await()
    app.menuCache.updateCategories(categories, shopInfoResult)
    val categoryIds = categories.map { it.id }
    // With no categories, no products load and no local save happens.
    if (categoryIds.isEmpty()) {
        return
    }
    // Without includeEmpty, only the first category is considered, so ids [4, 7, 9] give [4].
    val idsToLoad = if (includeEmpty) {
        categoryIds
    } else {
        categoryIds.firstOrNull()?.let { listOf(it) } ?: emptyList()
    }
    // Products are only fetched for categories that have nothing cached yet
    val productJobs = idsToLoad
        .filter { categoryId -> app.menuCache.productsFor(categoryId).isNullOrEmpty() }
        .map { categoryId ->
            async {
                // A failed fetch becomes null, so that category is skipped without cancelling the
                // other jobs.
                val productList = try {
                    app.api.listProducts(categoryId)
                } catch (e: Throwable) {
                    null
                }
                app.menuCache.updateProducts(categoryId, productList ?: return@async)
            }
        }
    // Saving waits for every product job so that fetched products are included.
    productJobs.forEach { it.await() }
    app.menuLocal.saveFromCache(syncId, app.menuCache)
}
