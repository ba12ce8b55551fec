/*
 * Renders the value returned by RemarkLabelText inside MaterialTheme and checks that the label's
 * name appears on screen.
 */
package app.catering.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.jalvavex.catering.data.RemarkLabel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemarkLabelTextTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTheLabelNameInAComposeScreen() {
        // The decompiled content class is a Function2<Composer, Int, Unit>, the shape of a composable lambda.
        @Suppress("UNCHECKED_CAST")
        val content = RemarkLabelText(RemarkLabel(7, "No onion"), 0) as @Composable () -> Unit
        // The cast value is called inside setContent like any other composable lambda, so it
        // composes under the rule's theme.
        rule.setContent { MaterialTheme { content() } }
        // Only the name is searched for; the label id 7 never appears as text.
        rule.onNodeWithText("No onion").assertIsDisplayed()
    }
}
