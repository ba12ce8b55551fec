/*
 * Loads completed sessions into the bills state, raising loading first and then clearing it with
 * either the list or the error message.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class CompletedSessionsLoader(private val owner: BillsViewModel) {

    suspend fun load() {
        owner._state.update { it.copy(loading = true, error = null) }
        try {
            val history = owner.app.api.listCompletedSessions()
            owner._state.update { it.copy(loading = false, items = history) }
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not shown as an error.
            if (e is CancellationException) throw e
            owner._state.update { it.copy(loading = false, error = e.message) }
        }
    }
}
