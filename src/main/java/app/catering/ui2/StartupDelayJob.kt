/*
 * Jumps the grid to its first item without animation when run.
 */
package app.catering.ui2

import androidx.compose.foundation.lazy.grid.LazyGridState

class StartupDelayJob(
    private val poller: LazyGridState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        poller.scrollToItem(0)
    }
}
