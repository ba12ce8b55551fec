package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * App locale is persisted in Preferences DataStore and mirrored to SharedPreferences
 * so it can be read synchronously when wrapping contexts.
 */
class AppLocaleRepository(private val context: Context) {
    /**
     * Emits again whenever the stored tag changes; the tag is passed to fromTag even when it is
     * unset.
     */
    val choice: Flow<AppLocaleChoice> =
        context.localeStore.data.map { prefs ->
            AppLocaleChoice.fromTag(prefs[localeTagKey])
        }

    suspend fun currentChoice(): AppLocaleChoice =
        AppLocaleChoice.fromTag(context.localeStore.data.first()[localeTagKey])

    suspend fun setChoice(choice: AppLocaleChoice) {
        context.localeStore.edit { prefs ->
            prefs[localeTagKey] = choice.tag
        }
        // The mirror is written after the DataStore edit so that readStoredAppLocale can read the
        // tag synchronously. apply() only schedules the disk write.
        context.getSharedPreferences(localeSyncPrefs, Context.MODE_PRIVATE)
            .edit()
            .putString(localeSyncTagKey, choice.tag)
            .apply()
    }
}
