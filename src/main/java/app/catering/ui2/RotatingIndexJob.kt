/*
 * Every 420 ms, advances the cycler through 0, 1 and 2 and back to 0, until the coroutine is
 * cancelled.
 */
package app.catering.ui2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class RotatingIndexJob(
    private val cycler: MutableIntState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        delay(420L)
        while (true) {
            cycler.intValue = (cycler.intValue + 1) % 3
            delay(420L)
        }
    }
}
