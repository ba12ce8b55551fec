package app.catering.tasks

import com.jalvavex.catering.print.PrintConfig
import kotlinx.coroutines.flow.update

internal suspend fun OrderPaneViewModel.savePrintConfigList(
    config: PrintConfig,
    printers: List<PrinterTarget>,
    onComplete: () -> Unit,
) {
    try {
        // The given printers replace the config's printers before storing. onComplete is skipped
        // only when upsert throws.
        catering.printConfigRepository.upsert(config.copy(printers = printers))
        loadMenu()
        onComplete()
    } catch (e: Exception) {
        mutableState.update { it.copy(error = e.message) }
    }
}
