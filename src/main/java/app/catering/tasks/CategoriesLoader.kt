/*
 * Returns cachedCategories whenever it is non-null, even if empty, without calling the api.
 */
package app.catering.tasks

suspend fun CategoriesLoader(
    cachedCategories: List<com.jalvavex.catering.data.MenuCategory>?,
    coordinator: CheckoutViewModel
): List<com.jalvavex.catering.data.MenuCategory> =
    cachedCategories
        ?: runCatching {
        // Runs only without a cache; any failure here yields an empty list rather than an
        // exception.
        coordinator.app.api.listCategories()
    }.getOrDefault(emptyList())
