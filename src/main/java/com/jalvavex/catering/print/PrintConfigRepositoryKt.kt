/*
 * Provides one preferences DataStore, file "catering_print", as a Context extension.
 */
package com.jalvavex.catering.print

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.printDataStore by preferencesDataStore("catering_print")
