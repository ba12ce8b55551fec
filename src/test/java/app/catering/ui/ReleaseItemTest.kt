/*
 * Checks under Robolectric that the ReleaseItem composable shows a release's build line and badge,
 * and that it passes a tap to its callback. Each test sets the Compose content once and finds
 * nodes by their visible text. The boolean argument decides the badge: with true the test expects
 * Current and no Recommended.
 */
package app.catering.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalvavex.catering.data.AppReleaseItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReleaseItemTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Shared fixture. It is marked is_recommended so that the second test can show the badge is
     * hidden when this release is the installed one.
     */
    private val release = AppReleaseItem(version_name = "2.4.0", version_code = 240, file_size = 1536, changelog = "Faster printing", is_recommended = true)

    @Test
    fun showsTheReleaseAndTakesTheTap() {
        var taps = 0
        rule.setContent { MaterialTheme { ReleaseItem(release, false) { taps++ } } }
        // Expects version_code 240 and file_size 1536 on one line, with the size shown as 1.5 KB.
        rule.onNodeWithText("Build 240 · 1.5 KB").assertIsDisplayed()
        rule.onNodeWithText("Recommended").assertIsDisplayed()
        // Clicking the version name counts as a tap on the item, and the lambda adds one to taps,
        // so a single click must leave exactly 1.
        rule.onNodeWithText("2.4.0").performClick()
        assertEquals(1, taps)
    }

    @Test
    fun theInstalledReleaseIsMarkedCurrentNotRecommended() {
        rule.setContent { MaterialTheme { ReleaseItem(release, true) {} } }
        rule.onNodeWithText("Current").assertIsDisplayed()
        // The fixture has is_recommended true, yet marking it installed must remove the
        // Recommended badge.
        rule.onNodeWithText("Recommended").assertDoesNotExist()
    }
}
