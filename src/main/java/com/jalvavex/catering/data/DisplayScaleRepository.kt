package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import app.scale.ComponentSize

private val Context.displayScaleStore by preferencesDataStore("catering_display_scale")

private val displayScaleKey = stringPreferencesKey("display_scale_mode")

/** Reads the stored display scale synchronously; a missing value reads as Medium. */
fun readStoredDisplayScale(context: Context): ComponentSize {
    // Blocks the calling thread until DataStore emits its first snapshot.
    return runBlocking {
        // Reads one snapshot only, so later changes to the setting are not seen.
        ComponentSize.fromName(context.displayScaleStore.data.first()[displayScaleKey])
    }
}

/**
 * Persists the user-selectable display scale in its own DataStore.
 */
class DisplayScaleRepository(private val context: Context) {

    /** The mode persisted to disk, read once when this repository is created. */
    val initialMode: ComponentSize = readStoredDisplayScale(context)

    /** Emits the stored mode whenever it changes. */
    val mode: Flow<ComponentSize> = context.displayScaleStore.data.map { prefs ->
        ComponentSize.fromName(prefs[displayScaleKey])
    }

    /** The currently stored mode. */
    suspend fun currentMode(): ComponentSize =
        ComponentSize.fromName(context.displayScaleStore.data.first()[displayScaleKey])

    /** Persist the selected mode. */
    suspend fun setMode(mode: ComponentSize) {
        // DataStore applies this edit atomically and suspends until written, so mode then emits
        // the new value.
        context.displayScaleStore.edit {
            // Stored as the enum constant's name and read back through ComponentSize.fromName, so
            // renaming a constant changes how already stored values are read.
            it[displayScaleKey] = mode.name
        }
    }
}
