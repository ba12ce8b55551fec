package app.catering.tasks

import kotlinx.coroutines.flow.update

/** [MenuViewModel] 에서 실행되는 giftOrderLine suspend lambda 본문 */
internal suspend fun giftOrderLine(
    viewModel: MenuViewModel,
    orderId: Long,
    lineId: String,
    onDone: () -> Unit,
) {
    val _uiState = viewModel.uiState
    _uiState.update { it.copy(savingLineEdit = true) }
    try {
        viewModel.app.api.giftOrderLine(orderId, lineId)
        viewModel.refreshStatistics(false)
        // Runs only after the gift call and statistics refresh succeed; any throw sets error
        // instead.
        onDone()
    } catch (t: Exception) {
        _uiState.update { it.copy(error = t.message) }
    } finally {
        // Cleared in finally so savingLineEdit resets on success and failure alike.
        _uiState.update { it.copy(savingLineEdit = false) }
    }
}
