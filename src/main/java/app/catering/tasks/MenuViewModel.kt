/*
 * Drives the order screen: one mutable uiState and the store's draft session feed six pane flows
 * that the UI collects. Two init blocks start the work: the first fills the menu from cache and
 * then, for each draft with an open session, refreshes the menu and applies the timing config; the
 * second hands every realtime event to a StatsEventCollector. Menu loading runs through
 * refreshMenu, which syncs the shop, then selectDefaultCategory and selectCategory fill the
 * categories and products. Every write to uiState is a compare-and-set loop or update, so a write
 * that races with another is retried on the latest value instead of overwriting it.
 */
package app.catering.tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.KitchenTimingConfig
import com.jalvavex.catering.data.MenuProduct
import checkout.CheckoutSession
import com.jalvavex.catering.data.CheckoutMarketing
import com.jalvavex.catering.data.OrderListResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each pane state below is derived from the one uiState, and most also combine store.draftState.
 * While collected, each stays hot and keeps running 5 s after the last collector leaves.
 */
class MenuViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast fails at construction if the Application is not a CateringApp.
     */
    val app = application as CateringApp
    /**
     * Holds draftState, the shared order session that four of the pane flows combine with uiState.
     */
    @JvmField
    val store = app.appLock

    /**
     * Its positional arguments must follow OrderUiState's constructor order, so reordering the
     * fields there silently shifts these defaults.
     */
    @JvmField
    val uiState = MutableStateFlow(
        OrderUiState(
            false, false, null, emptyList<Any>(), emptyList<Any>(), 0L, 1, 12, emptyList<Any>(), KitchenTimingConfig(),
            false, false, false, 0L, 0L, 0L, false, false, false, false, null, false, false, false, 0,
        ),
    )
    /**
     * Read-only view that the pane flows derive from; all writes still go through uiState.
     */
    private val uiStateFlow = uiState.asStateFlow()

    /**
     * Menu grid pane: it reads only uiState, so draft changes never make it emit again.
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
                emptyList<Any>(),
                emptyList<Any>(),
                0L,
                1,
                false,
            ),
        )

    /**
     * Cart pane emits again on a change to either the draft or uiState; the "0.00" total is shown
     * only until both sources have emitted.
     */
    val cartSummary: StateFlow<OrderCartPaneState> = combine(
        store.draftState,
        uiStateFlow,
    ) { session, ui ->
        OrderCartPaneState(
            session.cart,
            session.tableNote,
            session.tableNoteTags,
            session.cartTotal,
            ui.submitting,
            ui.submittingHold,
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderCartPaneState(
                emptyList<Any>(),
                "",
                emptyList<Any>(),
                "0.00",
                false,
                false,
            ),
        )

    /**
     * Ordered-lines pane: lines and order total come from the session, while timing, categories
     * and the firing, urgent and void fields come from uiState, together with the scroll nonce
     * that onOrderLoaded increments.
     */
    val checkoutState: StateFlow<OrderOrderedPaneState> = combine(
        store.draftState,
        uiStateFlow,
    ) { session, ui ->
        OrderOrderedPaneState(
            session.lines,
            session.orderTotal,
            ui.timing,
            ui.categories,
            ui.westernModeEnabled,
            ui.firingAll,
            ui.firingNextCourse,
            ui.firingLineId,
            ui.urgentLineId,
            ui.voidLineId,
            ui.orderedListScrollToTopNonce,
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderOrderedPaneState(
                emptyList<Any>(),
                "0.00",
                KitchenTimingConfig(),
                emptyList<Any>(),
                false,
                false,
                false,
                0L,
                0L,
                0L,
                0,
            ),
        )

    /**
     * Header pane: the sixth value is computed here from session.lines rather than stored, so it
     * always follows the session.
     */
    val orderHistory: StateFlow<OrderHeaderPaneState> = combine(
        store.draftState,
        uiStateFlow,
    ) { session, ui ->
        OrderHeaderPaneState(
            session.sessionId,
            session.zoneName,
            session.tableName,
            session.guestCount,
            session.member,
            session.lines.isNotEmpty(),
            ui.printing,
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

    /**
     * Toast pane: an error set by any failed load in this class surfaces here.
     */
    val printerStatus: StateFlow<OrderToastPaneState> = uiStateFlow
        .map { OrderToastPaneState(it.toastMessage, it.error) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderToastPaneState(null, null),
        )

    /**
     * Dialog pane pairs the remark labels and saving flags from uiState with the session's member,
     * guest details and cart.
     */
    val statistics: StateFlow<OrderDialogPaneState> = combine(
        store.draftState,
        uiStateFlow,
    ) { session, ui ->
        OrderDialogPaneState(
            ui.remarkLabels,
            ui.savingTableRemark,
            ui.savingMember,
            ui.savingLineEdit,
            session.sessionId,
            session.member,
            session.guestName,
            session.guestPhone,
            session.cart,
        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            OrderDialogPaneState(
                emptyList<Any>(),
                false,
                false,
                false,
                0L,
                null,
                "",
                "",
                emptyList<Any>(),
            ),
        )

    /** Set by the cart's Clear (OrderActionLambda 0): the order screen asks before it empties the cart. */
    @JvmField val clearCartAsked = MutableStateFlow(false)

    @JvmField var refreshJob: Job? = null
    @JvmField var statisticsJob: Job? = null
    @JvmField
    var lastSnapshotTime: Long = 0
    @JvmField var lastCategoryId: Long = 0
    /**
     * The last category passed to selectCategory; a product load that finishes later applies its
     * result only if this still matches.
     */
    private var requestedCategoryId: Long = 0

    /**
     * Shows any cached snapshot straight away, before either draftState collector runs. Drafts
     * with no session (id 0) are skipped.
     */
    init {
        // Runs before the collectors start, so a cached snapshot fills the categories even when no
        // session is open.
        selectDefaultCategory()
        // map has no distinct step, so every draft change with an open session calls refreshMenu
        // again, not only a new session id; with force false it takes the fast path once lines and
        // menu are present. Collection is sequential, so while a refresh is suspended the drafts
        // in between are conflated.
        viewModelScope.launch {
            store.draftState.map { it.sessionId }.collect { nav ->
                val storeId = nav.takeIf { it > 0 } ?: return@collect
                refreshMenu(storeId, force = false)
            }
        }
        // A separate collector, so timing is applied even while a menu refresh above is still
        // suspended.
        viewModelScope.launch {
            store.draftState.map { it.sessionId }.collect { nav ->
                val storeId = nav.takeIf { it > 0 } ?: return@collect
                applyTimingConfig(storeId)
            }
        }
    }

    /**
     * Fast path: if the session has lines and the menu is loaded, nothing
     * blocks. A stale cache is refreshed in the background.
     */
    suspend fun refreshMenu(storeId: Long = store.draftState.value.sessionId, force: Boolean = true) {
        // With force set, the session is never reloaded here.
        val linesMissing = !force && store.draftState.value.lines.isEmpty()
        val menuEmpty = uiState.value.categories.isEmpty()
        // the cached menu counts as stale after one day
        val menuStale = app.menuCache.isStale(86_400_000L)

        // With force true linesMissing is always false, so a loaded menu always takes this branch.
        // E.g. force false, 3 lines, 8 categories: no sync here, only the flags are cleared and
        // the category is reloaded.
        if (!linesMissing && !menuEmpty) {
            // A stale but non-empty menu is refreshed without blocking the caller; the launch
            // belongs to viewModelScope, so it runs on after this call returns.
            if (menuStale) {
                viewModelScope.launch {
                    // Reads the session again because the draft may have changed by the time this
                    // runs. No open session stops the refresh.
                    val currentStoreId = store.draftState.value.sessionId.takeIf { it > 0 } ?: return@launch
                    // A failed sync is swallowed and the cached menu is applied again below.
                    runCatching { app.syncShop(true) }
                    selectDefaultCategory()
                }
            }
            // Clears both loading flags in one compare-and-set, retried until no other writer has
            // changed uiState in between.
            var t = uiState.value
            while (!uiState.compareAndSet(t, t.copy(loading = false, loadingProducts = false))) {
                t = uiState.value
            }
            // Reloads the active category's products, or the first category's, from the network.
            selectFirstCategory()
            return
        }

        // Only an empty menu raises the loading flag; a load of missing lines alone keeps the
        // current menu visible.
        if (menuEmpty) {
            var t = uiState.value
            while (!uiState.compareAndSet(t, t.copy(loading = true))) t = uiState.value
        }
        try {
            // The steps run in order: sync, then lines, then category selection, so the selection
            // reads the menu cache after the sync has finished; a failure skips the rest and lands
            // in the catch.
            coroutineScope {
                if (menuStale || menuEmpty) {
                    app.syncShop(true)
                }
                if (linesMissing) {
                    OrderLinesLoadAction(storeId, this@MenuViewModel, true).run()
                }
                selectDefaultCategory()
                selectFirstCategory()
            }
        } catch (e: Exception) {
            // A failure clears both loading flags and exposes the message through printerStatus.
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
     * Does nothing without a cached snapshot. Otherwise it keeps the active category if it is
     * positive, else takes the snapshot's first one, else 0; e.g. active 0 and categories with ids
     * 7 and 9 give 7 and the products cached under 7. A category with no entry in
     * productsByCategory shows an empty list.
     */
    fun selectDefaultCategory() {
        val snapshot = app.menuCache.snapshot() ?: return
        val catId = uiState.value.activeCategoryId.takeIf { it > 0 } ?: snapshot.categories.firstOrNull()?.id ?: 0L
        val prods = snapshot.productsByCategory[catId] ?: emptyList()
        var t = uiState.value
        // Also replaces categories and remark labels from the snapshot and ends any loading state.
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
     * Cached products are shown at once, then a fresh load follows. The fresh result is applied only
     * if no other category was picked since and, if a cache existed, this category is still active.
     * Load errors are ignored.
     */
    fun selectCategory(categoryId: Long) {
        // Recorded first, so any earlier load still in flight no longer matches and drops its
        // result.
        requestedCategoryId = categoryId
        val cached: List<MenuProduct>? = app.menuCache.productsFor(categoryId)
        // Cached products reset the page to 1; with no cache the old products stay until the
        // network answers.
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
        // Each call launches its own load and none is cancelled; the check below decides which
        // result is applied. E.g. picking 3 and then 5 quickly: when the reply for 3 arrives
        // requestedCategoryId is 5, so it is dropped.
        viewModelScope.launch {
            try {
                // The request runs even when the cache was used, so cached rows are then replaced
                // by fresh ones.
                val prods = app.api.listProducts(categoryId)
                // The result is applied only if no other category was picked
                // since.
                if (requestedCategoryId == categoryId &&
                    (cached.isNullOrEmpty() || uiState.value.activeCategoryId == categoryId)
                ) {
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

    /**
     * Applies the cached menu first, then sets timing only when the app's stored timing belongs to
     * this storeId; a config for another order is ignored and the old timing stays.
     */
    fun applyTimingConfig(storeId: Long) {
        selectDefaultCategory()
        app.timingConfig.takeIf { it.orderId == storeId }?.config?.let { config ->
            var t = uiState.value
            while (!uiState.compareAndSet(t, t.copy(timing = config))) {
                t = uiState.value
            }
        }
    }

    /**
     * An active positive category is reloaded in place; only when none is set is the snapshot's
     * first category chosen, and with neither nothing happens.
     */
    fun selectFirstCategory() {
        val id = uiState.value.activeCategoryId.takeIf { it > 0 }
            ?: app.menuCache.snapshot()?.categories?.firstOrNull()?.id
            ?: return
        selectCategory(id)
    }

    fun refreshStatistics(force: Boolean = false) {
        // Needs an open session; force is passed straight to the lines load, which runs in
        // viewModelScope.
        val sessionId = store.draftState.value.sessionId.takeIf { it > 0 } ?: return
        viewModelScope.launch { OrderLinesLoadAction(sessionId, this@MenuViewModel, force).run() }
    }

    fun setPage(page: Int) {
        // Ceiling division by a page size of 12, with at least one page: 25 products give 3 pages,
        // so page 5 becomes 3 and page 0 becomes 1; an empty list allows only page 1.
        val totalPages = maxOf(1, (uiState.value.products.size + 12 - 1) / 12)
        var t = uiState.value
        while (!uiState.compareAndSet(t, t.copy(menuPage = page.coerceIn(1, totalPages)))) {
            t = uiState.value
        }
    }

    fun placeOrder(onSuccess: () -> Unit, hold: Boolean = false) {
        // The draft is captured once, so the submit job works on the cart as it was at the tap; an
        // empty cart submits nothing and onSuccess is never called.
        val state = store.draftState.value
        if (state.cart.isEmpty()) return
        viewModelScope.launch { submitOrderJob(hold, this@MenuViewModel, state, onSuccess) }
    }

    fun setMenuShowImages(showImages: Boolean) {
        viewModelScope.launch { toggleImagesAction(this@MenuViewModel, showImages) }
    }

    /** A tap on a dish in the menu grid puts one more of it in the cart; sold-out dishes are ignored. */
    fun addToCart(product: MenuProduct) {
        if (product.isSoldOut) return
        // Only id, name, price and course type are passed on; how a repeated dish merges with an
        // existing cart line is left to the store.
        store.addProduct(product.product_id, product.cpname, product.price, product.course_type)
    }

    // tasks group: the steps of OrderListLoader

    suspend fun fetchOrderList(orderId: Long, includeTiming: Boolean): OrderListResult? =
        OrderLinesLoader(includeTiming, this, orderId)

    /**
     * Thin wrappers: each passes its flag, this view model and the order id to its loader and
     * returns the possibly null result.
     */
    suspend fun fetchCheckoutMarketing(orderId: Long, includeMarketing: Boolean): CheckoutMarketing? =
        SessionMarketingLoader(includeMarketing, this, orderId)

    /** Remark labels and the western (course) mode; a silent load leaves failures unshown. */
    suspend fun loadOrderExtras(silentLoad: Boolean) {
        // Labels and mode are fetched one after the other and written in a single update, so if
        // either fails both keep their old values.
        try {
            val labels = app.api.listRemarkLabels()
            val western = app.api.getOperationMode().westernModeEnabled
            uiState.update { it.copy(remarkLabels = labels, westernModeEnabled = western) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's scope stops instead of showing it as an
            // error.
            if (e is CancellationException) throw e
            if (!silentLoad) uiState.update { it.copy(error = e.message) }
        }
    }

    /** Recomputes the cart and order totals from the lines just stored. */
    fun syncCartState() {
        // update reruns normalize on the latest draft if another writer changed it in between.
        store.draftState.update { CheckoutSession.normalize(it) }
    }

    /** Fetches the shop's menu again; a failure keeps the cached one. */
    suspend fun refreshInBackground() {
        // Cancellation is rethrown; any other failure still falls through to applying the cached
        // snapshot again.
        runCatching { app.syncShop(true) }.onFailure { if (it is CancellationException) throw it }
        selectDefaultCategory()
    }

    /** The ordered list scrolls back to its top once the order is loaded. */
    fun onOrderLoaded() {
        // Increments instead of setting a flag, so each load yields a new value; a StateFlow would
        // drop an emission equal to the current one.
        uiState.update { it.copy(orderedListScrollToTopNonce = it.orderedListScrollToTopNonce + 1) }
    }

    // display group: the shop's live events refresh the open order (StatsEventCollector kind 2).
    init {
        // Collects for the view model's whole lifetime, alongside the two draftState collectors.
        viewModelScope.launch { app.realtimeHub.events.collect(StatsEventCollector(this@MenuViewModel, 2)) }
    }
    /**
     * Lets callers without a MenuViewModel receiver run the refresh; it behaves the same as the
     * member call with an explicit force.
     */
    companion object {
        /** The suspending refresh in its static form. */
        @JvmStatic
        suspend fun refreshMenu(vm: MenuViewModel, storeId: Long, force: Boolean) = vm.refreshMenu(storeId, force)
    }
}
