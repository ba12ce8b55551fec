package com.jalvavex.catering.jobs

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.logInToTables
import com.jalvavex.catering.startServer
import com.jalvavex.catering.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer
import java.net.HttpURLConnection
import java.net.URL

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
        server.stop()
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
    fun seatingGuestsAtAFreeTableOpensItAndShowsTheOrderScreen() { // job 7
        rule.logInToTables()
        rule.onNodeWithText("A1").performClick()
        rule.waitForText("2 guests")
        rule.onNodeWithText("2 guests").performClick()
        rule.onAllNodesWithText("Open table").onLast().performClick()
        rule.waitForText("Main Hall · A1")
        rule.waitForText("Send to kitchen")
        assertEquals(listOf("1:2"), activeSessions())
        val draft = rule.activity.app.appLock.draftState.value
        assertEquals(1L, draft.tableId)
        assertEquals(2, draft.guestCount)
    }
}
