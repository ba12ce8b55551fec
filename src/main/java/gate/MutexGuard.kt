package gate

import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs the blocking work while holding a permit of [mutex], interruptibly,
 * and gives the permit back afterwards, also on failure.
 */
class MutexGuard(
    val scope: ImageSource,
    val request: Options,
    val mutex: Semaphore,
    val handler: GuardPolicy,
) : Decoder {

    override suspend fun decode(): DecodeResult = mutex.withPermit {
        // Cancelling the caller interrupts the blocking call, and withPermit returns the permit
        // even when it throws.
        runInterruptible { handler.process(scope, request) }
    }
}
