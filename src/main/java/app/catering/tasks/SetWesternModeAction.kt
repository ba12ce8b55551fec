/*
 * Sends the mode to the server first; only if that succeeds is it stored locally and in the
 * owner's state.
 */
package app.catering.tasks

import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class SetWesternModeAction(
    private val owner: TableViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        try {
            owner.app.api.saveOperationMode(enabled)
            owner.app.westernModeRepository.setEnabled(enabled)
            owner._state.update { it.copy(westernModeEnabled = enabled) }
        } catch (e: Exception) {
            // Cancellation is rethrown; any other failure puts its message, or a localized
            // fallback, into the state's error.
            if (e is CancellationException) throw e
            owner._state.update { it.copy(error = e.message ?: owner.app.localizedString(R.string.error_mode_toggle_failed)) }
        }
    }
}
