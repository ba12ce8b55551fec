/*
 * Sends a test print for one printer config, marking that config's id as testing during the send
 * and reporting success or failure through a localized toast message.
 */
package app.catering.tasks

import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import com.jalvavex.catering.print.PrintConfig
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class SendTestPrintAction(
    private val viewModel: OrderPaneViewModel,
    private val config: PrintConfig
) : Task {
    override suspend fun run() {
        val mutableState = viewModel.mutableState
        val catering = viewModel.catering
        mutableState.update { it.copy(testingId = config.id) }
        try {
            catering.printManager.sendTest(config)
            mutableState.update {
                it.copy(toastMessage = catering.localizedString(R.string.test_print_ok))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // A null message becomes an empty string, so the failure text still formats.
            val message = e.message.orEmpty()
            mutableState.update {
                it.copy(toastMessage = catering.localizedString(R.string.test_print_failed, message))
            }
        } finally {
            // This runs in finally, so the testing mark is removed after success, failure or
            // cancellation.
            mutableState.update { it.copy(testingId = null) }
        }
    }
}
