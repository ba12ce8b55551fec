/*
 * Scans for USB devices on the IO dispatcher and stores the list in the order pane state, setting
 * scanningUsb while the scan runs.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoadItemsAction(
    private val owner: OrderPaneViewModel,
) : Task {
    override suspend fun run() {
        owner.mutableState.update { it.copy(scanningUsb = true) }
        try {
            val devices = withContext(Dispatchers.IO, UsbScanCoroutine(owner, null) as suspend CoroutineScope.() -> List<*>)
            owner.mutableState.update { it.copy(usbDevices = devices) }
        } finally {
            // This runs in finally, so a failed or cancelled scan still clears the flag.
            owner.mutableState.update { it.copy(scanningUsb = false) }
        }
    }
}
