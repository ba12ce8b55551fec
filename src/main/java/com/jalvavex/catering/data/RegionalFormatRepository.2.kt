package com.jalvavex.catering.data

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reactive store for [RegionalFormat], cached in DataStore. [applyStored] loads the cached
 * values and [syncFromServer] applies server-provided settings. Exposed as a [StateFlow].
 */
class RegionalFormatRepository(
    private val context: Context,
    private val apiProvider: () -> CateringApi,
) {

    private val codeKey = stringPreferencesKey("currency_code")
    private val symbolKey = stringPreferencesKey("currency_symbol")
    private val decimalsKey = intPreferencesKey("decimal_places")
    private val currenciesKey = stringPreferencesKey("currencies_json")
    private val syncMutex = Mutex()

    private val gson = Gson()
    private val _format = MutableStateFlow(RegionalFormat.DEFAULT)
    val formatState: StateFlow<RegionalFormat> = _format.asStateFlow()

    val format: Flow<RegionalFormat> = formatState

    // Cached currency list, falling back to the bundled one when absent or unreadable.
    val currencies: Flow<List<CurrencyOption>> = context.getRegionalStore().data.map { prefs ->
        prefs[currenciesKey]?.let {
            val type = object : TypeToken<List<CurrencyOption>>() {}.type
            runCatching {
                gson.fromJson<List<CurrencyOption>>(it, type)
            }.getOrNull()
        } ?: bundledCurrencies()
    }

    suspend fun current(): RegionalFormat = _format.value

    fun bundledCurrencies(): List<CurrencyOption> = CURRENCY_BUNDLE

    /**
     * Refreshes the currency list and regional settings from the API. Falls back to
     * [fallbackProfile] when that fails, and fails only while the format is still the default.
     */
    suspend fun syncFromServer(
        fallbackProfile: RegionalProfile? = null,
    ): Result<RegionalFormat> = runCatching {
        // Serialises concurrent syncs so their cache writes and format updates do not interleave.
        syncMutex.withLock {
            // Failure of either call falls through to the fallback profile. A fetched currency
            // list stays cached even when the settings call then fails.
            val remote = runCatching {
                val list = apiProvider().listCurrencies()
                // An empty list leaves the previously cached list, or the bundled one, in place.
                if (list.isNotEmpty()) {
                    context.getRegionalStore().edit { prefs ->
                        prefs[currenciesKey] = gson.toJson(list)
                    }
                }
                apiProvider().getRegionalSettings()
            }
            // applyProfile returns Unit, which is non-null, so a successful remote apply skips the
            // fallback. If persisting throws, the outer runCatching turns it into a failed Result.
            remote.getOrNull()?.let { applyProfile(it) }
                ?: fallbackProfile?.let { applyProfile(it) }
                ?: run {
                    // Fails only while code and symbol both still equal the default. Decimal
                    // places are not compared. Otherwise the existing format is kept and returned
                    // as success.
                    if (
                        _format.value.currencyCode == RegionalFormat.DEFAULT.currencyCode &&
                        _format.value.currencySymbol == RegionalFormat.DEFAULT.currencySymbol
                    ) {
                        throw remote.exceptionOrNull() ?: IllegalStateException("sync failed")
                    }
                }
            current()
        }
    }

    suspend fun applyProfile(profile: RegionalProfile) {
        persist(RegionalFormat.fromProfile(profile))
    }

    suspend fun applyStored() {
        val prefs = context.getRegionalStore().data.first()
        // Each missing key falls back to its default on its own.
        _format.value = RegionalFormat(
            currencyCode = prefs[codeKey] ?: RegionalFormat.DEFAULT.currencyCode,
            currencySymbol = prefs[symbolKey] ?: RegionalFormat.DEFAULT.currencySymbol,
            decimalPlaces = prefs[decimalsKey] ?: RegionalFormat.DEFAULT.decimalPlaces,
        )
    }

    suspend fun setCurrency(option: CurrencyOption): RegionalFormat {
        val profile = apiProvider().saveRegionalCurrency(
            code = option.code,
            symbol = option.symbol,
            decimals = option.decimals,
        )
        // The profile the server returns is stored, not the option sent. If the save call throws,
        // nothing is persisted.
        return RegionalFormat.fromProfile(profile).also { persist(it) }
    }

    private suspend fun persist(fmt: RegionalFormat) {
        context.getRegionalStore().edit { prefs ->
            prefs[codeKey] = fmt.currencyCode
            prefs[symbolKey] = fmt.currencySymbol
            prefs[decimalsKey] = fmt.decimalPlaces
        }
        // Set only after the DataStore write completes, so a failed write leaves the state
        // unchanged.
        _format.value = fmt
    }
}
