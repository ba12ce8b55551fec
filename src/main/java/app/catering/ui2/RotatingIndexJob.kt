package app.catering.ui2

import R.c0_2
import kotlinx.coroutines.delay

class RotatingIndexJob(
    private val cycler: c0_2,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        delay(420L)
        while (true) {
            // Cycles 0, 1, 2 every 420 ms, first stepping after one delay.
            cycler.g((cycler.f() + 1) % 3)
            delay(420L)
        }
    }
}
