/*
 * Fires one held line, marking it urgent in the UI state while the call runs and refreshing
 * statistics on success.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class HoldLineFirer(private val owner: MenuViewModel, private val lineId: Long) {

    suspend fun fire() {
        owner.uiState.update { it.copy(urgentLineId = lineId) }
        try {
            owner.app.api.fireHoldLine(lineId)
            owner.refreshStatistics(false)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            owner.uiState.update { it.copy(error = e.message) }
        } finally {
            // Resets to 0L on success, failure and cancellation alike.
            owner.uiState.update { it.copy(urgentLineId = 0L) }
        }
    }
}
