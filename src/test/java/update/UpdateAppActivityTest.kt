package update

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalvavex.catering.data.ApiConfig
import com.jalvavex.catering.data.AppReleaseApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer

/** The update screen started with the first release the stand-in server publishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateAppActivityTest {
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        ApiConfig.load(ApplicationProvider.getApplicationContext<Application>())
        ApiConfig.RELEASES_BASE_URL = "http://127.0.0.1:${server.port()}"
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Walks the view tree depth first in child order and keeps only visible TextViews (buttons
     * included), so GONE or INVISIBLE views drop out while a visible empty one adds an empty
     * entry.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()

    @Test
    fun showsTheReleaseTitleAndChangelog() {
        // first() throws NoSuchElementException if the server publishes no release, which fails
        // the test before any activity is built.
        val release = runBlocking { AppReleaseApi.listPublished() }.first()
        UpdateApp.a().a = "Version ${release.version_name}"
        UpdateApp.a().b = release.changelog
        UpdateApp.a().c = release.download_url
        val activity = Robolectric.buildActivity(UpdateAppActivity::class.java).setup().get()
        val shown = texts(activity.window.decorView)
        // The expected strings are fixed, so this passes only while the server's seed lists
        // version 1.4.2 with this changelog as its first release.
        assertEquals(listOf("Version 1.4.2", "Faster table board; course firing.", "", "Update", "Cancel"), shown)
    }
}
