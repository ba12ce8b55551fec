package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class TableClearer(
    private val owner: MenuViewModel,
    private val sessionId: Long,
    private val onFinished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(owner: MenuViewModel, sessionId: Long, onFinished: () -> Unit, completion: Continuation<*>?) : this(owner, sessionId, onFinished)

    override suspend fun invoke(scope: CoroutineScope) = clear()

    /** Clears the table the session [sessionId] sits at; the screens hand over the open session's id. */
    suspend fun clear() {
        val tableId = owner.store.draftState.value.takeIf { it.sessionId == sessionId }?.tableId ?: return
        try {
            owner.app.api.clearTable(tableId)
            // The draft lets the table go and onFinished runs only if the server clear succeeds.
            owner.store.release()
            onFinished()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            owner.uiState.update { it.copy(error = e.message) }
        }
    }
}
