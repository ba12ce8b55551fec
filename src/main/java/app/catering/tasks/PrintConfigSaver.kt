/*
 * Stores one print config, then reloads the menu, reporting success through onComplete and failure
 * through the view model's error field.
 */
package app.catering.tasks

import com.jalvavex.catering.print.PrintConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

internal suspend fun OrderPaneViewModel.savePrintConfig(
    config: PrintConfig,
    onComplete: () -> Unit,
) {
    try {
        catering.printConfigRepository.upsert(config)
        // The reload makes state.configs include the stored config; loadMenu handles its own
        // failures, so onComplete still runs when it fails.
        loadMenu()
        onComplete()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        mutableState.update { it.copy(error = e.message) }
    }
}

/** [savePrintConfig] as the screens launch it, with the coroutine's completion, which is not kept. */
class PrintConfigSaver(
    private val viewModel: OrderPaneViewModel,
    private val config: PrintConfig,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is unused; the save runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.savePrintConfig(config, onComplete)
}
