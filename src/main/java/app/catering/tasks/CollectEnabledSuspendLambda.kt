package app.catering.tasks

import kotlinx.coroutines.flow.update

/** [TableViewModel] 에서 실행되는 suspend lambda 본문 */
internal suspend fun collectEnabled(viewModel: TableViewModel) {
    // Suspends while the flow emits; each value overwrites westernEnabled.
    viewModel.app.westernModeRepository.enabled.collect { enabled ->
        viewModel._state.update { it.copy(westernModeEnabled = enabled) }
    }
}
