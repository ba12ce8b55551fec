/*
 * Loads the order lines and their timing for id, puts the lines into the view model's store and
 * puts the timing into its UI state. A failure other than cancellation becomes the state's error
 * unless isFirstLoad is true, in which case it is dropped.
 */
package app.catering.tasks

import kotlinx.coroutines.CancellationException

class OrderLinesLoadAction(
    private val id: Long,
    private val viewModel: MenuViewModel,
    private val isFirstLoad: Boolean
) {
    suspend fun run() {
        val vm = viewModel
        val _uiState = vm.uiState
        val app = vm.app
        val app2 = app
        try {
            val api = app2.api
            val lines = api.listOrderLinesWithTiming(id)
            val items = lines.lines
            vm.store.setLines(items)
            val timing = lines.timing
            while (true) {
                val current = _uiState.value
                // The write is retried until compareAndSet wins, so a concurrent state update is
                // not overwritten.
                if (_uiState.compareAndSet(current, current.copy(timing = timing))) break
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val f2 = isFirstLoad
            // Errors are only shown when this is not the first load
            if (!f2) {
                while (true) {
                    val current = _uiState.value
                    val err = e.message
                    if (_uiState.compareAndSet(current, current.copy(error = err))) break
                }
            }
        }
    }
}
