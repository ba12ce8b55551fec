/*
 * Loads the dashboard statistics. The floor-tab stats are required, while today's order data and
 * the kitchen statistics are optional and become null if their calls fail.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class LoadStatsAction(
    private val viewModel: StatsDashboardViewModel,
) : Task {
    override suspend fun run() {
        val mutableState = viewModel._state
        val api = viewModel.app.api
        mutableState.update { it.copy(loading = true, error = null) }
        val startedAt = System.currentTimeMillis()
        try {
            val floor = api.getFloorTabStats()
            // Latency covers only the floor-stats call. For example, starting at 1000 and
            // returning at 1250 gives 250 ms.
            val latencyMs = System.currentTimeMillis() - startedAt
            val today = runCatching { api.getTodayOrderData() }.getOrNull()
            val kitchen = runCatching { api.getKitchenStatistics() }.getOrNull()
            mutableState.update {
                it.copy(
                    loading = false,
                    floor = floor,
                    today = today,
                    kitchen = kitchen,
                    latencyMs = latencyMs,
                )
            }
        } catch (e: Exception) {
            // A failed floor-stats call ends up here, since runCatching catches failures of the
            // other two calls.
            if (e is CancellationException) throw e
            mutableState.update { it.copy(loading = false, error = e.message) }
        }
    }
}
