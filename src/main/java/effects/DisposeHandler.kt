package effects

import androidx.compose.runtime.DisposableEffectResult
import app.catering.tasks.MenuViewModel

/** Leaving the order screen stops the menu refresh the screen started ([MenuViewModel.refreshJob]). */
class DisposeHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: MenuViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = null
    }
}
