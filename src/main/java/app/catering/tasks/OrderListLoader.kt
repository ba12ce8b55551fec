/*
 * Fills the menu view model for one order: lines and timing go to the store, timing config and UI
 * state, and a member from marketing goes to the store. Then the cart is synced and loading flags
 * are cleared before the order-loaded callback.
 */
package app.catering.tasks

import com.jalvavex.catering.data.CheckoutMarketing
import com.jalvavex.catering.data.OrderListResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Loads the order lines, checkout marketing and extras in parallel, then applies them in that order.
suspend fun MenuViewModel.OrderListLoader(
  refreshAfterLoad: Boolean,
  silentLoad: Boolean,
  orderListFlag: Boolean,
  orderId: Long,
  marketingFlag: Boolean
)
{
    coroutineScope {
        val orderListDeferred = async { fetchOrderList(orderId, orderListFlag) }
        val marketingDeferred = async { fetchCheckoutMarketing(orderId, marketingFlag) }
        val extrasDeferred = async { loadOrderExtras(silentLoad) }

        val result: OrderListResult? = orderListDeferred.await()
        // A null result leaves the lines and timing untouched.
        if (result != null) {
            store.setLines(result.lines)
            val timingStore = app.timingConfig
            timingStore.orderId = orderId
            timingStore.config = result.timing
            uiState.update { it.copy(timing = result.timing) }
        }

        val marketing: CheckoutMarketing? = marketingDeferred.await()
        val member = marketing?.member
        if (member != null) {
            store.updateMember(member)
        }

        extrasDeferred.await()
        syncCartState()
        if (refreshAfterLoad && !silentLoad) {
            // This runs as a child of the scope, so loading is cleared and onOrderLoaded fires
            // first, but the function returns only after the refresh finishes.
            launch { refreshInBackground() }
        }
        uiState.update { it.copy(loading = false, loadingProducts = false) }
        onOrderLoaded()
    }
}
