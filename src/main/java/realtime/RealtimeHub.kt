package realtime

import app.auth.refresh.ShopEventStream
import com.jalvavex.catering.data.CateringApi
import com.jalvavex.catering.data.ShopEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runInterruptible
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.TimeUnit

/**
 * The shop's live events. [connect] keeps one server-sent event stream ([ShopEventStream]) open
 * for the signed-in shop and hands each event on through [events]; after a drop it reconnects from
 * [lastEventId], so no event is missed. The running stream is [connectionJob].
 */
class RealtimeHub(
    @JvmField val scope: CoroutineScope,
    private val authContext: suspend () -> CateringApi.AuthContext,
) {
    /** Every event read, in order. A collector more than 64 events behind loses the oldest. */
    @JvmField
    val events = MutableSharedFlow<ShopEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The highest event id seen; the server resumes after it. */
    @JvmField
    var lastEventId = 0L

    @JvmField
    var connectionJob: Job? = null

    // The stream client: connect and write time out after 30 s, reads never (the stream stays open).
    private val client = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(0L, TimeUnit.MILLISECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .build()

    /**
     * Starts the stream in [scope] and returns its job. It ends when cancelled or when no shop is
     * signed in. A failed or dropped stream is retried after 1 s, doubling up to 30 s; any comment
     * line from the server (its greeting or heartbeat) shows the stream is up and resets the wait.
     */
    fun connect(): Job = scope.launch {
        var retryMs = FIRST_RETRY_MS
        while (isActive) {
            val auth = authContext()
            val token = auth.token
            if (token.isNullOrBlank() || auth.shopId <= 0) return@launch
            try {
                // OkHttp's socket read does not end on a thread interrupt: cancelling the job cancels
                // the stream's call instead, which closes its socket at once.
                val call = AtomicReference<Call?>()
                val streamClient = client.newBuilder().eventListenerFactory { c ->
                    call.set(c)
                    if (!isActive) c.cancel() // cancelled before the call was made
                    EventListener.NONE
                }.build()
                coroutineScope {
                    val closer = launch { try { awaitCancellation() } finally { call.get()?.cancel() } }
                    runInterruptible(Dispatchers.IO) {
                        ShopEventStream(token, streamClient, auth.shopId, lastEventId, { ev -> onEvent(ev) }, { retryMs = FIRST_RETRY_MS }, null)
                            .invoke(this@launch, null)
                    }
                    closer.cancel()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Refused or dropped: tried again below.
            }
            delay(retryMs)
            retryMs = (retryMs * 2).coerceAtMost(MAX_RETRY_MS)
        }
    }

    // Keeps the highest id seen, so an older or repeated event never lowers it.
    private fun onEvent(ev: ShopEvent) {
        lastEventId = maxOf(lastEventId, ev.id)
        events.tryEmit(ev)
    }

    private companion object {
        const val FIRST_RETRY_MS = 1_000L
        const val MAX_RETRY_MS = 30_000L
    }
}
