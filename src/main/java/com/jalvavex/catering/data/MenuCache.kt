/*
 * Keeps the last loaded menu in memory: updateCategories swaps categories, labels and load time
 * and prunes product lists, updateProducts fills one category, and clear resets all. Reads take no
 * lock.
 */
package com.jalvavex.catering.data

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory menu cache of categories, remark labels and per-category products.
 *
 * Writes are guarded by a [Mutex].
 */
class MenuCache {

    private val mutex = Mutex()

    private var categories: List<MenuCategory> = emptyList()
    private var remarkLabels: List<RemarkLabel> = emptyList()
    private val productsByCategory: MutableMap<Long, List<MenuProduct>> = ConcurrentHashMap()
    private var categoriesLoadedAt: Long = 0L

    val hasCategories: Boolean get() = categories.isNotEmpty()

    /**
     * Default age is 300,000 ms; loaded at 1,000 and checked at 301,001 gives 300,001 > 300,000,
     * so stale. An empty category list is always stale.
     */
    fun isStale(maxAgeMs: Long = 5 * 60_000L): Boolean =
        categories.isEmpty() || System.currentTimeMillis() - categoriesLoadedAt > maxAgeMs

    fun productsFor(categoryId: Long): List<MenuProduct>? = productsByCategory[categoryId]

    fun snapshot(): MenuSnapshot? {
        // Null until categories are loaded, even if products are cached; the product map is copied
        // so later writes don't change it.
        if (categories.isEmpty()) return null
        return MenuSnapshot(
            categories = categories,
            remarkLabels = remarkLabels,
            productsByCategory = productsByCategory.toMap(),
            loadedAt = categoriesLoadedAt,
        )
    }

    /**
     * Replaces the category list and keeps product entries only for categories that
     * still exist. Returns whether any product entry was dropped.
     */
    suspend fun updateCategories(
        cats: List<MenuCategory>,
        labels: List<RemarkLabel>,
        loadedAt: Long = System.currentTimeMillis(),
    ): Boolean = mutex.withLock {
        categories = cats
        remarkLabels = labels
        categoriesLoadedAt = loadedAt
        val validIds = cats.map { it.id }.toSet()
        // retainAll returns true only if a key was removed, e.g. products cached for category 7
        // when the new list lacks 7.
        productsByCategory.keys.retainAll(validIds)
    }

    suspend fun updateProducts(categoryId: Long, products: List<MenuProduct>) = mutex.withLock {
        productsByCategory[categoryId] = products
    }

    suspend fun clear() = mutex.withLock {
        categories = emptyList()
        remarkLabels = emptyList()
        productsByCategory.clear()
        categoriesLoadedAt = 0L
    }

    companion object {
        /**
         * One day in milliseconds: 86,400,000.
         */
        const val DISK_STALE_MS = 24 * 60 * 60 * 1000L
    }
}
