package app.catering.tasks

/**
 * A non-null cache is returned as is, even when empty; failed fetches give an empty list.
 */
suspend fun CategoriesLoader(
    cachedCategories: List<com.jalvavex.catering.data.CategoryDto>?,
    coordinator: CheckoutViewModel
): List<com.jalvavex.catering.data.CategoryDto> =
    cachedCategories
        ?: runCatching {
        coordinator.app.api.listCategories()
    }.getOrDefault(emptyList())
