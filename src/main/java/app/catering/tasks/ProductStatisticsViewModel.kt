/*
 * Holds paged product statistics for one category and status filter, with an in-memory cache of
 * pages per filter pair. loadPage either applies a cached page or launches a fetch that caches it,
 * and then neighbouring pages are prefetched. Every page result reaches the screen through
 * applyPage, which writes mutableState, exposed read-only as state. Changing a filter clears the
 * cache and asks for page 1 again.
 */
package app.catering.tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.ProductStatisticsPage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class ProductStatisticsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The cast fails at construction unless the Application is a CateringApp, whose api serves
     * every request here.
     */
    internal val app = application as CateringApp

    /**
     * Public so the tasks group's extension functions, such as updateProductSite, can write it
     * directly.
     */
    @JvmField
    val mutableState = MutableStateFlow(InventoryUiState(false, false, null, emptyList<Any>(), emptyList<Any>(), 0L, StatusFilter.ALL, 0L, false, 1, 0, 0))
    val state: StateFlow<InventoryUiState> = mutableState.asStateFlow()

    /** Page cache — keyed by "$categoryFilterId_$statusFilter" → (pageNumber → page data). In-memory only, cleared on filter change */
    @JvmField
    val pageCache = mutableMapOf<String, MutableMap<Int, ProductStatisticsPage>>()

    /**
     * Holds only the fetch launched by the instance loadPage; prefetch coroutines are not kept, so
     * they are never cancelled here.
     */
    private var pageJob: Job? = null

    init {
        // Categories start loading as soon as the view model exists.
        viewModelScope.launch { LoadCategoriesJob(this@ProductStatisticsViewModel).run() }
    }

    // ── Core page loader ───────────────────────────────────────────

    suspend fun requestPage(page: Int, siteId: Long, status: StatusFilter): ProductStatisticsPage {
        // Every request asks for 24 rows; the siteId argument is sent as the category id.
        return app.api.listProductStatisticsPage(
            page = page,
            pageSize = 24,
            categoryId = siteId,
            statusFilter = when (status) {
                // ALL sends an empty filter string.
                StatusFilter.ALL -> ""
                StatusFilter.NORMAL -> "normal"
                StatusFilter.SOLD_OUT -> "sold_out"
            },
        )
    }

    /**
     * The filters are read once before the request, so the result is cached under the key of the
     * filters current when the fetch began.
     */
    private suspend fun fetchPage(page: Int, forceRefresh: Boolean) {
        val current = state.value
        try {
            val result = requestPage(page, current.categoryFilterId, current.statusFilter)
            // Every call in this class passes true, so each fetched page is cached.
            if (forceRefresh) {
                pageCache.getOrPut(cacheKey(current)) { mutableMapOf() }[page] = result
            }
            applyPage(result, page)
        } catch (e: Exception) {
            // A fetch cancelled by a later loadPage leaves without setting an error or clearing
            // the loading flags.
            if (e is CancellationException) throw e
            mutableState.update { it.copy(error = e.message, loading = false, pageLoading = false) }
        }
    }

    companion object {
        /**
         * The key joins the category id and the status filter's string form with an underscore, so
         * each filter pair has its own map of pages.
         */
        @JvmStatic
        fun cacheKey(current: InventoryUiState) = "${current.categoryFilterId}_${current.statusFilter}"

        // tasks group: loadPage in its suspending, static form
        /** Shows [page] from the cache unless [forceRefresh], else returns once it is fetched and shown. */
        @JvmStatic
        suspend fun loadPage(vm: ProductStatisticsViewModel, page: Int, forceRefresh: Boolean) {
            // Unlike the instance loadPage, this ignores pageLoading, leaves pageJob alone and
            // prefetches nothing; it suspends until the page is shown.
            val cached = if (!forceRefresh) vm.pageCache[cacheKey(vm.state.value)]?.get(page) else null
            if (cached != null) vm.applyPage(cached, page) else vm.fetchPage(page, forceRefresh = true)
        }
    }

    private fun applyPage(result: ProductStatisticsPage, page: Int) {
        // If the response reports page 0 or less, the requested page is kept: asking for 3 and
        // getting 0 shows page 3.
        mutableState.update { state ->
            state.copy(
                loading = false,
                pageLoading = false,
                page = result.pagination.page.takeIf { it > 0 } ?: page,
                totalPage = result.pagination.totalpage,
                totalCount = result.pagination.total,
                items = result.data,
            )
        }
    }

    // ── Public API ─────────────────────────────────────────────────


    /**
     * Load a specific page. Checks cache first for instant switching.
     * @param forceRefresh Skip cache and reload from network
     */
    fun loadPage(page: Int, forceRefresh: Boolean) {
        // While pageLoading is set, the call does nothing.
        if (state.value.pageLoading) {
            return
        } // already loading a page
        val current = state.value
        // The previous fetch is cancelled first, so a late result cannot replace the page chosen
        // now.
        pageJob?.cancel()
        val cached = if (!forceRefresh) pageCache[cacheKey(current)]?.get(page) else null
        if (cached != null) {
            applyPage(cached, page)
            prefetchAdjacentPages(page)
        } else {
            pageJob = viewModelScope.launch {
                fetchPage(page, forceRefresh = true)
                // Prefetching waits for the fetch so it uses the new totalPage; fetchPage catches
                // its errors, so after a failure it still runs with the old totalPage.
                prefetchAdjacentPages(page)
            }
        }
    }



    /**
     * Silently prefetch pages before/after current page.
     * Only prefetches if not already cached.
     */
    fun prefetchAdjacentPages(currentPage: Int) {
        val current = state.value
        val ckey = cacheKey(current)
        val cache = pageCache
        listOf(currentPage - 1, currentPage + 1).forEach { target ->
            if (target in 1..current.totalPage && (cache[ckey]?.containsKey(target) != true)) {
                // Each prefetch gets the snapshot and key taken here, not the state at the time it
                // runs.
                viewModelScope.launch { ProductStatisticsJob(this@ProductStatisticsViewModel, target, current, ckey).run() }
            }
        }
    }

    /** Change category filter → clear cache, reload page 1 */
    fun loadCategory(categoryId: Long) {
        // Choosing the current category again returns early and keeps the cache.
        if (state.value.categoryFilterId == categoryId) return
        pageCache.clear()
        mutableState.update { it.copy(categoryFilterId = categoryId) }
        // If a page is still loading, loadPage returns at once and page 1 is not requested.
        loadPage(1, forceRefresh = true)
    }

    /** Change status filter → clear cache, reload page 1 */
    fun changeStatusFilter(status: StatusFilter) {
        // Same steps as loadCategory: no change for the current status, otherwise the cache is
        // cleared and page 1 is forced.
        if (state.value.statusFilter == status) return
        pageCache.clear()
        mutableState.update { it.copy(statusFilter = status) }
        loadPage(1, forceRefresh = true)
    }

}
