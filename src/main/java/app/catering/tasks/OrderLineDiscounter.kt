/*
 * Applies a discount to one order line and refreshes statistics, keeping the printing flag raised
 * for the whole call. As a suspend function of CoroutineScope, an instance can be passed straight
 * to launch, which then runs discount.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

class OrderLineDiscounter(
    private val owner: MenuViewModel,
    private val lineId: Long,
    private val discountType: String,
    private val discountValue: String,
    private val reason: String,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(owner: MenuViewModel, lineId: Long, discountType: String, discountValue: String, reason: String, onDone: () -> Unit, completion: Continuation<*>?) :
        this(owner, lineId, discountType, discountValue, reason, onDone)

    /**
     * The scope is unused, so this does the same work as calling discount directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = discount()

    suspend fun discount() {
        owner.uiState.update { it.copy(printing = true) }
        try {
            owner.app.api.discountOrderLine(lineId, discountType, discountValue, reason)
            owner.refreshStatistics(false)
            // onDone runs only after both the API call and the refresh succeed.
            onDone()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            owner.uiState.update { it.copy(error = e.message) }
        } finally {
            owner.uiState.update { it.copy(printing = false) }
        }
    }
}
