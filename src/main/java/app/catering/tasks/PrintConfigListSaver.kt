package app.catering.tasks

import com.jalvavex.catering.print.PrintConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

internal suspend fun OrderPaneViewModel.savePrintConfigList(
    config: PrintConfig,
    dishProductIds: List<String>,
    onComplete: () -> Unit,
) {
    try {
        // The given dish ids replace the config's before storing. onComplete is skipped
        // only when upsert throws.
        catering.printConfigRepository.upsert(config.copy(dishProductIds = dishProductIds))
        loadMenu()
        onComplete()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        mutableState.update { it.copy(error = e.message) }
    }
}

/** [savePrintConfigList] as the screens launch it, with the coroutine's completion, which is not kept. */
class PrintConfigListSaver(
    private val viewModel: OrderPaneViewModel,
    private val config: PrintConfig,
    private val dishProductIds: List<String>,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.savePrintConfigList(config, dishProductIds, onComplete)
}
