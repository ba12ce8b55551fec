package gate

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs the blocking work while holding a permit of [mutex], interruptibly,
 * and gives the permit back afterwards, also on failure.
 */
class MutexGuard(
    val scope: O3.y_2,
    val request: k2.m_2,
    val mutex: Semaphore,
    val handler: GuardPolicy,
) : GuardedTask {

    override suspend fun runGuarded(): GuardedResult = mutex.withPermit {
        // Cancelling the caller interrupts the blocking call, and withPermit returns the permit
        // even when it throws.
        runInterruptible { handler.process(scope, request) }
    }
}
