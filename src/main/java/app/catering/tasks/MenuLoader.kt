/*
 * Refreshes the order pane's menu by reading printer configs, categories and each category's
 * products into the view model's state, with the loading and error flags set around the work.
 */
package app.catering.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

internal suspend fun OrderPaneViewModel.loadMenu() {
    mutableState.update { it.copy(loading = true, error = null) }
    try {
        val printers = catering.printConfigRepository.current()
        // A failed category call gives an empty list and leaves error null, so the screen shows no
        // categories rather than an error.
        val categories = runCatching { catering.api.listCategories() }.getOrDefault(emptyList())
        // Products are fetched one category at a time; with three categories that is three calls
        // in a row, and one failing gives just that category an empty list.
        val productsByCategory = categories.associate { category ->
            category.id to runCatching { catering.api.listProducts(category.id) }.getOrDefault(emptyList())
        }
        mutableState.update {
            it.copy(
                loading = false,
                configs = printers,
                categories = categories,
                productsByCategory = productsByCategory,
            )
        }
        // Runs as its own coroutine, so loadMenu returns before the USB printer scan, and its
        // failures never reach this catch.
        viewModelScope.launch { LoadItemsAction(this@loadMenu).run() }
    } catch (e: Exception) {
        // Rethrown so cancellation ends the coroutine instead of showing as an error.
        if (e is CancellationException) throw e
        mutableState.update { it.copy(loading = false, error = e.message) }
    }
}
