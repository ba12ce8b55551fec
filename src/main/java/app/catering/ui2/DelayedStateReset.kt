/*
 * Waits 2.5 seconds, then clears the toast message in the order pane's state, so a shown toast
 * disappears after that time.
 */
package app.catering.ui2

import app.catering.tasks.OrderPaneViewModel
import kotlinx.coroutines.delay
import app.catering.tasks.copy
import kotlinx.coroutines.flow.update

class DelayedStateReset(
    private val viewModel: OrderPaneViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        delay(2500L)
        viewModel.mutableState.update { it.copy(toastMessage = null) }
    }
}
