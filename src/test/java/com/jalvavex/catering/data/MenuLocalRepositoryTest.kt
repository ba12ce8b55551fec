/*
 * Round-trips a MenuCache through the Room-backed MenuLocalRepository. It saves categories, remark
 * labels and products per category under key 7, then hydrates them into a new cache and compares
 * snapshots.
 */
package com.jalvavex.catering.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalvavex.catering.data.local.menu.CateringDatabase
import com.jalvavex.catering.data.local.menu.MenuLocalRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The menu cache saved to the Room database and read back into a fresh cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuLocalRepositoryTest {
    @Test
    fun theMenuSurvivesASaveAndAReload() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val local = MenuLocalRepository(CateringDatabase.get(app).menuDao())
        val saved = MenuCache()
        saved.updateCategories(
            listOf(MenuCategory(1, "Starters", colour = "#F4A261"), MenuCategory(2, "Mains")),
            listOf(RemarkLabel(5, "No onion")),
            loadedAt = 1_700_000_000_000L,
        )
        // Each product fills different optional fields (online_type null, vendibility,
        // course_type), so the comparison covers more than the required ones.
        saved.updateProducts(1, listOf(MenuProduct(101, "101", "Garlic Bread", "6.50", flid = 1, online_type = null)))
        saved.updateProducts(2, listOf(MenuProduct(111, "111", "Grilled Salmon", "28.00", vendibility = 20, course_type = 2)))
        local.saveFromCache(7, saved)

        val reloaded = MenuCache()
        local.hydrateMemoryCache(7, reloaded)
        // Equal snapshots mean the reload rebuilt what the saved cache held.
        assertEquals(saved.snapshot(), reloaded.snapshot())
        // Nothing was saved under key 8, so hydrating for it reports false.
        assertFalse(local.hydrateMemoryCache(8, MenuCache()))
    }
}
