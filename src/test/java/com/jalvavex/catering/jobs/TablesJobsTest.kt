package com.jalvavex.catering.jobs

import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.lifecycle.ViewModelProvider
import app.catering.tasks.TableViewModel
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.logInToTables
import com.jalvavex.catering.resumeTable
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
import server.ShopServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** The tables screen's jobs (floor, seating, reservations, shops, log out) from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp") // a counter tablet, landscape, as the program runner
class TablesJobsTest {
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
        // The server stays up: the app's own refreshes may still be on their way to it, and a
        // refused connection would fail on a worker thread after the test.
        // The view model factory keeps the first application it is given in a static field, which
        // outlives the test's application: the next test's view models would serve a stale app.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    /** Posts [body] to the stand-in server as the seeded user of shop 1 and returns the reply's data. */
    private fun call(path: String, body: JsonObject = JsonObject()): JsonElement {
        fun post(path: String, body: JsonObject, token: String?): JsonObject {
            val http = URL("http://127.0.0.1:${server.port()}$path").openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            token?.let { http.setRequestProperty("token", it) }
            http.outputStream.use { it.write(body.toString().toByteArray()) }
            return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        }
        val login = JsonObject().apply { addProperty("username", "demo"); addProperty("password", "demo123") }
        val token = post("/auth/login", login, null)["data"].asJsonObject["userinfo"].asJsonObject["token"].asString
        body.addProperty("shop_id", 1)
        val reply = post(path, body, token)
        assertEquals(reply.toString(), 1, reply["code"].asInt)
        return reply["data"]
    }

    /** The stand-in server's open sessions, as "table id:guest count". */
    private fun activeSessions() = call("/session/list-active").asJsonArray.map {
        val session = it.asJsonObject["session"].asJsonObject
        "${session["table_id"].asLong}:${session["guest_count"].asInt}"
    }

    @Test
    fun seatingGuestsAtAFreeTableOpensItAndShowsTheOrderScreen() {
        rule.logInToTables()
        rule.onNodeWithText("A4").performClick() // 8 seats: the chips stay 1-4, more are typed on the keys
        rule.waitForText("How many guests?")
        listOf("Choose the number of guests", "4", "C", "Cancel").forEach { rule.onAllNodesWithText(it).onFirst().assertIsDisplayed() }
        rule.onNode(hasText("6") and hasAnyAncestor(isDialog())).assertHeightIsAtLeast(36.dp).performClick()
        rule.waitForText("6 guests")
        rule.onAllNodesWithText("Open table").onLast().assertHeightIsAtLeast(36.dp).performClick()
        rule.waitForText("Main Hall · A4")
        rule.waitForText("Send to kitchen")
        assertEquals(listOf("4:6"), activeSessions())
        val draft = rule.activity.app.appLock.draftState.value
        assertEquals(4L, draft.tableId)
        assertEquals(6, draft.guestCount)
    }

    /** Taps the status or zone chip labelled [label] (the floor tiles repeat the status labels). */
    private fun tapChip(label: String) = rule.onAllNodes(hasText(label) and hasClickAction()).onFirst().performClick()

    private fun waitGone(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** Opens [tableId] for [guests] on the stand-in server, as another till would; returns the session id. */
    private fun openOnServer(tableId: Long, guests: Int): Long = call("/session/open", JsonObject().apply {
        addProperty("table_id", tableId); addProperty("guest_count", guests); addProperty("eat_method", 1)
    }).asJsonArray[0].asJsonObject["session_id"].asLong

    /** Books Bob Lim for four tonight at [tableId] on the stand-in server; returns the reservation id. */
    private fun reserveOnServer(tableId: Long): Long = call("/reservations/save", JsonObject().apply {
        addProperty("guest_name", "Bob Lim"); addProperty("guest_phone", "98887777"); addProperty("guest_count", 4)
        addProperty("reserve_date", LocalDate.now().toString()); addProperty("reserve_time", "19:30")
        addProperty("table_id", tableId)
    }).asJsonObject["id"].asLong

    @Test
    fun theFloorShowsTheTablesAndFiltersThemByStatusAndZone() {
        openOnServer(2, 3)
        rule.logInToTables()
        rule.waitForText("A2")
        rule.onNodeWithText("A1").assertExists()
        tapChip("Open")
        waitGone("A1")
        rule.onNodeWithText("A2").assertExists()
        tapChip("Empty")
        waitGone("A2")
        rule.onNodeWithText("A1").assertExists()
        tapChip("All")
        tapChip("Terrace")
        waitGone("A1")
        rule.onNodeWithText("T1").assertExists()
        rule.onNodeWithText("T2").assertExists()
    }

    @Test
    fun tappingAnOccupiedTableResumesItsSession() {
        val sessionId = openOnServer(2, 3)
        rule.logInToTables()
        rule.resumeTable("A2", "3 guests", "Main Hall · A2")
        rule.waitForText("3 guests")
        assertEquals(sessionId, rule.activity.app.appLock.draftState.value.sessionId)
        assertEquals(listOf("2:3"), activeSessions())
    }

    @Test
    fun aShopChipSwitchesTheFloorToThatShop() {
        rule.logInToTables()
        rule.onNodeWithText("Noodle Corner").performClick()
        rule.waitForText("C1")
        rule.onNodeWithText("C2").assertExists()
        rule.onNodeWithText("A1").assertDoesNotExist()
        assertEquals(2L, runBlocking { rule.activity.app.authRepository.currentAuth() }.shopId)
        // Its tables open on its own menu only: the first shop's cached menu was cleared.
        rule.onNodeWithText("C1").performClick()
        rule.waitForText("How many guests?")
        rule.onAllNodesWithText("2").onFirst().performClick() // the chip, before the number pad's key
        rule.onAllNodesWithText("Open table").onLast().performClick()
        rule.waitForText("Beef Noodle Soup")
        rule.onNodeWithText("Garlic Bread").assertDoesNotExist()
    }

    @Test
    fun theReservedTabListsTheShopsReservations() {
        reserveOnServer(4)
        rule.logInToTables()
        tapChip("Reserved")
        rule.waitForText("Bob Lim", substring = true)
        rule.onNodeWithText("A1").assertDoesNotExist()
    }

    /** Logs in and opens the new reservation form from the Reserved tab. */
    private fun openReservationForm() {
        rule.logInToTables()
        tapChip("Reserved")
        rule.onNodeWithText("New reservation").performClick()
        rule.waitForText("Guest name")
    }

    @Test
    fun aReservationMadeInTheFormIsSavedAndListed() {
        openReservationForm()
        rule.onNode(hasText("Guest name") and hasSetTextAction()).performTextInput("Bob Lim")
        rule.onNode(hasText("Phone") and hasSetTextAction()).performTextInput("98887777")
        rule.onNodeWithText("Zone").performClick()
        rule.onAllNodesWithText("Terrace").onLast().performClick() // the menu's, after the floor's zone chip
        rule.onNodeWithText("Select table").performClick()
        rule.onAllNodesWithText("T2", substring = true).onLast().performClick()
        rule.onNode(hasText("Comment") and hasSetTextAction()).performTextInput("Birthday")
        rule.onNodeWithText("Reserve").performClick()
        rule.waitUntil(10_000) { !call("/reservations/list").asJsonArray.isEmpty }
        val saved = call("/reservations/list").asJsonArray.single().asJsonObject
        assertEquals(listOf("Bob Lim", "98887777", "T2", "Terrace", "Birthday"),
            listOf("guest_name", "guest_phone", "table_name", "zone_name", "note").map { saved[it].asString })
        assertEquals(2, saved["guest_count"].asInt)
        waitGone("Guest name")
        rule.waitForText("Bob Lim", substring = true)
    }

    @Test
    fun theReservationFormFindsAMemberByPhone() {
        openReservationForm()
        rule.onNode(hasText("Phone") and hasSetTextAction()).performTextInput("91234567")
        rule.onNodeWithText("Look up").performClick()
        rule.waitForText("Alice Tan · Points:", substring = true)
        // The member found fills the guest name.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Guest name") and hasText("Alice Tan")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aReservationWithoutATableIsSeatedAtAFreeTableChosenInItsDialog() {
        reserveOnServer(0)
        rule.logInToTables()
        tapChip("Reserved")
        rule.waitForText("Bob Lim", substring = true)
        rule.onNodeWithText("Bob Lim", substring = true).performClick()
        rule.waitForText("Choose a table")
        rule.onNodeWithText("This reservation already has a table.").assertDoesNotExist()
        rule.onNodeWithText("Choose a table").performClick()
        rule.waitForText("A3 (4 seats) · Main Hall")
        rule.onNodeWithText("A3 (4 seats) · Main Hall").performClick()
        rule.onAllNodesWithText("Open table").onLast().performClick()
        rule.waitForText("Main Hall · A3")
        assertEquals(listOf("3:4"), activeSessions())
        // Seated, it is no longer one to seat: it leaves the list, and the freed A3 opens as any free table.
        assertTrue(call("/reservations/list").asJsonArray.isEmpty)
        rule.onNodeWithText("Clear table").performClick()
        rule.onAllNodesWithText("Clear table").onLast().performClick()
        rule.waitForText("Harbour Bistro")
        tapChip("Reserved")
        waitGone("Bob Lim")
        tapChip("All")
        rule.waitForText("A3")
        rule.onNodeWithText("A3").performClick()
        rule.waitForText("How many guests?")
    }

    @Test
    fun logOutReturnsToTheLogin() {
        rule.logInToTables()
        rule.onNodeWithText("Log out").performClick()
        rule.waitForText("Log in")
        assertFalse(runBlocking { rule.activity.app.authRepository.currentAuth() }.isLoggedIn)
    }

    @Test
    fun aReplyWithCode2LogsOut() { // the server no longer knows the token
        rule.logInToTables()
        // Another server, which never issued the app's token, takes the app's calls.
        server = startServer()
        // The floor's own refreshes meet the code 2 reply.
        rule.waitForText("Log in")
        assertFalse(runBlocking { rule.activity.app.authRepository.currentAuth() }.isLoggedIn)
        assertTrue(rule.onAllNodesWithText("Harbour Bistro").fetchSemanticsNodes().isEmpty())
    }
}
