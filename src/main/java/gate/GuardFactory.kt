package gate

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options
import kotlinx.coroutines.sync.Semaphore

/**
 * The image loader's decoder factory: every fetched source is decoded by a [MutexGuard], and at
 * most 4 decodes run at once across all of them (Coil's own default parallelism).
 */
class GuardFactory : Decoder.Factory {
    private val permits = Semaphore(4)
    private val policy = GuardPolicy()

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder =
        MutexGuard(result.source, options, permits, policy)
}
