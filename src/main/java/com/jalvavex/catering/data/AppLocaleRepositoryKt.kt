/*
 * Applies the app's chosen language to Android contexts and resources, reading that choice without
 * suspending. The choice is stored in the `localeStore` DataStore and mirrored to a
 * SharedPreferences file. `readStoredAppLocale` checks the mirror first. On a miss, it blocks on
 * the DataStore's first value and copies the result into the mirror. `wrapContextWithAppLocale`
 * turns the choice into a configuration context. `localizedResources` and `localizedString`
 * rebuild that wrapped context from the application context on every call.
 */
@file:JvmName("AppLocaleRepositoryKt")

package com.jalvavex.catering.data

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.annotation.StringRes
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

internal const val localeSyncPrefs = "catering_locale_sync"

internal const val localeSyncTagKey = "locale_tag"

internal val Context.localeStore by
    preferencesDataStore(name = "catering_locale")

internal val localeTagKey = stringPreferencesKey("locale_tag")

/**
 * Wraps the application context, not this one, so the result follows the stored choice rather than
 * this context's own configuration.
 */
fun Context.localizedResources(): Resources = wrapContextWithAppLocale(applicationContext).resources

fun Context.localizedString(
    @StringRes resId: Int,
    vararg formatArgs: Any,
): String = localizedResources().getString(resId, *formatArgs)

/**
 * Reads the stored language, preferring the SharedPreferences mirror and falling back
 * to the DataStore used by [AppLocaleRepository].
 */
fun readStoredAppLocale(context: Context): AppLocaleChoice {
    val prefs = context.getSharedPreferences(localeSyncPrefs, Context.MODE_PRIVATE)
    val cached = prefs.getString(localeSyncTagKey, null)
    if (cached != null) return AppLocaleChoice.fromTag(cached)
    // Without an application context, English is returned and the DataStore is never read.
    if (context.applicationContext == null) return AppLocaleChoice.English
    val choice =
        runBlocking(EmptyCoroutineContext) {
            AppLocaleChoice.fromTag(context.localeStore.data.first()[localeTagKey])
        }
    // Writing the result back lets later calls return from the cache without blocking.
    prefs.edit().putString(localeSyncTagKey, choice.tag).apply()
    return choice
}

/**
 * Returns a context whose configuration uses the stored app locale, or [base] unchanged
 * when the system locale is chosen.
 */
fun wrapContextWithAppLocale(base: Context): Context {
    val choice = readStoredAppLocale(base)
    if (choice == AppLocaleChoice.System) return base
    val locale =
        when (choice) {
            // This branch only keeps the `when` exhaustive, since System already returned above.
            // The elvis below covers the null.
            AppLocaleChoice.System -> null
            AppLocaleChoice.English -> Locale.ENGLISH
            AppLocaleChoice.ChineseSimplified -> Locale.forLanguageTag("zh-CN")
        }
            ?: return base
    // Copies the configuration so the base context's own resources are left unchanged.
    val configuration = Configuration(base.resources.configuration)
    configuration.setLocales(LocaleList(locale))
    return base.createConfigurationContext(configuration)
}
