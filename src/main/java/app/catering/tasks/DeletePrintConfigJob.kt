/*
 * Deletes the print config stored under key, then reloads the owner's menu; any failure other than
 * cancellation becomes the owner state's error message.
 */
package app.catering.tasks

import kotlinx.coroutines.CancellationException

class DeletePrintConfigJob(private val owner: OrderPaneViewModel, private val key: String) {

    suspend fun run() {
        try {
            owner.catering.printConfigRepository.delete(key)
            owner.loadMenu()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            var t = owner.mutableState.value
            while (!owner.mutableState.compareAndSet(t, t.copy(error = e.message))) t = owner.mutableState.value
        }
    }
}
