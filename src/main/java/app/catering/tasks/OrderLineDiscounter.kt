package app.catering.tasks

import kotlinx.coroutines.flow.update

class OrderLineDiscounter(
    private val owner: MenuViewModel,
    private val orderId: Long,
    private val lineId: String,
    private val discountType: String,
    private val discountValue: String,
    private val onDone: () -> Unit,
) {

    suspend fun discount() {
        // The printing flag serves as the busy indicator here; finally clears it on success or
        // failure.
        owner.uiState.update { it.copy(printing = true) }
        try {
            owner.app.api.discountOrderLine(orderId, lineId, discountType, discountValue)
            // onDone runs only if both the discount and the statistics refresh return without
            // throwing.
            owner.refreshStatistics(false)
            onDone()
        } catch (e: Exception) {
            owner.uiState.update { it.copy(error = e.message) }
        } finally {
            owner.uiState.update { it.copy(printing = false) }
        }
    }
}
