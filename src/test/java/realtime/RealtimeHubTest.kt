/*
 * Runs RealtimeHub against a ShopServer started on a free port, with ApiConfig's base URL pointed
 * at it and a CateringApi that gets its auth from AuthRepository. The hub reads its auth through
 * the same authContext lambda, so it connects as whoever is signed in when connect runs. One test
 * signs in, opens tables until a session.opened event comes through, and checks the event and the
 * hub's resume point. The other checks that with nobody signed in, connect ends without moving
 * lastEventId.
 */
package realtime

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalvavex.catering.data.ApiConfig
import com.jalvavex.catering.data.AuthRepository
import com.jalvavex.catering.data.CateringApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer

/** RealtimeHub against the stand-in server's event stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeHubTest {
    private lateinit var server: ShopServer
    private lateinit var auth: AuthRepository
    private lateinit var api: CateringApi
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; tearDown cancels the scope,
     * which ends the hub's connection before the server stops.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built fresh on each call from the stored login; with no current shop, the shop uid is empty.
     */
    private suspend fun authContext() = auth.currentAuth().let { CateringApi.AuthContext(it.token, it.shopId, it.currentShop?.shopuid.orEmpty()) }

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApiConfig.load(app)
        // Set after load, so the address in use is this test's server port and not the loaded one.
        ApiConfig.BASE_URL = "http://127.0.0.1:${server.port()}"
        auth = AuthRepository(app)
        api = CateringApi({ authContext() }, { auth.logout() })
    }

    @After
    fun tearDown() {
        scope.cancel()
        runBlocking { auth.logout() }
        server.stop()
    }

    @Test
    fun aTableOpenedInTheShopArrivesAsAnEvent() = runBlocking {
        auth.saveLogin(api.login("demo", "demo123"))
        val hub = RealtimeHub(scope) { authContext() }
        hub.connectionJob = hub.connect()
        // The wait starts before any table is opened, so an event sent early is not missed.
        val opened = async { withTimeout(10_000) { hub.events.first { it.type == "session.opened" } } }
        // Tables are opened one after another until the stream, once up, passes one on.
        val tableIds = mutableListOf<Long>()
        // Up to six tables, opened 300 ms apart, give the stream time to come up; the loop stops
        // as soon as the awaited event has arrived.
        for (tableId in 1L..6L) {
            if (opened.isCompleted) break
            api.openTable(tableId, 2)
            tableIds += tableId
            delay(300)
        }
        val event = opened.await()
        assertTrue(event.data!!.asJsonObject["table_id"].asLong in tableIds)
        // The resume point has moved on to (at least) this event.
        assertTrue(hub.lastEventId >= event.id)
    }

    @Test
    fun withNoShopSignedInTheHubDoesNotConnect() = runBlocking {
        val hub = RealtimeHub(scope) { authContext() }
        withTimeout(5_000) { hub.connect().join() }
        // With no login, connect must finish within the timeout without having seen any event.
        assertEquals(0L, hub.lastEventId)
    }
}
