/*
 * When a display watcher exists, sets its status to the current shop's name. It then marks the
 * checkout state as loading and runs CheckoutPreviewUpdater inside a child coroutine scope. This
 * code clears the loading flags only on failure, together with the error message. On success they
 * stay as the updater leaves them.
 */
package app.catering.tasks

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException

class ShopNameLoadAction(
    private val viewModel: CheckoutViewModel,
    private val sessionId: Long,
    private val items: List<com.jalvavex.catering.data.MenuCategory>?
) {
    suspend fun run() {
        val vm = viewModel
        val _uiState = vm.uiState
        val app = vm.app
        val dw = app.displayWatcher
        if (dw != null) {
            val sessions = app.authRepository
            val auth = sessions.currentAuth()
            val shop = auth.currentShop
            val shopName = shop?.name
            // A missing shop or shop name shows an empty status message.
            dw.setStatusMessage(shopName ?: "")
        }
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(loading = true, loadingMethods = true))) break
        }
        try {
            coroutineScope(CheckoutPreviewUpdater(vm, sessionId, items)::invoke)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            while (true) {
                val current = _uiState.value
                val err = e.message
                if (_uiState.compareAndSet(current, current.copy(loading = false, loadingMethods = false, error = err))) break
            }
        }
    }
}
