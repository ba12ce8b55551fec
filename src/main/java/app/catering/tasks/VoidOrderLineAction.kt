package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

internal class VoidOrderLineAction(
    private val owner: MenuViewModel,
    private val lineId: Long,
    private val reason: String
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(owner: MenuViewModel, lineId: Long, reason: String, completion: Continuation<*>?) : this(owner, lineId, reason)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // 0L means no void is in progress.
        owner.uiState.update { it.copy(voidLineId = lineId) }
        try {
            owner.app.api.voidOrderLine(lineId, reason)
            owner.refreshStatistics(false)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // error stays null if the exception carries no message.
            owner.uiState.update { it.copy(error = e.message) }
        } finally {
            owner.uiState.update { it.copy(voidLineId = 0L) }
        }
    }
}
