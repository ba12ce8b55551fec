package com.jalvavex.catering.jobs

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.input.key.Key
import android.view.KeyEvent
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.logInToTables
import com.jalvavex.catering.resumeTable
import com.jalvavex.catering.print.PrintConfig
import com.jalvavex.catering.startServer
import com.jalvavex.catering.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import printer.NetworkPrinter
import server.ShopServer
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL

/**
 * Checkout jobs from the program's start: table A2 has an open bill (2 Garlic Bread at 6.50 and a
 * Caesar Salad at 12.00, so 25.00; the shop adds 10% service charge and 9% tax: 29.75), the
 * cashier resumes it from the tables screen and goes to checkout from the order screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class CheckoutJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var server: ShopServer
    private lateinit var token: String
    private var session = 0L
    private val finalPrinter = NetworkPrinter.start(0)
    private val preBillPrinter = NetworkPrinter.start(0)

    private fun call(path: String, body: String?): String {
        val c = URL("http://127.0.0.1:${server.port()}$path").openConnection() as HttpURLConnection
        c.setRequestProperty("token", if (::token.isInitialized) token else "")
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.reader().readText()
    }

    private fun post(path: String, body: String): JsonObject = JsonParser.parseString(call(path, body)).asJsonObject

    @Before
    fun setUp() {
        server = startServer()
        token = post("/auth/login", """{"username":"demo","password":"demo123"}""")
            .getAsJsonObject("data").getAsJsonObject("userinfo")["token"].asString
        session = post("/session/open", """{"shop_id":1,"table_id":2,"guest_count":2,"eat_method":1}""")
            .getAsJsonArray("data")[0].asJsonObject["session_id"].asLong
        val lines = """[{"product_id":"101","value":2,"delay_state":2},{"product_id":"102","value":1,"delay_state":2}]"""
        post("/order/add", """{"shop_id":1,"session_id":$session,"table_id":2,"orderjson":${Gson().toJson(lines)}}""")
    }

    @After
    fun tearDown() {
        // The stored login and printers outlive the test's application: the next test starts without them.
        runBlocking {
            rule.activity.app.authRepository.logout()
            rule.activity.app.printConfigRepository.saveAll(emptyList())
        }
        server.stop()
        finalPrinter.stop()
        preBillPrinter.stop()
    }

    /** Logs in with a FINAL and a PRE_BILL printer set up, resumes A2 and opens its checkout. */
    private fun openCheckout() {
        rule.logInToTables()
        runBlocking {
            rule.activity.app.printConfigRepository.saveAll(listOf(
                PrintConfig(id = "final", printType = 4, printIp = "127.0.0.1", printPort = finalPrinter.port().toString()),
                PrintConfig(id = "pre", printType = 3, printIp = "127.0.0.1", printPort = preBillPrinter.port().toString())))
        }
        rule.resumeTable("A2", "2 guests", "Checkout")
        rule.onNodeWithText("Checkout").performClick()
        rule.waitForText("cash")
    }

    /** Taps the tile of [channel], then the hero button, which shows "Pay" and the amount due. */
    private fun pay(channel: String) {
        rule.onNodeWithText(channel).performClick()
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasText("Pay S$29.75")).performClick()
    }

    private fun key(label: String) = rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasText(label)).performClick()

    /** The trade number of the one payment the stand-in server holds (the customer's phone has it from the QR). */
    private fun pendingTrade(): String {
        rule.waitUntil(10_000) { payments().isNotEmpty() }
        return payments().keys.single()
    }

    private fun payments(): Map<String, *> {
        val state = ShopServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(server)
        return state.javaClass.getDeclaredField("payments").apply { isAccessible = true }.get(state) as Map<String, *>
    }

    /** The closed bill of A2 as the server stored it. */
    private fun completedPayment(): JsonObject =
        post("/session/completed-detail", """{"shop_id":1,"session_id":$session}""").getAsJsonObject("data").getAsJsonObject("payment")

    private fun receipt(): String = NetworkPrinter.text(finalPrinter.awaitTickets(1, 10_000).single())

    @Test
    fun theBillShowsItsChargesAndCashPaysItPrintsTheReceiptAndGoesBackToTheTables() {
        openCheckout()
        rule.onNode(hasText("Service charge") and hasText("S$2.50")).assertExists()
        rule.onNode(hasText("Tax") and hasText("S$2.25")).assertExists()
        rule.onNode(hasText("Total") and hasText("S$29.75")).assertExists()
        pay("cash")
        rule.waitForText("Harbour Bistro")
        val paid = completedPayment()
        assertEquals("cash", paid["pay_type"].asString)
        assertEquals("29.75", paid["pay_amount"].asString)
        val text = receipt()
        assertTrue(text, text.contains("Garlic Bread2     6.50  13.00"))
        assertTrue(text, text.contains("Grand total             S$ 29.75\nPayment: Cash"))
    }

    @Test
    fun aPercentDiscountLowersTheChargesAndTheCashTenderedGivesChange() {
        // 10% of 25.00 is 2.50 off; service charge and tax are taken again on 22.50 (2.25 and 2.025, half up 2.03).
        openCheckout()
        rule.onNodeWithText("-10%").performClick()
        rule.onNode(hasText("Service charge") and hasText("S$2.25")).assertExists()
        rule.onNode(hasText("Tax") and hasText("S$2.03")).assertExists()
        rule.onNode(hasText("Total") and hasText("S$26.78")).assertExists()
        // The bill's panel: what it counts, its lines, Subtotal and the discount taken.
        listOf("3 dishes · 2 lines · Starters × 3", "Garlic Bread", "S$13.00", "Caesar Salad", "Subtotal", "S$25.00", "Discount", "-S$2.50").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("cash").performClick()
        // Before cash is typed the received amount is the total: no change yet.
        rule.onNodeWithText("Change: S$0.00").assertExists()
        rule.onNode(hasText("Change") and hasText("S$0.00")).assertExists()
        // At 1280x800 the keypad's keys are tall enough for their digits.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasText("5")).assertHeightIsAtLeast(36.dp)
        key("5")
        key("0")
        // Change is received minus total: in the header, the Change cell and under the bottom row's Change.
        rule.onNodeWithText("Change: S$23.22").assertExists()
        rule.onNode(hasText("Change") and hasText("S$23.22")).assertExists()
        assertEquals(2, rule.onAllNodesWithTextCount("S$23.22"))
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasText("Pay S$26.78")).performClick()
        rule.waitForText("Harbour Bistro")
        val paid = completedPayment()
        assertEquals(listOf("2.50", "26.78", "50.00", "23.22"),
            listOf("discount_amount", "pay_amount", "received_money", "change_money").map { paid[it].asString })
        val text = receipt()
        assertTrue(text, text.contains("Discount                -S$ 2.50\n"))
        assertTrue(text, text.contains("Change                  S$ 23.22\n"))
    }

    @Test
    fun theFixedPresetTakesItsAmountOff() {
        // 5.00 off 25.00: service charge and tax on 20.00 are 2.00 and 1.80.
        openCheckout()
        rule.onNodeWithText("-5.00").performClick()
        rule.onNode(hasText("Service charge") and hasText("S$2.00")).assertExists()
        rule.onNode(hasText("Total") and hasText("S$23.80")).assertExists()
    }

    @Test
    fun theTipAndDepositCellsTakeTheKeypadAndTheBottomClearEmptiesThem() {
        openCheckout()
        rule.onNode(hasText("Tip") and hasText("S$0.00")).performClick()
        key("2")
        rule.onNode(hasText("Total") and hasText("S$31.75")).assertExists()
        rule.onNode(hasText("Deposit") and hasText("S$0.00")).performClick()
        key("5")
        rule.onNode(hasText("Deposit") and hasText("S$5.00")).assertExists()
        // The bottom row's C (after the keypad's own) clears tip, deposit and received.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasText("C"))[1].performClick()
        rule.onNode(hasText("Tip") and hasText("S$0.00")).assertExists()
        rule.onNode(hasText("Total") and hasText("S$29.75")).assertExists()
    }

    @Test
    fun aGatewayPaymentShowsItsQrUntilTheCustomerPaysThenTheBillCloses() {
        openCheckout()
        pay("paynow")
        rule.waitForText("Please pay")
        rule.onNodeWithText("sgd 29.75").assertExists()
        call("/gateway/pay?out_trade_no=${pendingTrade()}", null)
        waitAdvancing { rule.onAllNodesWithTextCount("Harbour Bistro") > 0 }
        assertEquals("paynow", completedPayment()["pay_type"].asString)
        assertTrue(receipt().contains("Grand total             S$ 29.75"))
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aScannedWechatCodePaysOnceTheCustomerConfirms() {
        openCheckout()
        pay("wechat")
        rule.waitForText("Pay with wechat")
        // The scanner types the customer's code into the dialog's focused input surface.
        rule.onNodeWithText("Pay with wechat").performKeyInput {
            "134567890123456789".forEach { pressKey(Key(KeyEvent.KEYCODE_0 + (it - '0'))) }
        }
        val trade = pendingTrade()
        // The code went with the payment: the server waits for the customer (no gateway QR is shown).
        rule.onNodeWithText("Please pay").assertDoesNotExist()
        rule.onNodeWithText("Pay with wechat").assertExists()
        call("/gateway/pay?out_trade_no=$trade", null)
        waitAdvancing { rule.onAllNodesWithTextCount("Harbour Bistro") > 0 }
        val paid = completedPayment()
        assertEquals("wechat", paid["pay_type"].asString)
        assertTrue(receipt().contains("Grand total             S$ 29.75"))
    }

    @Test
    fun thePreBillButtonPrintsTheOpenBill() {
        openCheckout()
        key("Pre-bill")
        rule.waitForText("Pre-bill printed.")
        val text = NetworkPrinter.text(preBillPrinter.awaitTickets(1, 10_000).single())
        assertTrue(text, text.contains("Caesar Salad1     12.00 12.00"))
        assertTrue(text, text.contains("S$ 29.75"))
        assertEquals(0, finalPrinter.tickets().size)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aDeclinedScanShowsItsMessageOnTheScreenOnceDismissed() {
        openCheckout()
        pay("wechat")
        rule.waitForText("Pay with wechat")
        rule.onNodeWithText("Pay with wechat").performKeyInput {
            "134567890123456789".forEach { pressKey(Key(KeyEvent.KEYCODE_0 + (it - '0'))) }
        }
        call("/gateway/pay?out_trade_no=${pendingTrade()}&result=failed", null)
        waitAdvancing { rule.onAllNodesWithTextCount("OK") > 0 }
        rule.onNodeWithText("The payment was declined").assertExists()
        // Its OK closes the dialog and leaves the message on the screen's error line (for its 3 s).
        rule.mainClock.autoAdvance = false
        rule.onAllNodes(hasText("OK"))[0].performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Payment failed").assertDoesNotExist()
        rule.onNodeWithText("The payment was declined").assertExists()
    }

    /** Waits while the main looper's clock moves on, so the payment polls' delays pass. */
    private fun waitAdvancing(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        assertTrue("still waiting", condition())
    }

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(hasText(text)).fetchSemanticsNodes().size
}
