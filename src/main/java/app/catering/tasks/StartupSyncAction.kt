/*
 * Starts the table screen's data. It turns loading on, clears any old error and runs
 * DashboardStatsLoader with the current time inside a child scope. After that it launches
 * reloadSession without waiting for it. A failure other than cancellation turns loading off and
 * stores the message, or data_load_failed when the message is null.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import app.main.reloadSession

class StartupSyncAction(
    private val viewModel: TableViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(viewModel: TableViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = viewModel
        val _uiState = vm._state
        val app = vm.app
    while (true) {
        val current = _uiState.value
        if (_uiState.compareAndSet(current, current.copy(loading = true, error = null))) break
    }
    try {
        val nowMs = System.currentTimeMillis()

        coroutineScope(DashboardStatsLoader(nowMs, vm)::invoke)

        // Launched on the app's scope, so it outlives this call, and a failure inside it is not
        // caught by this try.
        vm.app.scope.launch { vm.app.reloadSession() }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        while (true) {
            val current = _uiState.value
            val msg = e.message ?: app.localizedString(R.string.data_load_failed)
            if (_uiState.compareAndSet(current, current.copy(loading = false, error = msg))) break
        }
    }
    }
}
