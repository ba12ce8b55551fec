/*
 * Keeps a shop's menu in the local database and moves it to and from the in-memory MenuCache.
 * Reads and writes go through MenuDao, and the mappers convert between rows and models. Shop ids
 * of zero or below are ignored. Saving also needs at least one category.
 */
package com.jalvavex.catering.data.local.menu

import com.jalvavex.catering.data.MenuCache
import com.jalvavex.catering.data.MenuCategory
import com.jalvavex.catering.data.MenuProduct
import com.jalvavex.catering.data.RemarkLabel

class MenuLocalRepository(
    private val dao: MenuDao
) {
    suspend fun clearShop(shopId: Long) {
        if (shopId <= 0) return
        dao.deleteProducts(shopId)
        dao.deleteCategories(shopId)
        dao.deleteRemarkLabels(shopId)
        dao.deleteMeta(shopId)
    }

    /**
     * Returns false and leaves the cache untouched when the shop id is invalid or no categories
     * are stored. Otherwise categories and labels are set first, then products are filled in per
     * category.
     */
    suspend fun hydrateMemoryCache(shopId: Long, cache: MenuCache): Boolean {
        if (shopId <= 0) return false
        val categories = dao.categories(shopId).map { it.toModel() }
        if (categories.isEmpty()) return false
        val labels = dao.remarkLabels(shopId).map { it.toModel() }
        // When the shop has no meta row, the current time is used as the sync time.
        val syncedAt = dao.syncedAt(shopId) ?: System.currentTimeMillis()
        cache.updateCategories(categories, labels, syncedAt)
        // Products are grouped by their stored category_id. A category with no products gets no
        // updateProducts call.
        val productsByCategory = dao.products(shopId)
            .groupBy { it.category_id }
            .mapValues { (_, products) -> products.map { it.toModel() } }
        productsByCategory.forEach { (categoryId, products) ->
            cache.updateProducts(categoryId, products)
        }
        return true
    }

    suspend fun saveFromCache(shopId: Long, cache: MenuCache) {
        // A null snapshot means nothing is loaded, so nothing is written.
        val snapshot = cache.snapshot() ?: return
        saveMenu(
            shopId = shopId,
            categories = snapshot.categories,
            labels = snapshot.remarkLabels,
            productsByCategory = snapshot.productsByCategory,
            syncedAt = snapshot.loadedAt
        )
    }

    suspend fun saveMenu(
        shopId: Long,
        categories: List<MenuCategory>,
        labels: List<RemarkLabel>,
        productsByCategory: Map<Long, List<MenuProduct>>,
        syncedAt: Long = System.currentTimeMillis()
    ) {
        // An empty category list is skipped, so it never replaces a stored menu.
        if (shopId <= 0 || categories.isEmpty()) return
        dao.replaceMenu(
            shopId = shopId,
            categories = categories.map { it.toEntity(shopId) },
            products = productsByCategory.flatMap { (categoryId, products) ->
                products.map { product -> product.toEntity(shopId, categoryId) }
            },
            labels = labels.map { it.toEntity(shopId) },
            syncedAt = syncedAt
        )
    }
}
