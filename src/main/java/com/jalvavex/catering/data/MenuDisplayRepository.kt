/*
 * Reads and writes one boolean, whether menu product images are shown, in the
 * catering_menu_display preferences store; a missing value counts as false.
 */
package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Persists menu display options (e.g. show product images). */
class MenuDisplayRepository(private val context: Context) {

    private val showImagesKey = booleanPreferencesKey("menu_show_images")

    val showImages: Flow<Boolean> = context.menuDisplayStore.data.map { prefs ->
        prefs[showImagesKey] ?: false
    }

    /**
     * Gives a one-time read of the same value that showImages streams, suspending until the store
     * has loaded.
     */
    suspend fun isShowImages(): Boolean =
        context.menuDisplayStore.data.first()[showImagesKey] ?: false

    suspend fun setShowImages(show: Boolean) {
        context.menuDisplayStore.edit { prefs ->
            prefs[showImagesKey] = show
        }
    }
}
