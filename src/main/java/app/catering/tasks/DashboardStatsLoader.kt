/*
 * Gathers the table dashboard's data by starting ten loaders at once in the caller's scope, with
 * the view model as receiver, and publishes the results in two state updates. The first six
 * results (zones, tables, active sessions, reservations, floor stats and board) are applied
 * together, with loading cleared and applyFilters run again. The completed-session, daily order
 * and kitchen figures follow in a second update and another applyFilters call.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class DashboardStatsLoader(
    private val startTime: Long,
    private val viewModel: TableViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val zonesDeferred = with(viewModel) { scope.async { ZoneListLoader() } }
        val tablesDeferred = with(viewModel) { scope.async { TableListLoader() } }
        val activeSessionsDeferred = with(viewModel) { scope.async { ActiveSessionsLoader(viewModel) } }
        val reservationsDeferred = with(viewModel) { scope.async { ReservationsLoader(viewModel) } }
        val floorTabStatsDeferred = with(viewModel) { scope.async { FloorTabStatsLoader(viewModel) } }
        val floorTableBoardDeferred = with(viewModel) { scope.async { floorTableBoard(viewModel) } }
        val completedSessionsDeferred = with(viewModel) { scope.async { CompletedSessionListLoader(viewModel) } }
        val todayOrderStatsDeferred = with(viewModel) { scope.async { TodayOrderStatsLoader() } }
        val kitchenStatisticsDeferred = with(viewModel) { scope.async { KitchenStatisticsLoader(viewModel) } }
        // The Deferred for this call is discarded, so invoke never waits for this sync or reads
        // its result.
        with(viewModel) { scope.async { syncRegional(viewModel) } }

        val zones = zonesDeferred.await()
        val tables = tablesDeferred.await()
        val active = activeSessionsDeferred.await()
        val reservations = reservationsDeferred.await()
        val floorStats = floorTabStatsDeferred.await()
        val floorBoard = floorTableBoardDeferred.await()

        // Latency is measured from the caller's startTime and covers only the first six loads. For
        // example, starting at 1000 ms and reaching this line at 1350 ms gives 350.
        val elapsed = System.currentTimeMillis() - startTime
        viewModel._state.update {
            it.copy(
                loading = false,
                zones = zones,
                tables = tables,
                sessions = active,
                reservations = reservations,
                floorStats = floorStats,
                boardMap = floorBoard,
                serverLatencyMs = elapsed,
            )
        }
        viewModel.applyFilters()

        // The remaining results are applied after the first update is published
        val completedSessions = completedSessionsDeferred.await()
        val todayOrderStats = todayOrderStatsDeferred.await()
        val kitchenOrders = kitchenStatisticsDeferred.await()

        // update copies the current state, so the fields set by the first update are kept.
        viewModel._state.update {
            it.copy(
                completed = completedSessions,
                todayStats = todayOrderStats,
                kitchenStats = kitchenOrders,
            )
        }
        // applyFilters is called again so that filtering sees the results added in the second
        // update.
        viewModel.applyFilters()
    }
}
