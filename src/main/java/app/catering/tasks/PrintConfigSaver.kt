package app.catering.tasks

import com.jalvavex.catering.print.PrintConfig
import kotlinx.coroutines.flow.update

internal suspend fun OrderPaneViewModel.savePrintConfig(
    config: PrintConfig,
    onComplete: () -> Unit,
) {
    try {
        catering.printConfigRepository.upsert(config)
        // loadMenu catches its own errors, so onComplete is skipped only when upsert throws.
        loadMenu()
        onComplete()
    } catch (e: Exception) {
        mutableState.update { it.copy(error = e.message) }
    }
}
