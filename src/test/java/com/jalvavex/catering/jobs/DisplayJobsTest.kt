package com.jalvavex.catering.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.viewModelScope
import app.catering.tasks.CheckoutViewModel
import app.main.loadSplashLogo
import app.payment.display.DisplayOrderItem
import app.payment.display.DisplayPhase
import app.payment.display.PaymentState
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.logInToTables
import com.jalvavex.catering.startServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplayManager
import server.ShopServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The customer display, live updates over SSE and the splash's logo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class DisplayJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        runBlocking { rule.activity.app.authRepository.logout() }
        server.stop()
    }

    /** Another till: logs the seeded user in over HTTP and calls [path] with [body]. */
    private fun otherTill(path: String, body: String): JsonObject {
        val login = call("/auth/login", """{"username":"demo","password":"demo123"}""", null)
        return call(path, body, login.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString)
    }

    private fun call(path: String, body: String, token: String?): JsonObject {
        val c = URL("http://127.0.0.1:${server.port()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        if (token != null) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Lets the app run (its main looper's clock moving on too) until [done], for at most 15 s. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met in 15 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.waitForIdle()
            Thread.sleep(100)
        }
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        runUntil { System.currentTimeMillis() > end }
    }

    /** Waits until the activity's screen shows [text]. */
    private fun waitForScreenText(text: String) =
        runUntil { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The customer display's (the presentation's) composed view. */
    private fun displayRoot(): ViewRootForTest? {
        val window = rule.activity.app.displayWatcher?.presentation?.window?.decorView ?: return null
        fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        return composeRoot(window)
    }

    /** The texts the customer display shows. */
    private fun displayTexts(): List<String> =
        displayRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Whether the display shows [text] centred across its whole width (not in a corner). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun centredOnDisplay(text: String): Boolean {
        val root = displayRoot() ?: return false
        // The presentation's window gets no layout pass of its own under Robolectric.
        rule.runOnUiThread { root.measureAndLayoutForTest() }
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } } ?: return false
        return root.view.width > 0 && kotlin.math.abs(node.boundsInRoot.center.x - root.view.width / 2f) < 2f
    }

    /** Waits until the customer display shows [text]. */
    private fun waitForDisplayText(text: String) = runUntil { displayTexts().any { text in it } }

    @Test
    fun theSplashLogoLoadsFromTheAppsAssets() {
        // What the splash shows over the start screen: the brand asset packaged with the app.
        assertNotNull(runBlocking { rule.activity.loadSplashLogo() })
    }

    @Test
    fun liveEventsRefreshTheTablesUntilLogout() {
        rule.logInToTables()
        val hub = rule.activity.app.realtimeHub
        rule.waitUntil(10_000) { server.streamsOpened() > 0 }
        settle(6000)
        // Another till seats table A1: the tables screen shows it without a reload.
        otherTill("/session/open", """{"table_id":1,"guest_count":2,"eat_method":1}""")
        waitForScreenText("2 guests")
        // Logging out ends the stream: the server's next event is no longer read.
        runBlocking { rule.activity.app.authRepository.logout() }
        runUntil { hub.connectionJob == null }
        val seen = hub.lastEventId
        otherTill("/session/open", """{"table_id":2,"guest_count":3,"eat_method":1}""")
        settle(2000)
        assertEquals(seen, hub.lastEventId)
    }

    @Test
    fun theCustomerDisplayShowsTheShopThenThePaymentAndItsOutcome() {
        // A bill with two steaks is open on A1 (from another till); the counter has a second screen.
        otherTill("/session/open", """{"table_id":1,"guest_count":2,"eat_method":1}""")
        otherTill("/order/add", """{"session_id":1001,"orderjson":[{"id":112,"value":2,"delay_state":2}]}""")
        ShadowDisplayManager.addDisplay("w1280dp-h800dp")
        rule.logInToTables()
        val app = rule.activity.app
        // Idle: the shop's name, with the shop's banners from /scancode/banners.
        waitForDisplayText("Harbour Bistro")
        rule.waitUntil(10_000) { app.displayWatcher!!.displayState.value.bannerUrls.size == 2 }
        // The banners' image is served by the shop's own server.
        val banner = URL(app.displayWatcher!!.displayState.value.bannerUrls[0] as String).readBytes()
        assertEquals("PNG", String(banner, 1, 3))
        // The cashier takes A1's bill to a PayNow payment: the display shows amount, items and QR.
        // (The order screen that resumes a table fails on its own, so the bill is put in the
        // checkout's draft as resuming A1 does: the session and its lines from /order/list.)
        val lines = runBlocking { app.api.listOrderLines(1001) }
        rule.runOnUiThread {
            app.appLock.openSession(1001, 1, "A1", "Main Hall", 2, "")
            // With a voided dish, which the customer's list leaves out.
            app.appLock.setLines(lines + lines[0].copy(id = -1, cpname = "Tomato Soup", name = "Tomato Soup", line_status = 2))
        }
        val checkout = CheckoutViewModel(app)
        checkout.viewModelScope.launch { checkout.processPayment("paynow", "0", emptyMap(), {}, true) }
        waitForDisplayText("Your order")
        waitForDisplayText("Scan with your phone to pay")
        val paying = app.displayWatcher!!.displayState.value.phase as PaymentState
        // The rows are laid out in a measure pass (BoxWithConstraints) that the presentation's
        // window doesn't get under Robolectric, so the items are read from the display's state.
        assertEquals(listOf(DisplayOrderItem("Ribeye Steak", 2)), paying.orderItems)
        val payment = paying.payload
        waitForDisplayText(payment.amount)
        // The customer pays at the gateway: the display thanks them, then goes back to idle.
        URL("http://127.0.0.1:${server.port()}/gateway/pay?out_trade_no=${payment.out_trade_no}").readText()
        waitForDisplayText("Thank you!")
        // The thank-you fills the second screen, its lines centred across it.
        runUntil { centredOnDisplay("Thank you!") }
        settle(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        runUntil { app.displayWatcher!!.displayState.value.phase == DisplayPhase.IDLE }
        runUntil { displayTexts().none { "Thank you!" in it } }
        assertEquals(0L, app.appLock.draftState.value.sessionId)
    }

    @Test
    fun closingTheQrDialogTakesTheCustomerDisplayBackToTheShop() {
        otherTill("/session/open", """{"table_id":1,"guest_count":2,"eat_method":1}""")
        otherTill("/order/add", """{"session_id":1001,"orderjson":[{"id":112,"value":2,"delay_state":2}]}""")
        ShadowDisplayManager.addDisplay("w1280dp-h800dp")
        rule.logInToTables()
        val app = rule.activity.app
        waitForDisplayText("Harbour Bistro")
        val lines = runBlocking { app.api.listOrderLines(1001) }
        rule.runOnUiThread {
            app.appLock.openSession(1001, 1, "A1", "Main Hall", 2, "")
            app.appLock.setLines(lines)
        }
        val checkout = CheckoutViewModel(app)
        checkout.pendingJob = checkout.viewModelScope.launch { checkout.processPayment("paynow", "0", emptyMap(), {}, true) }
        waitForDisplayText("Scan with your phone to pay")
        // The cashier closes the QR dialog: the display is back on the shop within a second or two.
        rule.runOnUiThread { checkout.closePayDisplay() }
        val end = System.currentTimeMillis() + 2_000
        runUntil { displayTexts().none { "Scan with your phone to pay" in it } && "Harbour Bistro" in displayTexts() }
        assertTrue(System.currentTimeMillis() < end)
        assertEquals(DisplayPhase.IDLE, app.displayWatcher!!.displayState.value.phase)
    }
}
