/*
 * Fetches one completed session's detail from the API into the session history state, setting
 * loading around the call and recording the error message if it fails.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class LoadSessionDetailAction(
    private val viewModel: SessionHistoryViewModel,
    private val sessionId: Long
) : Task {
    override suspend fun run() {
        viewModel.mutableState.update { it.copy(loading = true) }
        try {
            val detail = viewModel.catering.api.getCompletedSessionDetail(sessionId)
            viewModel.mutableState.update { it.copy(loading = false, detail = detail) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes an
            // error message instead.
            if (e is CancellationException) throw e
            viewModel.mutableState.update { it.copy(loading = false, error = e.message) }
        }
    }
}

/** Loads the completed session [sessionId] into this view model's state. */
suspend fun SessionHistoryViewModel.load(sessionId: Long) = LoadSessionDetailAction(this, sessionId).run()
