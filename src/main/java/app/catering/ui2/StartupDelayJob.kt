package app.catering.ui2

import A.L

class StartupDelayJob(
    private val poller: L,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // This is the only step; the job has no wait or check of its own.
        L.i(poller, 0)
    }
}
