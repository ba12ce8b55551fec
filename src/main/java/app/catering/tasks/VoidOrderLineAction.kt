package app.catering.tasks

import kotlinx.coroutines.flow.update

internal class VoidOrderLineAction(
    private val owner: MenuViewModel,
    private val orderId: Long,
    private val lineId: String
) {
    suspend operator fun invoke() {
        // 0L means no void is in progress.
        owner.uiState.update { it.copy(voidLineId = orderId) }
        try {
            owner.app.api.voidOrderLine(orderId, lineId)
            owner.refreshStatistics(false)
        } catch (e: Exception) {
            // error stays null if the exception carries no message.
            owner.uiState.update { it.copy(error = e.message) }
        } finally {
            owner.uiState.update { it.copy(voidLineId = 0L) }
        }
    }
}
