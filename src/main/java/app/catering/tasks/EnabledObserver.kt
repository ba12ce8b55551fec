/*
 * Copies each value emitted by the western-mode enabled flow into the menu UI state's
 * westernModeEnabled field.
 */
package app.catering.tasks

import kotlinx.coroutines.flow.update

class EnabledObserver(private val viewModel: MenuViewModel) : Task {
    override suspend fun run() {
        viewModel.app.westernModeRepository.enabled.collect { enabled ->
            viewModel.uiState.update { it.copy(westernModeEnabled = enabled) }
        }
    }
}
