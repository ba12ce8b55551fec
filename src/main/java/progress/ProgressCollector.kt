package progress

import holder.ProgressHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

/**
 * When [state] is enabled, hands [block] a flow over the holder's channel and
 * fails if [block] returned without collecting that flow.
 */
class ProgressCollector(
    val state: ProgressState,
    val block: suspend (Flow<Any?>) -> Unit,
    val holder: ProgressHolder,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Does nothing when the state is disabled, so the holder's channel is left untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.enabled) return
        var collected = false
        // A flow from consumeAsFlow can be collected only once.
        val flow = holder.channel.consumeAsFlow()
        val body = flow.onCompletion { collected = true }
        block(body)
        // Throws IllegalStateException if the block returned without collecting the flow.
        check(collected) { "You must collect the progress flow" }
    }
}
