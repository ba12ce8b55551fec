package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class DashboardStatsLoader(
    private val startTime: Long,
    private val viewModel: TableViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // All ten loaders start before anything is awaited, so they run concurrently instead of
        // one after another.
        val zonesDeferred = with(viewModel) { scope.async { zoneListLoader() } }
        val tablesDeferred = with(viewModel) { scope.async { tableListLoader() } }
        val activeSessionsDeferred = with(viewModel) { scope.async { activeSessionsLoader() } }
        val reservationsDeferred = with(viewModel) { scope.async { reservationsLoader() } }
        val floorTabStatsDeferred = with(viewModel) { scope.async { floorTabStatsLoader() } }
        val floorTableBoardDeferred = with(viewModel) { scope.async { floorTableBoardLoader() } }
        val completedSessionsDeferred = with(viewModel) { scope.async { completedSessionsLoader() } }
        val todayOrderStatsDeferred = with(viewModel) { scope.async { todayOrderStatsLoader() } }
        val kitchenStatisticsDeferred = with(viewModel) { scope.async { kitchenStatisticsLoader() } }
        // This sync is started but never awaited here, so invoke can return before it finishes.
        with(viewModel) { scope.async { syncRegionalLoader() } }

        // Only these six results gate the first publish, so slower completed-session, order and
        // kitchen stats don't delay it.
        val zones = zonesDeferred.await()
        val tables = tablesDeferred.await()
        val active = activeSessionsDeferred.await()
        val reservations = reservationsDeferred.await()
        val floorStats = floorTabStatsDeferred.await()
        val floorBoard = floorTableBoardDeferred.await()

        // Measured at the first publish, e.g. startTime 1000 and now 1450 gives 450; the second
        // batch is not counted.
        val elapsed = System.currentTimeMillis() - startTime
        viewModel.uiState.update {
            it.copy(
                isLoading = false,
                zones = zones,
                tables = tables,
                activeSessions = active,
                reservations = reservations,
                floorTabStats = floorStats,
                floorBoardMap = floorBoard,
                loadDuration = elapsed,
            )
        }
        // Filters are reapplied after each update because the underlying lists just changed.
        viewModel.applyFilters()

        // The remaining results are applied after the first update is published
        val completedSessions = completedSessionsDeferred.await()
        val todayOrderStats = todayOrderStatsDeferred.await()
        val kitchenOrders = kitchenStatisticsDeferred.await()

        viewModel.uiState.update {
            it.copy(
                completedSessions = completedSessions,
                todayOrderStats = todayOrderStats,
                kitchenOrders = kitchenOrders,
            )
        }
        viewModel.applyFilters()
    }
}
