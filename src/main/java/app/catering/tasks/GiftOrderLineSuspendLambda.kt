package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** [MenuViewModel] 에서 실행되는 giftOrderLine suspend lambda 본문 */
internal suspend fun giftOrderLine(
    viewModel: MenuViewModel,
    lineId: Long,
    reason: String,
    onDone: () -> Unit,
) {
    val _uiState = viewModel.uiState
    _uiState.update { it.copy(savingLineEdit = true) }
    try {
        viewModel.app.api.giftOrderLine(lineId, reason)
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

/** [giftOrderLine] as the screens launch it, with the coroutine's completion, which is not kept. */
class GiftOrderLineSuspendLambda(
    private val viewModel: MenuViewModel,
    private val lineId: Long,
    private val reason: String,
    private val onDone: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = giftOrderLine(viewModel, lineId, reason, onDone)
}
