package app.catering.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.catering.ui2.StartupDelayJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Brings the inventory grid back to its first item; the screen runs it as a LaunchedEffect keyed on the page. */
class GridScrollEffect(private val grid: LazyGridState) : suspend (CoroutineScope) -> Unit {
    /** The shape the decompiled screens build it with; the continuation is the effect's own. */
    constructor(grid: LazyGridState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(grid)

    override suspend fun invoke(scope: CoroutineScope) {
        StartupDelayJob(grid)()
    }
}
