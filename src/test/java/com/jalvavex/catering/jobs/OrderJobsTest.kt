/*
 * End-to-end Robolectric tests drive the order screen from MainActivity against a local ShopServer
 * and, in the two print tests, a NetworkPrinter on a free port. Each test seeds the shop over HTTP
 * with post (login, open a session on table 1, sometimes add lines), resumes that table through
 * the UI, clicks Compose nodes, then checks the outcome on screen and by reading the server back
 * through lines and line. resumeTableA1 sets token and sessionId, so post sends no token before it
 * runs, and lines must not be called until after it. setUp starts a fresh server for every test,
 * and tearDown undoes the app-side state that outlives the test.
 */
package com.jalvavex.catering.jobs

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.MainRule
import com.jalvavex.catering.logInToTables
import com.jalvavex.catering.resumeTable
import com.jalvavex.catering.print.PrintConfig
import com.jalvavex.catering.print.PrintTicketType
import com.jalvavex.catering.startServer
import com.jalvavex.catering.waitForText
import kotlinx.coroutines.cancel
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
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The order screen's jobs (9-19, 23, 29, 38, 39), from the program's start against the stand-in server and printer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp") // a counter tablet, landscape, as the order screen is laid out for
class OrderJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Set in setUp. theImageSwitchShowsTheDishesPictures stops it and replaces it with a server
     * started from a changed seed, so tearDown stops whichever instance is current.
     */
    private lateinit var server: ShopServer
    /**
     * Holds the login token from resumeTableA1. post checks isInitialized, so the login request
     * itself goes out without a token header.
     */
    private lateinit var token: String
    /**
     * Stays 0 until resumeTableA1 opens a session; lines() queries whatever value it holds.
     */
    private var sessionId = 0L

    /** Posts [body] to the stand-in server as the app would and returns the answer's data. */
    private fun post(path: String, body: String): com.google.gson.JsonElement {
        // Every request goes to the loopback address on the port the server picked, so tests never
        // depend on a fixed port.
        val c = URL("http://127.0.0.1:${server.port()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (::token.isInitialized) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
        // Any answer whose code is not 1 fails the test at once, and the whole answer is the
        // failure message. Inside a plain waitFor such a failure ends the wait instead of
        // retrying, which is why some waits wrap their reads in runCatching.
        assertEquals(answer.toString(), 1, answer.get("code").asInt)
        // Returns only the data element. Callers cast it to JsonArray or JsonObject to match the
        // endpoint, and a wrong cast throws ClassCastException.
        return answer.get("data")
    }

    /**
     * Reads the current session's lines back from the server, so assertions see what the app
     * actually sent rather than what the screen shows.
     */
    private fun lines(): List<JsonObject> =
        (post("/order/list", """{"shop_id":1,"session_id":$sessionId}""") as JsonArray).map { it.asJsonObject }

    /**
     * Picks the first line whose cpname matches, and throws NoSuchElementException when none does.
     * A wait built on it therefore needs that line to exist already.
     */
    private fun line(name: String) = lines().first { it.get("cpname").asString == name }

    /** Two guests sit at A1 (and, with [orderJson], have ordered), then the user resumes A1 from the tables. */
    private fun resumeTableA1(orderJson: String? = null) {
        // Logs in first and stores the token before opening the session, because post only
        // attaches the token once this field is set.
        token = post("/auth/login", """{"username":"demo","password":"demo123"}""").asJsonObject
            .getAsJsonObject("userinfo").get("token").asString
        // /session/open answers with an array; the session_id of its first element is kept for
        // lines() and for the order body below.
        sessionId = (post("/session/open", """{"shop_id":1,"table_id":1,"guest_count":2}""") as JsonArray)[0]
            .asJsonObject.get("session_id").asLong
        if (orderJson != null) {
            val body = JsonObject().apply {
                addProperty("shop_id", 1); addProperty("session_id", sessionId); addProperty("table_id", 1)
                // addProperty with a String puts orderjson into the body as a JSON string holding
                // the array, not as a nested array.
                addProperty("orderjson", orderJson)
            }
            post("/order/add", body.toString())
        }
        rule.logInToTables()
        // The label texts passed here are the ones resumeTable is given for A1: its guest count
        // and its hall and table name.
        rule.resumeTable("A1", "2 guests", "Main Hall · A1")
    }

    /**
     * Waits up to 10 s and rethrows both a timeout and any exception from check as an
     * AssertionError naming what was awaited. A failing check therefore ends the wait early
     * instead of retrying.
     */
    private fun MainRule.waitFor(what: String, check: () -> Boolean) {
        // Idling first lets the app's main-thread work (its coroutines) move on while the test waits.
        try { waitUntil(10_000) { waitForIdle(); check() } } catch (e: Throwable) { throw AssertionError("timed out waiting for $what", e) }
    }

    /** Scrolls the ordered pane to its line at [index], as a user does. */
    private fun showOrderedLine(index: Int) {
        // The menu grid also has a scroll-to-index action (see the desserts test). Requiring a
        // descendant with " × ", as in "Garlic Bread × 1", selects the ordered pane only.
        val pane = hasScrollToIndexAction() and hasAnyDescendant(hasText(" × ", substring = true))
        rule.waitFor("the ordered lines") { rule.onAllNodes(pane).fetchSemanticsNodes().isNotEmpty() }
        // onNode needs exactly one match, so the matcher above must not also fit the menu grid.
        // Rows outside the visible part of the pane may not be composed until they are scrolled
        // to.
        rule.onNode(pane).performScrollToIndex(index)
        rule.waitForIdle()
    }

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        runBlocking {
            // Clears the printer configurations that the print tests upsert, so a later test in
            // the same process does not send tickets to a port whose printer has stopped.
            rule.activity.app.printConfigRepository.saveAll(emptyList())
            rule.activity.app.authRepository.logout()
        }
        // This test's app stays in the process: its background syncs would otherwise run on a later
        // test's login and write its own menu over the shared local store.
        rule.activity.app.scope.cancel()
        // Stopped last, after logout, which may still call the server.
        server.stop()
    }

    @Test
    fun takesAnOrderWithARemarkAndSendsItToTheKitchenPrinter() {
        // Port 0 lets the printer take any free port; the real port is read back through port()
        // for the config.
        val printer = NetworkPrinter.start(0)
        try {
            runBlocking {
                // Saved before the table is resumed, so the kitchen printer is configured by the
                // time the order is sent.
                rule.activity.app.printConfigRepository.upsert(
                    PrintConfig(id = "kitchen", name = "Kitchen", printType = 0, printIp = "127.0.0.1", printPort = printer.port().toString()),
                )
            }
            resumeTableA1()
            rule.waitForText("Garlic Bread")
            rule.onNodeWithText("Garlic Bread").performClick()
            rule.onNodeWithText("Mains").performClick()
            rule.waitForText("Grilled Salmon")
            rule.onNodeWithText("Grilled Salmon").performClick()
            rule.waitForText("Cart (2)")
            // A tap on the cart line (left of its - and + buttons) edits its remarks.
            rule.onAllNodesWithText("Garlic Bread").onLast().performTouchInput { click(percentOffset(0.2f, 0.5f)) }
            rule.waitForText("Remarks for Garlic Bread")
            // The remarks sheet is taken to have exactly one text field, because onNode fails on
            // zero or several matches.
            rule.onNode(hasSetTextAction()).performTextInput("well done")
            rule.onNodeWithText("No onion").performClick()
            rule.onNodeWithText("Save").performClick()
            rule.waitForText("No onion", substring = true)
            rule.onNodeWithText("Send to kitchen").performClick()

            // runCatching turns a failed read into false, so the wait keeps polling instead of
            // ending on the first error.
            rule.waitFor("the order on the server") { runCatching { lines().size == 2 }.getOrDefault(false) }
            val bread = line("Garlic Bread")
            assertEquals("No onion", bread.get("remark_tags").asString)
            assertEquals("well done", bread.get("remarks").asString)
            // delay_state 2 is the value a sent line carries here, while the hold test below
            // expects 1 for held lines.
            assertEquals(2, bread.get("delay_state").asInt)
            assertEquals(2, line("Grilled Salmon").get("delay_state").asInt)
            // One dish ticket per line reaches the kitchen printer.
            rule.waitFor("two dish tickets") { printer.tickets().size == 2 }
            val texts = printer.texts()
            // The printed texts are the failure message, so a missing dish shows what did arrive.
            assertTrue(texts.toString(), texts.any { "Garlic Bread" in it } && texts.any { "Grilled Salmon" in it })
            // The ordered pane lists the lines with their kitchen timers; the cart is empty again.
            rule.waitForText("Garlic Bread × 1")
            // Matches texts made only of digits, a colon and exactly two digits: "3:05" and
            // "12:40" match, "3:5" and "3:05 min" do not.
            val time = SemanticsMatcher("a kitchen time") { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("""\d+:\d\d""").matches(it.text) }
            }
            assertTrue(rule.onAllNodes(time).fetchSemanticsNodes().isNotEmpty())
            rule.waitForText("Cart (0)")
        } finally {
            printer.stop()
        }
    }

    @Test
    fun aDishSoldOutBeforeTheOrderIsSentKeepsTheCartAndShowsTheServersMessage() {
        resumeTableA1()
        rule.waitForText("Garlic Bread")
        rule.onNodeWithText("Garlic Bread").performClick()
        rule.waitForText("Cart (1)")
        // The kitchen marks the dish sold out while it sits in the cart.
        post("/kitchen/updateSiteswitch", """{"shop_id":1,"product_id":"101","siteswitch":2}""")
        rule.onNodeWithText("Send to kitchen").performClick()
        rule.waitForText("out of stock: Garlic Bread")
        rule.onNodeWithText("Cart (1)").assertExists()
        // A rejected send leaves the session with no lines on the server; the cart keeps the dish,
        // as checked just above.
        assertTrue(lines().isEmpty())
        // The message goes after a few seconds.
        rule.waitFor("the message to clear") {
            // Each poll moves the compose clock on 500 ms, so the message's timer can run out
            // without waiting in real time.
            rule.mainClock.advanceTimeBy(500)
            rule.onAllNodesWithText("out of stock: Garlic Bread").fetchSemanticsNodes().isEmpty()
        }
        // Clear asks before it empties the cart.
        rule.onNodeWithText("Clear").performClick()
        rule.waitForText("Clear the cart?")
        rule.onNodeWithText("Cart (1)").assertExists()
        // "Clear" now matches both the cart's button and the dialog's confirm button; onLast takes
        // the dialog's.
        rule.onAllNodesWithText("Clear").onLast().performClick()
        rule.waitForText("Cart (0)")
    }

    @Test
    fun holdsAnOrderThenFiresTheNextCourseAndAHeldLine() {
        resumeTableA1()
        rule.waitForText("Garlic Bread")
        rule.onNodeWithText("Garlic Bread").performClick()
        rule.onNodeWithText("Mains").performClick()
        rule.waitForText("Grilled Salmon")
        rule.onNodeWithText("Grilled Salmon").performClick()
        rule.onNodeWithText("Hold order").performClick()
        rule.waitFor("the held order") { runCatching { lines().size == 2 }.getOrDefault(false) }
        // Hold order stores every line with delay_state 1.
        assertTrue(lines().all { it.get("delay_state").asInt == 1 })
        // Index 1 is the second ordered line, the salmon. Scrolling to it makes sure its row is
        // composed before its text is awaited.
        showOrderedLine(1)
        rule.waitForText("[Held] Grilled Salmon × 1")

        // The starters go first: only the appetizer is fired.
        rule.onNodeWithText("Fire next course").performClick()
        rule.waitForText("Appetizer fired (1 dishes)")
        // Only the appetizer moved to 2; the main keeps 1 until it is fired on its own.
        assertEquals(2, line("Garlic Bread").get("delay_state").asInt)
        assertEquals(1, line("Grilled Salmon").get("delay_state").asInt)

        // The held main is fired from its own line.
        showOrderedLine(1)
        rule.waitForText("[Held] Grilled Salmon × 1")
        // Several lines can show this button; onLast takes the last match, which the test treats
        // as the held salmon line's after the scroll above.
        rule.onAllNodesWithText("Fire ordered dishes").onLast().performClick()
        rule.waitFor("the main fired") { line("Grilled Salmon").get("delay_state").asInt == 2 }
    }

    @Test
    fun marksAnOrderedLineUrgentThenVoidsIt() {
        // The seeded line already has delay_state 2, so it appears as ordered and can be marked
        // urgent or voided.
        resumeTableA1("""[{"id":101,"product_id":"101","cpname":"Garlic Bread","price":"6.50","value":1,"delay_state":2}]""")
        rule.waitForText("Garlic Bread × 1")
        rule.onNodeWithText("Urgent").performClick()
        rule.waitFor("the urgent mark") { line("Garlic Bread").get("urgent").asInt == 1 }
        rule.waitForText("Cancel urgent")

        rule.onNodeWithText("Void").performClick()
        rule.waitForText("Remove Garlic Bread?")
        rule.onAllNodesWithText("Less salt").onFirst().assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("Guest changed mind")
        // The dialog's confirm button shares the text "Void" with the line's button; onLast picks
        // the dialog's.
        rule.onAllNodesWithText("Void").onLast().performClick()
        rule.waitFor("the void") { line("Garlic Bread").get("line_status").asInt == 2 }
        assertEquals("Guest changed mind", line("Garlic Bread").get("void_reason").asString)
        rule.waitForText("[Voided] Garlic Bread × 1")
    }

    @Test
    fun giftsOneOrderedLineAndDiscountsAnother() {
        resumeTableA1("""[{"id":101,"product_id":"101","cpname":"Garlic Bread","price":"6.50","value":1,"delay_state":2},""" +
            """{"id":111,"product_id":"111","cpname":"Grilled Salmon","price":"28.00","value":1,"delay_state":2}]""")
        rule.waitForText("Grilled Salmon × 1")
        // On a one-row menu page the menu keeps that row alone, and the ordered pane below shows
        // both lines with their buttons without scrolling.
        rule.onNodeWithText("Desserts").performClick()
        rule.waitFor("the desserts") { rule.onAllNodesWithText("Panna Cotta").fetchSemanticsNodes().isNotEmpty() }
        // Bounds of the menu grid, told apart from the ordered pane by its Panna Cotta descendant.
        val grid = rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Panna Cotta"))).fetchSemanticsNode().boundsInWindow
        val card = rule.onNodeWithText("Panna Cotta").fetchSemanticsNode() // whole sizes, not the parts a pane clips
        // The card's bottom lies within 1 px of the grid's bottom, so the grid is only as tall as
        // its single row.
        assertEquals(card.positionInWindow.y + card.size.height, grid.bottom, 1f)
        val pane = rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText(" × ", substring = true))).fetchSemanticsNode().boundsInWindow
        // The second Remarks button belongs to the second ordered line. The check below shows it
        // is fully inside the pane, so it needs no scroll.
        val buttons = rule.onAllNodesWithText("Remarks")[1].fetchSemanticsNode()
        assertTrue(pane.toString(), buttons.positionInWindow.y + buttons.size.height <= pane.bottom)
        // The line sheet opens on gift; saving it comps the line.
        rule.onAllNodesWithText("Remarks").onFirst().performClick()
        rule.waitForText("Gift")
        rule.onNodeWithText("Save").performClick()
        rule.waitFor("the gift") { line("Garlic Bread").get("gift").asBoolean }
        // A gifted line's pay_price becomes "0.00" on the server.
        assertEquals("0.00", line("Garlic Bread").get("pay_price").asString)

        // The sheet is taken as closed once no Save button is left, before the next sheet is
        // opened.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Save").fetchSemanticsNodes().isEmpty() }
        rule.waitForText("Grilled Salmon × 1")
        rule.onAllNodesWithText("Remarks").onLast().performClick()
        rule.waitForText("Discount")
        rule.onNodeWithText("Discount").performClick()
        rule.waitForText("Percent (%)")
        rule.onNodeWithText("Percent (%)").performTextReplacement("10")
        rule.onNodeWithText("Save").performClick()
        rule.waitFor("the discount") { line("Grilled Salmon").get("discount_type")?.asString == "percent" }
        assertEquals("10", line("Grilled Salmon").get("discount_value").asString)
        // 10 percent off 28.00 is 2.80, so the line's pay_price is 28.00 - 2.80 = 25.20.
        assertEquals("25.20", line("Grilled Salmon").get("pay_price").asString)
    }

    @Test
    fun theCourseButtonShowsOnlyInWesternMode() { // jobs 11 and 38
        // A line with delay_state 1 is unsent, so the screen offers "Fire all (1)".
        resumeTableA1("""[{"id":101,"product_id":"101","cpname":"Garlic Bread","price":"6.50","value":1,"delay_state":1}]""")
        rule.waitForText("Fire all (1)")
        rule.waitFor("the course button") { rule.onAllNodesWithText("Fire next course").fetchSemanticsNodes().isNotEmpty() }
        // Back on the tables, their course-mode switch (SetWesternModeAction) turns the mode off on
        // the shop and locally; the table's order screen then has no course button.
        rule.onAllNodesWithContentDescription("Back").onFirst().performClick()
        rule.waitFor("the tables") { rule.onAllNodesWithText("Main Hall · A1").fetchSemanticsNodes().isEmpty() }
        rule.waitFor("the course mode on") { rule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
        // onNode needs the tables screen to have exactly one toggleable node, the course-mode
        // switch found on just above.
        rule.onNode(isToggleable()).performClick()
        // The server's operation mode is polled until western_mode reads 0.
        rule.waitFor("the mode off on the shop") { (post("/shop/operation-mode", """{"shop_id":1}""") as JsonObject).get("western_mode").asInt == 0 }
        rule.waitFor("the mode off locally") { !runBlocking { rule.activity.app.westernModeRepository.isEnabled() } }
        rule.resumeTable("A1", "2 guests", "Main Hall · A1")
        rule.waitForText("Fire all (1)")
        rule.waitFor("no course button") { rule.onAllNodesWithText("Fire next course").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theImageSwitchShowsTheDishesPictures() {
        // A shop whose garlic bread has a picture, and the switch left on.
        server.stop()
        // The seed is read relative to the working directory, and product 101 gets an image URL
        // before the server restarts.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asLong == 101L }
            .addProperty("image", "http://127.0.0.1:9/garlic-bread.png")
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("shop.seed", file.path)
        // The property is set only for this one start and cleared in finally, even if the start
        // fails, so later starts in the process do not pick it up.
        try { server = startServer() } finally { System.clearProperty("shop.seed") }
        // The menu that an earlier test of this process stored has no picture: the login syncs without it.
        runBlocking { rule.activity.app.menuLocal.clearShop(1); rule.activity.app.menuDisplayRepository.setShowImages(true) }
        resumeTableA1()
        rule.waitFor("the picture") { rule.onAllNodesWithContentDescription("Garlic Bread").fetchSemanticsNodes().isNotEmpty() }
        // Checks the switch starts on, then turns it off.
        rule.onNode(isToggleable()).assertIsOn().performClick()
        rule.waitFor("the picture to go") { rule.onAllNodesWithContentDescription("Garlic Bread").fetchSemanticsNodes().isEmpty() }
        // Turning the switch off is also stored in menuDisplayRepository, not just shown.
        assertFalse(runBlocking { rule.activity.app.menuDisplayRepository.isShowImages() })
    }

    @Test
    fun clearsTheTableAfterAConfirmAndGoesBackToTheTables() {
        resumeTableA1("""[{"id":101,"product_id":"101","cpname":"Garlic Bread","price":"6.50","value":1,"delay_state":2}]""")
        rule.waitForText("Garlic Bread × 1")
        rule.onNodeWithText("Clear table").performClick()
        rule.waitForText("Clear table A1?")
        rule.onAllNodesWithText("Clear table").onLast().performClick()
        // The table is free once the server lists no active sessions.
        rule.waitFor("the table freed") { (post("/session/list-active", """{"shop_id":1}""") as JsonArray).size() == 0 }
        val a1 = (post("/table/list", """{"shop_id":1}""") as JsonArray).map { it.asJsonObject }.single { it.get("id").asLong == 1L }
        assertEquals(1, a1.get("seat_status").asInt)
        rule.waitFor("the tables") { rule.onAllNodesWithText("Main Hall · A1").fetchSemanticsNodes().isEmpty() }
        rule.waitForText("Harbour Bistro")
        // Clearing the table also resets the draft's tableId to 0.
        assertEquals(0L, rule.activity.app.appLock.draftState.value.tableId)
    }

    @Test
    fun printsTheTableBillAtTheBillPrinter() {
        val printer = NetworkPrinter.start(0)
        try {
            runBlocking {
                rule.activity.app.printConfigRepository.upsert(
                    PrintConfig(id = "bill", name = "Bill", printType = PrintTicketType.TABLE_BILL.code, printCode = 1,
                        printIp = "127.0.0.1", printPort = printer.port().toString()),
                )
            }
            resumeTableA1("""[{"id":101,"product_id":"101","cpname":"Garlic Bread","price":"6.50","value":1,"delay_state":2}]""")
            rule.waitForText("Garlic Bread × 1")
            rule.onNodeWithText("Table bill").performClick()
            rule.waitFor("the bill ticket") { printer.tickets().size == 1 }
            // single() fails if more than one ticket was printed, so exactly one bill reaches the
            // printer.
            val text = printer.texts().single()
            assertTrue(text, text.contains("Table bill · Main Hall A1") && text.contains("Garlic Bread"))
            rule.waitForText("Bill printed.")
        } finally {
            printer.stop()
        }
    }

    @Test
    fun savesTheTableNoteWithATag() {
        resumeTableA1()
        rule.waitForText("Note")
        rule.onNodeWithText("Note").performClick()
        rule.waitForText("Table note")
        rule.onNode(hasSetTextAction()).performTextInput("Birthday at 8pm")
        rule.onNodeWithText("Extra spicy").performClick()
        rule.onNodeWithText("Save").performClick()
        rule.waitFor("the note on the server") {
            // Reads the note from the first active session's session object, the only one this
            // test opens.
            val s = post("/session/list-active", """{"shop_id":1}""").asJsonArray[0].asJsonObject.getAsJsonObject("session")
            s.get("note").asString == "Birthday at 8pm"
        }
        rule.waitForText("Birthday at 8pm", substring = true)
    }

    @Test
    fun looksUpAMemberByPhoneThenEditsTheirProfile() {
        resumeTableA1()
        rule.onNodeWithText("Member info").performClick()
        rule.waitFor("the member dialog") { rule.onAllNodesWithText("Name").fetchSemanticsNodes().isNotEmpty() }
        // The phone field comes first; the keyboard's done key looks the number up.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("91234567")
        rule.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
        rule.waitFor("the member's name") { rule.onAllNodesWithText("Alice Tan", substring = true).fetchSemanticsNodes().isNotEmpty() }

        // Each field is found by the text it now holds, so these replacements depend on the lookup
        // having filled the form.
        rule.onNodeWithText("91234567").performTextReplacement("80009999")
        rule.onNodeWithText("Alice Tan").performTextReplacement("Bob Lee")
        // The remark sits below the form's first screenful: the form scrolls to it.
        rule.onNodeWithText("Window seat").performScrollTo().performTextReplacement("Quiet corner")
        rule.onNodeWithText("OK").performClick()
        // The profile is saved when lookup-phone finds the new number.
        rule.waitFor("the new member") {
            post("/member/lookup-phone", """{"shop_id":1,"phone":"80009999"}""").asJsonObject.get("found").asBoolean
        }
        val bob = post("/member/lookup-phone", """{"shop_id":1,"phone":"80009999"}""").asJsonObject.getAsJsonObject("member")
        assertEquals("Bob Lee", bob.get("name").asString)
        assertEquals("Quiet corner", bob.get("remark").asString)
        // Id 1 shows the member found by the lookup was edited, not created anew.
        assertEquals(1L, bob.get("id").asLong) // the member found, edited
    }
}
