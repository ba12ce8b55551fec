/*
 * Suspends for delayMillis, then calls onDismiss; cancelling during the delay skips it.
 */
package app.catering.ui

import kotlinx.coroutines.delay

class DelayedDismiss(
    private val delayMillis: Long,
    private val onDismiss: () -> Unit,
) {
    suspend fun run() {
        delay(delayMillis)
        onDismiss()
    }
}
