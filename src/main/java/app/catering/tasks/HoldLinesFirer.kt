/*
 * Fires all held lines of an order, keeping firingAll raised during the call, then refreshes
 * statistics or records the error.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class HoldLinesFirer(private val owner: MenuViewModel, private val orderId: Long) {

    suspend fun fire() {
        owner.uiState.update { it.copy(firingAll = true) }
        try {
            owner.app.api.fireAllHoldLines(orderId)
            owner.refreshStatistics(false)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            owner.uiState.update { it.copy(error = e.message) }
        } finally {
            // Cleared on success, failure and cancellation alike.
            owner.uiState.update { it.copy(firingAll = false) }
        }
    }
}
