package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import display.DisplayScaleMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private val Context.displayScaleStore by preferencesDataStore("catering_display_scale")

private val displayScaleKey = stringPreferencesKey("display_scale_mode")

/** Reads the stored display scale synchronously; a missing value is passed on as null. */
fun readStoredDisplayScale(context: Context): DisplayScaleMode {
    // Blocks the calling thread until DataStore emits its first snapshot.
    return runBlocking {
        // Reads one snapshot only, so later changes to the setting are not seen.
        DisplayScaleMode.fromStoredValue(context.displayScaleStore.data.first()[displayScaleKey])
    }
}
