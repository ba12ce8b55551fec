/*
 * Saves a session note and its tags to the server. It then copies both into the store's draft
 * state and calls back. Any failure other than cancellation leaves the draft untouched and puts
 * the exception message into uiState.error.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

suspend fun updateSessionNote(
  viewModel: MenuViewModel,
  sessionId: Long,
  note: String,
  items: List<String>,
  callback: () -> Unit,
) {
  viewModel.uiState.update { it.copy(loading = true) }
  try {
    viewModel.app.api.updateSessionNote(sessionId, note, items)
    // The draft is written only after the server accepts the note, so it never shows an unsaved
    // note.
    viewModel.store.draftState.update { it.copy(tableNote = note, tableNoteTags = items) }
    callback.invoke()
  } catch (e: Exception) {
    // Cancellation is rethrown so it ends the coroutine rather than becoming an error message.
    if (e is CancellationException) throw e
    viewModel.uiState.update { it.copy(error = e.message) }
  } finally {
    viewModel.uiState.update { it.copy(loading = false) }
  }
}

/** [updateSessionNote] as the screens launch it, with the coroutine's completion, which is not kept. */
class UpdateSessionNote(
  private val viewModel: MenuViewModel,
  private val sessionId: Long,
  private val note: String,
  private val items: List<String>,
  private val callback: () -> Unit,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is unused, and each call repeats the update with the constructor's values.
   */
  override suspend fun invoke(scope: CoroutineScope) = updateSessionNote(viewModel, sessionId, note, items, callback)
}
