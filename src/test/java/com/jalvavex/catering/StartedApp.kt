package com.jalvavex.catering

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.jalvavex.catering.data.ApiConfig
import server.ShopServer

/** The program from its start against a fresh stand-in shop server: what the start tests share. */
typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Starts the stand-in server on a free port and points the app's three base URLs at it. */
fun startServer(): ShopServer {
    val server = ShopServer.start(0)
    val base = "http://127.0.0.1:${server.port()}"
    ApiConfig.BASE_URL = base
    ApiConfig.SUPERMARKET_BASE_URL = base
    ApiConfig.RELEASES_BASE_URL = base
    return server
}

fun <A : ComponentActivity> AndroidComposeTestRule<ActivityScenarioRule<A>, A>.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Types the user name and [password] on the login screen's keys, as a user does, and submits. */
fun MainRule.logIn(password: String = "demo123") {
    waitForText("Log in")
    typeInto("User name", "demo")
    typeInto("Password", password)
    onNodeWithText("Log in").performScrollTo().performClick()
}

/**
 * Taps [field], which opens the on-screen keyboard on it, and types [text]: letters on that
 * keyboard, digits on the form's number keys (the keyboard closed with Done).
 */
private fun MainRule.typeInto(field: String, text: String) {
    val onKeyboard = hasAnyAncestor(isDialog())
    onNodeWithText(field).performScrollTo().performClick()
    var keyboardOpen = true
    for (c in text) {
        if (c.isDigit() == keyboardOpen) {
            if (keyboardOpen) onNode(hasText("Done") and onKeyboard).performClick() else onNodeWithText(field).performScrollTo().performClick()
            keyboardOpen = !keyboardOpen
        }
        waitUntil(10_000) { onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() == keyboardOpen }
        if (keyboardOpen) onNode(hasText(c.toString()) and onKeyboard).performClick()
        else onNode(hasText(c.toString()) and hasClickAction() and !onKeyboard).performScrollTo().performClick()
    }
    if (keyboardOpen) onNode(hasText("Done") and onKeyboard).performClick()
    waitUntil(10_000) { onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
}

/** Logs the seeded user in and waits for the tables screen (headed by the shop's name) and its floor. */
fun MainRule.logInToTables() {
    logIn()
    waitForText("Harbour Bistro")
    waitForText("seats", substring = true)
}

/**
 * Taps the occupied [table] once the floor shows its [guests] and its parallel loads have settled
 * (a tap before the open sessions are in would seat the table instead), then waits for [next].
 */
fun MainRule.resumeTable(table: String, guests: String, next: String) {
    waitForText(guests, substring = true)
    Thread.sleep(1_000)
    waitForIdle()
    onAllNodesWithText(table).onFirst().performClick()
    waitForText(next)
}
