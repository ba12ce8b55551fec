package app.catering.tasks

import com.jalvavex.catering.print.PrintConfig
import kotlinx.coroutines.flow.update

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
        mutableState.update { it.copy(error = e.message) }
    }
}
