/*
 * Marks page productId as loading and clears the error, using the full flag when no items are
 * shown yet and the page flag otherwise, then force-loads that page and calls
 * prefetchAdjacentPages.
 */
package app.catering.tasks

class ToggleLoadingJob(private val owner: ProductStatisticsViewModel, private val productId: Int) {

    suspend fun run() {
        val hadItems = owner.mutableState.value.items.isNotEmpty()
        var t = owner.mutableState.value
        while (!owner.mutableState.compareAndSet(
                t, t.copy(
                    loading = !hadItems,
                    pageLoading = hadItems,
                    error = null,
                    page = productId,
                )
            )
        ) t = owner.mutableState.value
        owner.loadPage(productId, forceRefresh = true)
        owner.prefetchAdjacentPages(productId)
    }
}
