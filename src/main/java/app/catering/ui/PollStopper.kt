package app.catering.ui

import androidx.compose.runtime.DisposableEffectResult
import app.catering.tasks.TableViewModel

/** Leaving the floor screen stops the table list polling that the screen started. */
class PollStopper(private val viewModel: TableViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.pollJob?.cancel()
        viewModel.pollJob = null
    }
}
