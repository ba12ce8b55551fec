/*
 * Runs CateringApi and AuthRepository against a fresh ShopServer on a free port, stopped after
 * each test. setUp gives the API two lambdas. The first builds its AuthContext from
 * AuthRepository's stored token, shop id and current shop uid. The second counts logouts and
 * performs them. Tests can therefore check both the stored login and how often the API forced a
 * logout.
 */
package com.jalvavex.catering.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer

/** CateringApi and AuthRepository against the stand-in shop server, started on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CateringApiTest {
    private lateinit var server: ShopServer
    private lateinit var auth: AuthRepository
    private lateinit var api: CateringApi
    /**
     * Counts calls to the logout callback passed to CateringApi.
     */
    private var logouts = 0

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApiConfig.load(app)
        // Set after ApiConfig.load, so the local server's address is the base URL left in place.
        ApiConfig.BASE_URL = "http://127.0.0.1:${server.port()}"
        auth = AuthRepository(app)
        api = CateringApi(
            { auth.currentAuth().let { CateringApi.AuthContext(it.token, it.shopId, it.currentShop?.shopuid.orEmpty()) } },
            { logouts++; auth.logout() },
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loginStoresTheTokenAndTheShops() = runBlocking {
        auth.saveLogin(api.login("demo", "demo123"))
        val state = auth.currentAuth()
        assertTrue(state.isLoggedIn)
        // The demo user has two shops, and the stored current shop is Harbour Bistro's uid.
        assertEquals(listOf("Harbour Bistro", "Noodle Corner"), state.shops.map { it.name })
        assertEquals("shop-harbour-0001", state.currentShop?.shopuid)
        assertEquals("Demo Staff", state.user?.nickname)
    }

    @Test
    fun tablesOfAZoneComeBackAsModels() = runBlocking {
        auth.saveLogin(api.login("demo", "demo123"))
        val tables = api.listTables(zoneId = 2)
        assertEquals(listOf("T1", "T2"), tables.map { it.name })
        assertEquals(listOf(2, 4), tables.map { it.seat_capacity })
        assertTrue(tables.all { it.zone_id == 2L })
    }

    @Test
    fun anUnknownTokenLogsTheUserOut() = runBlocking {
        // Stores a login whose token the server does not know.
        auth.saveLogin(LoginData(UserInfo(token = "stale"), listOf(ShopBrief(1, "Harbour Bistro"))))
        try {
            api.listZones()
            fail("expected ApiException")
        } catch (e: ApiException) {
            // The failed call surfaces as ApiException with the expired-login message, runs the
            // logout callback once, and leaves AuthRepository logged out.
            assertEquals("Login expired, please sign in again", e.message)
        }
        assertEquals(1, logouts)
        assertFalse(auth.currentAuth().isLoggedIn)
    }

    @Test
    fun aFailedCallCarriesTheServerMessage() = runBlocking {
        try {
            api.login("demo", "wrong")
            fail("expected ApiException")
        } catch (e: ApiException) {
            assertEquals("Wrong username or password", e.message)
        }
        // A wrong password carries the server's message but, unlike the stale token, does not run
        // the logout callback.
        assertEquals(0, logouts)
    }
}
