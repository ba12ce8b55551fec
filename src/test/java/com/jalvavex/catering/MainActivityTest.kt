package com.jalvavex.catering

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The program from its start: MainActivity against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        // The stored login outlives the test's application, so the next test starts logged out.
        runBlocking { rule.activity.app.authRepository.logout() }
        server.stop()
    }

    @Test
    fun startsOnTheSplashThenShowsTheLogin() {
        assertFalse(rule.activity.skipSplash.value)
        rule.onNodeWithText("Log in").assertDoesNotExist()
        rule.waitForText("Log in")
        assertTrue(rule.activity.skipSplash.value)
        rule.onNodeWithText("User name").assertIsDisplayed()
        rule.onNodeWithText("Password").assertIsDisplayed()
    }

    @Test
    fun theSeededUserLogsInAndReachesTheTables() {
        rule.logIn("demo123")
        // The tables screen heads with the signed-in shop.
        rule.waitForText("Harbour Bistro")
        rule.onNodeWithText("Log in").assertDoesNotExist()
        val auth = runBlocking { rule.activity.app.authRepository.currentAuth() }
        assertTrue(auth.isLoggedIn)
        assertEquals("shop-harbour-0001", auth.currentShop?.shopuid)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageOnTheLogin() {
        rule.logIn("wrong")
        rule.waitForText("Wrong username or password")
        rule.onNodeWithText("Log in").assertIsDisplayed()
        assertFalse(runBlocking { rule.activity.app.authRepository.currentAuth() }.isLoggedIn)
        // C clears the field being typed into: both cleared, the login typed again goes through.
        clear("User name")
        clear("Password")
        rule.logInToTables()
    }

    /** Picks [field] (which opens the letter keyboard, closed with Done) and taps C. */
    private fun clear(field: String) {
        rule.onNodeWithText(field).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Done") and hasAnyAncestor(isDialog())).performClick()
        rule.onNodeWithText("C").performClick()
    }

    @Test
    fun aRecreatedActivityAfterAnEarlierLogoutShowsTheTables() {
        rule.logInToTables()
        // As after a start with this login saved: the app keeps the signed-in state it loaded.
        val app = rule.activity.app
        app.authState = null
        runBlocking { app.loadAuthState() }
        rule.onNodeWithText("Log out").performClick()
        rule.logInToTables()
        // A language change recreates the activity in the same process; the login is still saved.
        rule.activityRule.scenario.recreate()
        rule.waitForText("Harbour Bistro")
        rule.waitForText("seats", substring = true)
        rule.waitForIdle()
        rule.onNodeWithText("Log in").assertDoesNotExist()
    }
}
