/*
 * Gives every Context one shared preferences DataStore backed by the file catering_western_mode,
 * which the delegate creates lazily on first access.
 */
@file:JvmName("WesternModeRepositoryKt")

package com.jalvavex.catering.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.westernModeStore: DataStore<Preferences> by preferencesDataStore("catering_western_mode")
