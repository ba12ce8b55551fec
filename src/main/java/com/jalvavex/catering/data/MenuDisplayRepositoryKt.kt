/*
 * Gives each Context one shared Preferences DataStore, file catering_menu_display, which
 * MenuDisplayRepository reads and edits.
 */
package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.menuDisplayStore: DataStore<Preferences> by preferencesDataStore(
    name = "catering_menu_display",
)
