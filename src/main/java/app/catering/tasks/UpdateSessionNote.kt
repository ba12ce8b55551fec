package app.catering.tasks

import kotlinx.coroutines.flow.update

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
    // The draft is updated only after the API call succeeds, so a failed save keeps the previous
    // note and items.
    viewModel.store.draftState.update { it.copy(tableNote = note, tableNoteTags = items) }
    callback.invoke()
  } catch (e: Exception) {
    viewModel.uiState.update { it.copy(error = e.message) }
  } finally {
    viewModel.uiState.update { it.copy(loading = false) }
  }
}
