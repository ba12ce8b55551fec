/*
 * Sets one order line's urgent flag through the API, with urgentLineId holding that line's id
 * until the call ends. After the call it refreshes the statistics.
 */
package app.catering.tasks

import com.jalvavex.catering.data.OrderLine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

internal suspend fun setLineUrgentJob(viewModel: MenuViewModel, line: OrderLine, urgent: Boolean) {
    viewModel.uiState.update {
        it.copy(urgentLineId = line.id)
    }
    try {
        viewModel.app.api.setLineUrgent(line.id, urgent)
        viewModel.refreshStatistics(false)
        if (urgent) {
            // Only marking a line urgent bumps the nonce, so the ordered list scrolls to the top.
            viewModel.uiState.update { it.copy(orderedListScrollToTopNonce = it.orderedListScrollToTopNonce + 1) }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        viewModel.uiState.update { it.copy(error = e.message) }
    } finally {
        viewModel.uiState.update {
            // 0L clears the marker, both after success and after failure.
            it.copy(urgentLineId = 0L)
        }
    }
}
