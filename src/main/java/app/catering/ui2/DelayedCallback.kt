/*
 * Runs the callback after 3.2 seconds when longDelay is set, and after 2.2 seconds otherwise;
 * nothing happens without a table id.
 */
package app.catering.ui2

import kotlinx.coroutines.delay

class DelayedCallback(
    private val tableId: String?,
    private val longDelay: Boolean,
    private val callback: () -> Unit,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (tableId != null) {
            delay(if (longDelay) 3200L else 2200L)
            callback()
        }
    }
}
