package app.catering.tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.KitchenTimingConfig
import com.jalvavex.catering.data.MenuProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Each pane state below is derived from the one uiState, and most also combine store.session.
 * While collected, each stays hot and keeps running 5 s after the last collector leaves.
 */
class MenuViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as CateringApp
    @JvmField
    val store = app.appLock

    @JvmField
    val uiState = MutableStateFlow(
        OrderUiState(
            false, false, null, emptyList<Any>(), emptyList<Any>(), 0L, 1, 12, emptyList<Any>(), KitchenTimingConfig(),
            false, false, false, 0L, 0L, 0L, false, false, false, false, null, false, false, false, 0,
        ),
    )
    private val uiStateFlow = uiState.asStateFlow()

    /**
     * Until the first emission, collectors see this initial value: no categories, page 1 and
     * category id 0.
     */
    val menuCategories: StateFlow<OrderMenuPaneState> = uiStateFlow
        .map {
            OrderMenuPaneState(
                it.loading,
                it.loadingProducts,
                it.categories,
                it.products,
                it.activeCategoryId,
                it.menuPage,
                it.menuShowImages,
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderMenuPaneState(
                false,
                false,
                emptyList(),
                emptyList(),
                0L,
                1,
                false,
            ),
        )

    val cartSummary: StateFlow<OrderCartPaneState> = combine(
        store.session,
        uiStateFlow,
    ) { session, ui ->
        OrderCartPaneState(
            ui.cart,
            ui.tableNote,
            ui.tableNoteTags,
            OrdersApi.formatAmount(ui.cart.sumOf { OrdersApi.lineTotal(it.price, it.qty) }),
            session.submitting,
            session.submittingHold,
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderCartPaneState(
                emptyList(),
                "",
                emptyList(),
                "0.00",
                false,
                false,
            ),
        )

    val checkoutState: StateFlow<OrderOrderedPaneState> = combine(
        store.session,
        uiStateFlow,
    ) { session, ui ->
        OrderOrderedPaneState(
            session.lines,
            OrdersApi.formatAmount(session.lines.orderedLinesTotal()),
            session.timing,
            ui.categories,
            ui.westernModeEnabled,
            session.firingAll,
            session.firingCourse,
            session.firingLineId,
            session.urgentLineId,
            session.voidLineId,
            session.orderedListScrollToTopNonce,
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderOrderedPaneState(
                emptyList(),
                "0.00",
                KitchenTimingConfig(),
                emptyList(),
                false,
                false,
                false,
                0L,
                0L,
                0L,
                0,
            ),
        )

    val orderHistory: StateFlow<OrderHeaderPaneState> = combine(
        store.session,
        uiStateFlow,
    ) { session, ui ->
        OrderHeaderPaneState(
            session.sessionId,
            ui.zoneName,
            ui.tableName,
            session.sessionGuestCount,
            session.tableMember,
            session.lines.isNotEmpty(),
            session.printing,
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderHeaderPaneState(
                0L,
                "",
                "",
                0,
                null,
                false,
                false,
            ),
        )

    val printerStatus: StateFlow<OrderToastPaneState> = uiStateFlow
        .map { OrderToastPaneState(it.toastMessage, it.error) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderToastPaneState(null, null),
        )

    val statistics: StateFlow<OrderDialogPaneState> = combine(
        store.session,
        uiStateFlow,
    ) { session, ui ->
        OrderDialogPaneState(
            ui.remarkLabels,
            ui.savingTableRemark,
            ui.savingMember,
            ui.savingLineEdit,
            session.sessionId,
            session.tableMember,
            ui.table?.guestName.orEmpty(),
            ui.table?.guestPhone.orEmpty(),
            ui.cart,
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderDialogPaneState(
                emptyList(),
                false,
                false,
                false,
                0L,
                null,
                "",
                "",
                emptyList(),
            ),
        )

    private var refreshJob: Job? = null
    private var statisticsJob: Job? = null
    @JvmField
    var lastSnapshotTime: Long = 0
    private var lastCategoryId: Long = 0

    /**
     * Shows any cached snapshot straight away, before either tableNav collector runs. Nav values
     * that are null or have a null storeId are skipped.
     */
    init {
        selectDefaultCategory()
        viewModelScope.launch {
            store.tableNav.collect { nav ->
                val storeId = nav?.storeId ?: return@collect
                refreshMenu(storeId, force = false)
            }
        }
        viewModelScope.launch {
            store.tableNav.collect { nav ->
                val storeId = nav?.storeId ?: return@collect
                applyTimingConfig(storeId)
            }
        }
    }

    /**
     * Fast path: if the session has lines, is not an open reopen and the menu is loaded, nothing
     * blocks. A stale cache is refreshed in the background.
     */
    private suspend fun refreshMenu(storeId: Long, force: Boolean) {
        // With force set, existing lines never cause a session reload on their own, so only a
        // reopen or an empty menu leads to one.
        val linesMissing = !force && store.session.value.lines.isEmpty()
        // Opened but not yet closed counts as a reopen and always reloads the session.
        val isReopen = store.session.value.closedAt == null && store.session.value.openedAt > 0
        val menuEmpty = uiState.value.categories.isEmpty()
        // the cached menu counts as stale after one day
        val menuStale = app.menuCache.isStale(86_400_000L)

        if (!linesMissing && !isReopen && !menuEmpty) {
            if (menuStale) {
                viewModelScope.launch {
                    // Reads the store id again because tableNav may have changed by the time this
                    // runs. A null nav stops the refresh.
                    val currentStoreId = store.tableNav.value?.storeId ?: return@launch
                    // A failed refresh is ignored, and the old snapshot is re-applied below.
                    runCatching { app.menuCache.refresh(currentStoreId) }
                    selectDefaultCategory()
                }
            }
            // Compare-and-set retry so a concurrent update to other fields is not overwritten.
            var t = uiState.value
            while (!uiState.compareAndSet(t, t.copy(loading = false, loadingProducts = false))) {
                t = uiState.value
            }
            selectFirstCategory()
            return
        }

        // The spinner shows only when there is no menu at all. Otherwise the old menu stays
        // visible while reloading.
        if (menuEmpty) {
            var t = uiState.value
            while (!uiState.compareAndSet(t, t.copy(loading = true))) t = uiState.value
        }
        try {
            coroutineScope {
                // The menu is refreshed before the session reload, and categories are picked only
                // after both, so the selection uses the new snapshot.
                if (menuStale || menuEmpty) {
                    app.menuCache.refresh(storeId)
                }
                if (linesMissing || isReopen) {
                    store.reloadSession(storeId)
                }
                selectDefaultCategory()
                selectFirstCategory()
            }
        } catch (e: Exception) {
            // On failure only the loading flags are cleared and the message is set. Categories and
            // products keep their previous values.
            var t = uiState.value
            while (!uiState.compareAndSet(
                    t,
                    t.copy(loading = false, loadingProducts = false, error = e.message),
                )
            ) {
                t = uiState.value
            }
        }
    }

    /**
     * Keeps the active category when its id is > 0, otherwise takes the first one. With no
     * categories the id is 0 and products are empty. Without a snapshot nothing changes, loading
     * flags included.
     */
    fun selectDefaultCategory() {
        val snapshot = app.menuCache.snapshot() ?: return
        val catId = uiState.value.activeCategoryId.takeIf { it > 0 } ?: snapshot.categories.firstOrNull()?.id ?: 0L
        val prods = snapshot.productsByCategory[catId] ?: emptyList()
        var t = uiState.value
        while (!uiState.compareAndSet(
                t,
                t.copy(
                    loading = false,
                    loadingProducts = false,
                    categories = snapshot.categories,
                    products = prods,
                    activeCategoryId = catId,
                    remarkLabels = snapshot.remarkLabels,
                ),
            )
        ) {
            t = uiState.value
        }
    }

    /**
     * Cached products are shown at once, then a fresh load follows. If a cache existed, the fresh
     * result is applied only if this category is still active. Load errors are ignored.
     */
    fun selectCategory(categoryId: Long) {
        val cached: List<MenuProduct>? = app.menuCache.productsFor(categoryId)
        if (!cached.isNullOrEmpty()) {
            var t = uiState.value
            while (!uiState.compareAndSet(
                    t,
                    t.copy(products = cached, loadingProducts = false, activeCategoryId = categoryId, menuPage = 1),
                )
            ) {
                t = uiState.value
            }
        }
        viewModelScope.launch {
            try {
                val prods = app.menuCache.loadProducts(categoryId)
                // With nothing cached, the result is applied even if another category was picked
                // since.
                if (cached.isNullOrEmpty() || uiState.value.activeCategoryId == categoryId) {
                    var t = uiState.value
                    while (!uiState.compareAndSet(
                            t,
                            t.copy(products = prods, loadingProducts = false, activeCategoryId = categoryId, menuPage = 1),
                        )
                    ) {
                        t = uiState.value
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    fun applyTimingConfig(storeId: Long) {
        selectDefaultCategory()
        // Timing is applied only when the app's config belongs to this store.
        app.timingConfig.takeIf { it.storeId == storeId }?.config?.let { config ->
            var t = uiState.value
            while (!uiState.compareAndSet(t, t.copy(timing = config))) {
                t = uiState.value
            }
        }
    }

    /**
     * Prefers the current category. Does nothing when no category exists.
     */
    fun selectFirstCategory() {
        val id = uiState.value.activeCategoryId.takeIf { it > 0 }
            ?: app.menuCache.snapshot()?.categories?.firstOrNull()?.id
            ?: return
        selectCategory(id)
    }

    fun refreshStatistics(force: Boolean = false) {
        // A no-op while there is no session (id <= 0).
        val sessionId = store.session.value.sessionId.takeIf { it > 0 } ?: return
        viewModelScope.launch { store.loadOrderLines(sessionId, force) }
    }

    fun setPage(page: Int) {
        // Rounded-up page count, at least 1. For example, 25 products give 3 pages, so page 0
        // becomes 1 and page 5 becomes 3.
        val totalPages = maxOf(1, (uiState.value.products.size + 12 - 1) / 12)
        var t = uiState.value
        while (!uiState.compareAndSet(t, t.copy(menuPage = page.coerceIn(1, totalPages)))) {
            t = uiState.value
        }
    }

    fun placeOrder(onSuccess: () -> Unit, hold: Boolean = false) {
        val state = store.session.value
        // A no-op with no unsent lines. The submit receives the session as it was at the time of
        // this call.
        if (state.unsentLines.isEmpty()) return
        viewModelScope.launch { store.submitOrder(state, onSuccess, hold) }
    }
}
