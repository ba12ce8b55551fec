/*
 * Drives the app from MainActivity's tables screen into printer settings, statistics, inventory
 * and bills, and checks what reaches a local ShopServer and a NetworkPrinter. setUp starts both
 * before each test. tearDown waits for the menu cache, logs out, deletes every stored print config
 * and stops both. Backend state that a screen must show is built first through post, which sends
 * JSON with an optional token header. login, openWithOrder and payCash are built on post and are
 * called in that order. Printer results are read back from the repository through stored() and
 * from the tickets the printer received.
 */
package com.jalvavex.catering.jobs

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.catering.tasks.MenuViewModel
import app.catering.tasks.PrintBillTask
import checkout.OrderDraft
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.logInToTables
import com.jalvavex.catering.print.PrintConfig
import com.jalvavex.catering.print.PrintTicketType
import com.jalvavex.catering.startServer
import com.jalvavex.catering.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import printer.NetworkPrinter
import server.ShopServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The screens reached from the tables screen's buttons (printers, statistics, inventory, bills and
 * a bill's detail) and the table bill print, from the program's start against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp") // a counter tablet, landscape: the screens' wide layout
class ScreensJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var server: ShopServer
    private lateinit var printer: NetworkPrinter
    /**
     * A getter, so each read goes to the activity that the rule is running now.
     */
    private val app get() = rule.activity.app

    @Before
    fun setUp() {
        server = startServer()
        // Port 0 is passed here, so the tests never hard-code a port. They read it back with
        // printer.port() wherever the editor or a config needs it.
        printer = NetworkPrinter.start(0)
    }

    @After
    fun tearDown() {
        // The menu sync that logging in starts fails if the login goes first.
        rule.waitUntil(10_000) { app.menuCache.hasCategories }
        // The stored login and printers outlive the test's application.
        runBlocking {
            // Logout runs only after the wait above, so the menu sync started by logging in can
            // finish first.
            app.authRepository.logout()
            // Deletes by id every config that current() returns, so the next test opens printer
            // settings to "No items yet".
            app.printConfigRepository.current().forEach { app.printConfigRepository.delete(it.id) }
        }
        printer.stop()
        server.stop()
    }

    @Test
    fun printerSettingsAddEditAndDeleteAPrinter() {
        rule.logInToTables()
        rule.onNodeWithText("Printer settings").performClick()
        rule.waitForText("No items yet")
        rule.onNodeWithText("Add printer").performClick()
        rule.waitForText("Save")
        fillConnection()
        // The name comes first: nothing is stored without one.
        rule.onNodeWithText("Save").performClick()
        rule.waitForText("Enter a name for this printer.")
        assertTrue(stored().isEmpty())
        rule.onNodeWithText("Name").performTextInput("Bar printer")
        rule.onNodeWithText("Save").performClick()
        waitForEditorToClose()
        // The summary line shows the defaults the editor fills in: one copy, 58 mm paper and the
        // kitchen ticket type.
        rule.waitForText("Network · 1 copies · 58 mm · Kitchen ticket")
        val saved = stored().single()
        // The port is stored as a String, so it is compared with printer.port().toString(). A
        // printCode of 1 is the one copy shown in the summary.
        assertEquals(listOf("Bar printer", 1, "127.0.0.1", printer.port().toString()), listOf(saved.name, saved.printCode, saved.printIp, saved.printPort))

        // A kitchen printer can take only some dishes.
        rule.onNodeWithText("Dishes to print").performClick()
        rule.waitForText("Garlic Bread")
        rule.onNodeWithText("Garlic Bread").performClick()
        rule.onNodeWithText("Save").performClick()
        // The dishes dialog is titled with the printer's name. Once it is gone, the pick of one
        // dish is saved.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Dishes for Bar printer").fetchSemanticsNodes().isEmpty() }
        assertEquals(1, stored().single().dishProductIds.size)

        rule.onNodeWithText("Edit").performClick()
        rule.waitForText("Save")
        // The EditableText key picks the name field, not the list row that also reads "Bar
        // printer".
        rule.onNode(hasText("Bar printer") and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)).performTextReplacement("Kitchen pass")
        rule.onNodeWithText("Table bill").performClick()
        rule.onNodeWithText("Save").performClick()
        waitForEditorToClose()
        rule.waitForText("Kitchen pass")
        val edited = stored().single()
        // The same id shows that editing updates the stored config rather than adding one. The
        // dish picked earlier survives the change of type.
        assertEquals(listOf(saved.id, "Kitchen pass", PrintTicketType.TABLE_BILL.code, 1), listOf(edited.id, edited.name, edited.printType, edited.dishProductIds.size))

        rule.onNodeWithText("Delete").performClick()
        rule.waitForText("No items yet")
        assertTrue(stored().isEmpty())
    }

    @Test
    fun testPrintSendsTheSampleTicketToTheNetworkPrinter() {
        rule.logInToTables()
        rule.onNodeWithText("Printer settings").performClick()
        rule.waitForText("No items yet")
        rule.onNodeWithText("Add printer").performClick()
        rule.waitForText("Print test page")
        fillConnection()
        rule.onNodeWithText("Print test page").performClick()
        // The result shows in the editor, over the screen's message line that it hides.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Test print sent.") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // single() fails unless exactly one ticket arrived within ten seconds. The sample ticket's
        // text is then checked for its dish and tag lines.
        val text = NetworkPrinter.text(printer.awaitTickets(1, 10_000).single())
        // The ticket text is the failure message, so a mismatch shows what was printed.
        assertTrue(text, text.contains("Soup to go") && text.contains("Tags: Firm rice"))
        // A test print sends a ticket without saving the unsaved printer.
        assertTrue(stored().isEmpty())
    }

    @Test
    fun printerEditorShowsThePaperWidthAndReachesItsLastChecks() {
        rule.logInToTables()
        rule.onNodeWithText("Printer settings").performClick()
        rule.waitForText("No items yet")
        rule.onNodeWithText("Add printer").performClick()
        rule.waitForText("58 mm paper")
        rule.onNodeWithText("Ticket preview").assertExists()
        fillConnection()
        rule.onNodeWithText("Name").performTextInput("Pass")
        // The form is taller than its panel: its last check is reached by scrolling.
        rule.onNodeWithText("Order time").performScrollTo().assertIsDisplayed().performClick()
        rule.onNodeWithText("Save").performClick()
        waitForEditorToClose()
        // Clicking Order time turns it off, so the check starts on and the click after scrolling
        // took effect.
        assertFalse(stored().single().fields.showOrderTime)
    }

    @Test
    fun printTableBillPrintsTheLiveLinesOnTheTableBillPrinter() {
        // No screen calls PrintBillTask in the first commit: it runs here with the app's own menu
        // view model and the lines the backend lists for a table, as the order screen holds them.
        rule.logInToTables()
        // A separate backend token, used only for the HTTP calls that set up the order.
        val token = login()
        val session = openWithOrder(token, 2, 3)
        // Finds the line for product 101 among the order's lines, so that it can be voided before
        // printing.
        val voided = post("/order/list", """{"session_id":$session}""", token)["data"].asJsonArray
            .map { it.asJsonObject }.first { it["product_id"].asLong == 101L }["id"].asLong
        post("/order/void", """{"line_id":$voided,"reason":"wrong table"}""", token)
        runBlocking {
            app.printConfigRepository.upsert(printerConfig("Bill", PrintTicketType.TABLE_BILL.code))
            // Both configs point at the same printer. The bill's header and the absence of a dish
            // ticket show that only the TABLE_BILL config printed.
            app.printConfigRepository.upsert(printerConfig("Kitchen", PrintTicketType.DISH.code))
        }
        // With the activity as owner, this returns the activity's own MenuViewModel, not a new
        // one.
        val menu = ViewModelProvider(rule.activity)[MenuViewModel::class.java]
        val lines = runBlocking { app.api.listOrderLines(session) }
        // invoke() is suspending, so it runs inside runBlocking and returns once printing has
        // ended.
        runBlocking { PrintBillTask(menu, OrderDraft(sessionId = session, tableId = 2, tableName = "A2", zoneName = "Main Hall", guestCount = 3, lines = lines)).invoke() }

        val text = NetworkPrinter.text(printer.awaitTickets(1, 10_000).single())
        // The row is name, quantity, unit price and total: 2 × 42.00 = 84.00.
        assertTrue(text, text.contains("Table bill · Main Hall A2") && text.contains("Ribeye Steak2     42.00 84.00"))
        // The voided line must not appear on the bill.
        assertFalse(text, text.contains("Garlic Bread"))
        // The printing flag is cleared once the task returns.
        assertFalse(menu.uiState.value.printing)
    }

    @Test
    fun statisticsShowTodaysSalesTheKitchenAndTheFloor() {
        val token = login()
        // Table 2 is paid; table 5 stays open with its order, so the kitchen and floor figures
        // count both.
        payCash(token, openWithOrder(token, 2, 3))
        openWithOrder(token, 5, 2)
        rule.logInToTables()
        rule.onNodeWithText("Statistics").performClick()
        rule.waitForText("Net income")
        // The paid bill's total, the same figure that the bills tests wait for.
        rule.waitForText("S$105.32")
        rule.onNodeWithText("Latency", substring = true).assertExists()
        // Today's figures count the paid bill (its voided garlic bread left out); the kitchen and
        // the floor count both tables.
        for (text in listOf("S$88.50", "S$32.60", "S$55.90", "0% · 0 of 5 done", "6 tables in total")) {
            rule.onNodeWithText(text).assertExists()
        }
    }

    @Test
    fun inventorySoldOutSwitchReachesTheBackend() {
        rule.logInToTables()
        rule.onNodeWithText("Inventory").performClick()
        rule.waitForText("Garlic Bread")
        // With images off, each cell has room for its name, price and stock.
        for (text in listOf("Garlic Bread", "S$6.50", "Stock: 40")) {
            // A height above zero shows that each text was laid out in its cell and not squeezed
            // away.
            assertTrue(text, rule.onNodeWithText(text).fetchSemanticsNode().size.height > 0)
        }
        // Matching Role.Button separates each cell's "Sold out" button from the status filter's
        // checkbox with the same text.
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        rule.onAllNodes(hasText("Sold out") and button)[0].performClick()
        // Polls the backend until the switch has reached it.
        rule.waitUntil(10_000) { soldOut().contains("Garlic Bread") }
        // The status filter asks the backend again: only sold-out dishes stay.
        rule.onNode(hasText("Sold out") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performClick()
        // Caesar Salad leaving the list shows the filtered reply has replaced the full one.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Caesar Salad").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Garlic Bread").assertExists()
    }

    @Test
    fun billsListTheCompletedSessions() {
        val token = login()
        payCash(token, openWithOrder(token, 2, 3))
        rule.logInToTables()
        rule.onNodeWithText("Bills").performClick()
        rule.waitForText("S$105.32")
        rule.onNodeWithText("Main Hall · 3 guests").assertExists()
        rule.onNodeWithText("Cash").assertExists()
    }

    @Test
    fun aBillOpensItsDetailWithLinesAndPayment() {
        val token = login()
        payCash(token, openWithOrder(token, 2, 3))
        rule.logInToTables()
        rule.onNodeWithText("Bills").performClick()
        rule.waitForText("S$105.32")
        // Clicking the amount opens that session's detail.
        rule.onNodeWithText("S$105.32").performClick()
        rule.waitForText("Session details")
        rule.waitForText("Ribeye Steak")
        // Searches all nodes, so a figure shown in more than one place still passes. The change is
        // 200.00 − 105.32 = 94.68, and 88.50 is the two ribeyes' 84.00 plus the remaining line.
        for (text in listOf("[Voided] Garlic Bread", "S$84.00", "S$88.50", "S$105.32", "S$200.00", "S$94.68")) {
            assertTrue(text, rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty())
        }
        rule.onNodeWithText("A2 · Main Hall · 3 guests", substring = true).assertExists()
    }

    // --- drivers ---

    /** Types the stand-in printer's address and port in the open printer editor. */
    private fun fillConnection() {
        rule.onNodeWithText("IP address").performTextInput("127.0.0.1")
        // Replacement, not input, so the port is not appended to whatever the field already holds.
        rule.onNodeWithText("Port").performTextReplacement(printer.port().toString())
    }

    /**
     * The editor is taken as closed once its "Print test page" button is gone.
     */
    private fun waitForEditorToClose() =
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Print test page").fetchSemanticsNodes().isEmpty() }

    /**
     * Reads the repository directly, so the checks do not depend on what the screen shows.
     */
    private fun stored(): List<PrintConfig> = runBlocking { app.printConfigRepository.current() }

    private fun printerConfig(name: String, type: Int) =
        PrintConfig(id = name, name = name, printType = type, printCode = 1, printIp = "127.0.0.1", printPort = printer.port().toString())

    /** The names the backend lists as sold out. */
    private fun soldOut(): List<String> =
        post("/kitchen/productStatistics", """{"status_filter":"sold_out"}""", login())["data"].asJsonObject["data"].asJsonArray
            .map { it.asJsonObject["cpname"].asString }

    private fun login(): String =
        post("/auth/login", """{"username":"demo","password":"demo123"}""")["data"].asJsonObject["userinfo"].asJsonObject["token"].asString

    /** Opens [table] for [guests] and orders two ribeyes, a garlic bread and an iced tea; the session id. */
    private fun openWithOrder(token: String, table: Long, guests: Int): Long {
        // The new session's id is read from the first entry of the data array.
        val session = post("/session/open", """{"table_id":$table,"guest_count":$guests}""", token)["data"].asJsonArray[0].asJsonObject["session_id"].asLong
        // Each entry is a product id and its quantity: product 112 twice, 131 once and 101 once.
        post("/order/add", """{"session_id":$session,"orderjson":[{"id":112,"value":2},{"id":131,"value":1},{"id":101,"value":1}]}""", token)
        return session
    }

    private fun payCash(token: String, session: Long) {
        // Voids the product 101 line before paying, so the paid total leaves it out.
        val voided = post("/order/list", """{"session_id":$session}""", token)["data"].asJsonArray
            .map { it.asJsonObject }.first { it["product_id"].asLong == 101L }["id"].asLong
        post("/order/void", """{"line_id":$voided,"reason":"wrong table"}""", token)
        val paid = post("/checkout/pay", """{"session_id":$session,"pay_type":"cash","received_money":"200"}""", token)
        // A code of 1 marks the payment as accepted. The whole reply is the failure message.
        assertEquals(paid.toString(), 1, paid["code"].asInt)
    }

    private fun post(path: String, body: String, token: String? = null): JsonObject {
        // Opens a connection to the port the local server reported.
        val c = URL("http://127.0.0.1:${server.port()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The backend reads the token from a header named "token".
        if (token != null) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading inputStream throws on an HTTP error status, so a failed call ends the test
        // there. The reply must be a JSON object.
        return JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
    }
}
