/*
 * Keeps one boolean flag in the westernModeStore preferences DataStore, read as a live Flow or a
 * one-off suspend lookup and written by a suspend edit.
 */
package com.jalvavex.catering.data

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class WesternModeRepository(private val context: Context) {
    private val key = booleanPreferencesKey("western_mode_enabled")

    /**
     * Emits again on every store update; a missing key reads as false.
     */
    val enabled: Flow<Boolean> = context.westernModeStore.data
        .map { prefs -> prefs[key] ?: false }

    suspend fun isEnabled(): Boolean {
        // first() reads only the current snapshot, then stops collecting.
        val prefs = context.westernModeStore.data.first()
        return prefs[key] ?: false
    }

    suspend fun setEnabled(enabled: Boolean) {
        // edit applies the change atomically and suspends until it is written.
        context.westernModeStore.edit { prefs ->
            prefs[key] = enabled
        }
    }
}
