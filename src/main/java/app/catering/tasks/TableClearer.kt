package app.catering.tasks

import kotlinx.coroutines.flow.update

class TableClearer(
    private val owner: MenuViewModel,
    private val tableId: Long,
    private val onFinished: () -> Unit,
) {

    suspend fun clear() {
        try {
            owner.app.api.clearTable(tableId)
            // The store reset and onFinished run only if the server clear succeeds.
            owner.store.reset()
            onFinished()
        } catch (e: Exception) {
            owner.uiState.update { it.copy(error = e.message) }
        }
    }
}
