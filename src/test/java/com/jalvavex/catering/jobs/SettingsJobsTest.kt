package com.jalvavex.catering.jobs

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.MainActivity
import com.jalvavex.catering.MainRule
import androidx.test.core.app.ApplicationProvider
import com.jalvavex.catering.data.local.menu.CateringDatabase
import com.jalvavex.catering.logInToTables
import com.jalvavex.catering.startServer
import com.jalvavex.catering.waitForText
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.onFirst
import androidx.lifecycle.ViewModelProvider
import app.scale.ComponentSize
import com.jalvavex.catering.data.AppLocaleChoice
import com.jalvavex.catering.data.AppReleaseApi
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import update.UpdateApp
import update.UpdateAppActivity
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer

/** Jobs 4, 37, 38, 39 and 41: start with a saved login, menu sync, regional, course mode, display and releases. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp") // a counter tablet, landscape
class SettingsJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var server: ShopServer
    private val app get() = ApplicationProvider.getApplicationContext<CateringApp>()
    private val dao get() = CateringDatabase.get(app).menuDao()

    @Before
    fun setUp() {
        server = startServer()
        newProcess()
        // The database outlives the test's application: start without a stored menu.
        runBlocking { app.menuLocal.clearShop(1) }
    }

    @After
    fun tearDown() {
        // The stores outlive the test's application: the next test starts logged out, at the standard scale.
        runBlocking { app.authRepository.logout(); app.displayScaleRepository.setMode(ComponentSize.Medium) }
        // Its app's work would reach the next test's server with this test's token, get code 2 and log out.
        app.scope.cancel()
        endProcess()
        runCatching { server.stop() }
    }

    // The categories whose dishes are stored for the seeded shop.
    private fun storedCategories() = runBlocking { dao.products(1).map { it.category_id }.toSet() }

    @Test
    fun job4_loggingInSyncsTheMenuIntoTheCacheAndTheDatabase() {
        rule.logInToTables()
        rule.waitMovingTheClock { storedCategories() == setOf(1L, 2L, 3L, 4L) && app.menuCache.hasCategories }
        // Ten seconds on, the tables' own menu refresh and syncs have kept every category's dishes.
        val later = System.currentTimeMillis() + 10_000
        rule.waitMovingTheClock { System.currentTimeMillis() > later }
        assertEquals(setOf(1L, 2L, 3L, 4L), storedCategories())
        val menu = app.menuCache.snapshot()!!
        assertEquals(setOf(1L, 2L, 3L, 4L), menu.productsByCategory.keys)
        val starters = listOf("Garlic Bread", "Caesar Salad", "Tomato Soup")
        assertEquals(listOf("Starters", "Mains", "Desserts", "Drinks"), menu.categories.map { it.name })
        assertEquals(listOf("No onion", "Less salt", "Extra spicy", "Medium rare"), menu.remarkLabels.map { it.name })
        runBlocking {
            assertEquals(menu.categories.map { it.name }, dao.categories(1).map { it.name })
            assertEquals(menu.remarkLabels.map { it.name }, dao.remarkLabels(1).map { it.name })
            assertEquals(starters, dao.products(1).filter { it.category_id == 1L }.map { it.cpname })
        }
    }

    @Test
    fun job37_theRegionalSettingsSaveTheChosenCurrencyToTheShop() {
        rule.logInToTables()
        rule.onNodeWithText("Regional settings").performClick()
        // Opening the dialog syncs the shop's currency and the server's currency list.
        rule.waitMovingTheClock { rule.onAllNodesWithText("SGD — Singapore Dollar (S$)").fetchSemanticsNodes().isNotEmpty() }
        // Apply is on once the dialog's currency sync is done; the list opens after it.
        rule.waitMovingTheClock { rule.onAllNodes(hasText("Apply") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("SGD — Singapore Dollar (S$)").performClick()
        // The option's currency name follows the process's locale, which an earlier test may have changed.
        rule.waitMovingTheClock { rule.onAllNodesWithText("EUR — ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("EUR — ", substring = true).onFirst().performClick()
        rule.onNodeWithText("Apply").performClick()
        rule.waitMovingTheClock { app.regionalFormatRepository.formatState.value.currencyCode == "EUR" }
        val shop = runBlocking { app.api.getRegionalSettings() }
        assertEquals(listOf("EUR", "€"), listOf(shop.currency_code, shop.currency_symbol))
        // The tables screen's net receipts take the new symbol.
        rule.waitMovingTheClock { rule.onAllNodesWithText("€0.00").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun job37_choosingChineseShowsTheScreensInChineseAndEnglishBringsEnglishBack() {
        rule.logInToTables()
        try {
            rule.onNodeWithText("Regional settings").performClick()
            // Apply waits for the dialog's currency sync.
            rule.waitMovingTheClock { rule.onAllNodes(hasText("Apply") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Chinese (Simplified)").performClick()
            rule.onNodeWithText("Apply").performClick()
            // The activity comes back with the chosen language.
            rule.waitMovingTheClock { rule.onAllNodesWithText("账单").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Bills").assertDoesNotExist()
            rule.onNodeWithText("地区设置").performClick()
            rule.waitMovingTheClock { rule.onAllNodes(hasText("应用") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("English").performClick()
            rule.onNodeWithText("应用").performClick()
            rule.waitMovingTheClock { rule.onAllNodesWithText("Bills").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            // The language store outlives the test's application.
            runBlocking { app.appLocaleRepository.setChoice(AppLocaleChoice.System) }
        }
    }

    @Test
    fun job38_theCourseModeSwitchSavesTheModeOnTheShopAndLocally() {
        rule.logInToTables()
        val switch = rule.onNode(isToggleable())
        switch.performClick() // on (the local setting starts off)
        rule.waitMovingTheClock { runBlocking { app.westernModeRepository.isEnabled() } }
        switch.performClick() // and off again
        rule.waitMovingTheClock { runBlocking { app.api.getOperationMode() }.western_mode == 0 }
        rule.waitMovingTheClock { !runBlocking { app.westernModeRepository.isEnabled() } }
        switch.assertIsOff()
    }

    @Test
    fun job39_theDisplayScaleChosenOnTheTablesIsStored() {
        rule.logInToTables()
        rule.onNodeWithText("Large").performClick()
        rule.waitUntil(30_000) { runBlocking { app.displayScaleRepository.currentMode() } == ComponentSize.Large }
    }

    @Test
    fun job41_aPublishedReleaseOpensTheUpdateScreenWithItsDownload() {
        rule.logInToTables()
        rule.onNodeWithText("Releases").performClick()
        rule.waitForText("1.4.2", substring = true)
        rule.onAllNodesWithText("1.4.2", substring = true).onFirst().performClick()
        rule.waitForText("Version 1.4.2")
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UpdateAppActivity::class.java.name, started.component!!.className)
        assertEquals("1.4.2", UpdateApp.a().d.n)
        assertTrue(UpdateApp.a().d.g.startsWith("demo-app-1.4.2-"))
    }
}

/** The app starts with a login saved by an earlier run. */
@RunWith(RobolectricTestRunner::class)
class SavedLoginStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<CateringApp>()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Before the activity starts: an earlier run logged in; now there is no network. */
    private val earlierRun = object : ExternalResource() {
        override fun before() {
            val server = startServer()
            newProcess()
            // The app's own start reads the stored login first (then none); this run's login comes after it.
            while (app.authState == null) Thread.sleep(10)
            runBlocking { app.authRepository.saveLogin(app.api.login("demo", "demo123")) }
            // What a new process has in memory: nothing.
            app.authState = null
            server.stop()
        }
    }

    @get:Rule
    val rule: RuleChain = RuleChain.outerRule(earlierRun).around(compose)

    @After
    fun tearDown() {
        runBlocking { app.authRepository.logout() }
        app.scope.cancel()
        endProcess()
    }

    @Test
    fun aSavedLoginStartsStraightOnTheTablesEvenOffline() {
        compose.waitForText("Harbour Bistro")
        compose.onNodeWithText("Log in").assertDoesNotExist()
        assertTrue(compose.activity.sessionActive)
    }
}

/** Room's instance is static, but its file goes with the test's directory: the next test's application opens its own. */
internal fun endProcess() {
    val instance = CateringDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (instance.get(null) as CateringDatabase?)?.close()
    instance.set(null, null)
}

/** A new process has seen no session end; the count is static, so earlier tests' logouts raised it. */
internal fun newProcess() {
    MainActivity.pendingCount.value = 0
}

/** Waits for [condition], moving the clock: a dialog's or a second window's frames, and the
 * coroutines resumed on them, run only so. */
internal fun MainRule.waitMovingTheClock(condition: () -> Boolean) {
    for (step in 1..120) {
        mainClock.advanceTimeBy(100)
        waitForIdle()
        if (condition()) return
        Thread.sleep(100)
    }
    throw AssertionError("still waiting")
}
