/*
 * Keeps the current RegionalFormat in a StateFlow and mirrors it into a preferences DataStore,
 * next to a cached currency list. At startup, applyStored seeds the flow from the stored keys.
 * syncFromServer, applyProfile and setCurrency all end in persist, which writes the keys before
 * publishing. The currency list is stored as JSON, and currencies reads it back with the built-in
 * catalogue as fallback.
 */
package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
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

/** 区域设置的 DataStore。 */
internal val Context.regionalStore: DataStore<Preferences> by preferencesDataStore(name = "catering_regional")

/**
 * 内置的 ISO 4217 货币目录。
 */
internal val CURRENCY_BUNDLE: List<CurrencyOption> = listOf(
    CurrencyOption("USD", "US Dollar", "$", 2),
    CurrencyOption("EUR", "Euro", "€", 2),
    CurrencyOption("GBP", "British Pound", "£", 2),
    CurrencyOption("CNY", "Chinese Yuan", "¥", 2),
    CurrencyOption("JPY", "Japanese Yen", "¥", 0),
    CurrencyOption("HKD", "Hong Kong Dollar", "HK$", 2),
    CurrencyOption("TWD", "New Taiwan Dollar", "NT$", 0),
    CurrencyOption("SGD", "Singapore Dollar", "S$", 2),
    CurrencyOption("MYR", "Malaysian Ringgit", "RM", 2),
    CurrencyOption("THB", "Thai Baht", "฿", 2),
    CurrencyOption("KRW", "South Korean Won", "₩", 0),
    CurrencyOption("INR", "Indian Rupee", "₹", 2),
    CurrencyOption("AUD", "Australian Dollar", "A$", 2),
    CurrencyOption("NZD", "New Zealand Dollar", "NZ$", 2),
    CurrencyOption("CAD", "Canadian Dollar", "C$", 2),
    CurrencyOption("CHF", "Swiss Franc", "CHF", 2),
    CurrencyOption("AED", "UAE Dirham", "AED", 2),
    CurrencyOption("SAR", "Saudi Riyal", "SAR", 2),
    CurrencyOption("QAR", "Qatari Riyal", "QAR", 2),
    CurrencyOption("BRL", "Brazilian Real", "R$", 2),
    CurrencyOption("MXN", "Mexican Peso", "MX$", 2),
    CurrencyOption("ZAR", "South African Rand", "R", 2),
    CurrencyOption("PHP", "Philippine Peso", "₱", 2),
    CurrencyOption("IDR", "Indonesian Rupiah", "Rp", 0),
    CurrencyOption("VND", "Vietnamese Dong", "₫", 0),
    CurrencyOption("RUB", "Russian Ruble", "₽", 2),
    CurrencyOption("TRY", "Turkish Lira", "₺", 2),
    CurrencyOption("PLN", "Polish Zloty", "zł", 2),
    CurrencyOption("SEK", "Swedish Krona", "kr", 2),
    CurrencyOption("NOK", "Norwegian Krone", "kr", 2),
    CurrencyOption("DKK", "Danish Krona", "kr", 2),
)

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
    // Only syncFromServer takes this lock, so overlapping syncs run one after another, while
    // direct applyProfile or setCurrency calls do not wait on it.
    private val syncMutex = Mutex()

    private val gson = Gson()
    // Stays at the default until applyStored or persist replaces it.
    private val _format = MutableStateFlow(RegionalFormat.DEFAULT)
    val formatState: StateFlow<RegionalFormat> = _format.asStateFlow()

    val format: Flow<RegionalFormat> = formatState

    // Cached currency list, falling back to the bundled one when absent or unreadable.
    val currencies: Flow<List<CurrencyOption>> = context.regionalStore.data.map { prefs ->
        prefs[currenciesKey]?.let {
            // The TypeToken keeps the element type so Gson builds CurrencyOption objects;
            // malformed JSON yields null here and so the bundled list.
            val type = object : TypeToken<List<CurrencyOption>>() {}.type
            runCatching {
                gson.fromJson<List<CurrencyOption>>(it, type)
            }.getOrNull()
        } ?: bundledCurrencies()
    }

    // Reads only the in-memory value and never touches DataStore.
    suspend fun current(): RegionalFormat = _format.value

    fun bundledCurrencies(): List<CurrencyOption> = CURRENCY_BUNDLE

    /**
     * Refreshes the currency list and regional settings from the API. Falls back to
     * [fallbackProfile] when that fails, and fails only while the format is still the default.
     */
    suspend fun syncFromServer(
        fallbackProfile: RegionalProfile? = null,
    ): Result<RegionalFormat> = runCatching {
        syncMutex.withLock {
            // Both calls share one runCatching, so if listCurrencies throws, getRegionalSettings
            // is skipped and remote fails with that error.
            val remote = runCatching {
                val list = apiProvider().listCurrencies()
                // An empty list is not cached, so any earlier cached list or the bundle stays in
                // use.
                if (list.isNotEmpty()) {
                    context.regionalStore.edit { prefs ->
                        prefs[currenciesKey] = gson.toJson(list)
                    }
                }
                apiProvider().getRegionalSettings()
            }
            // applyProfile returns Unit, which is non-null, so the fallback is tried only when
            // remote failed, and the last branch only when there is no fallback.
            remote.getOrNull()?.let { applyProfile(it) }
                ?: fallbackProfile?.let { applyProfile(it) }
                ?: run {
                    // Only code and symbol are compared, so a EUR format survives a failed sync
                    // and the call still succeeds with it, while any USD/"$" format makes it fail.
                    if (
                        _format.value.currencyCode == RegionalFormat.DEFAULT.currencyCode &&
                        _format.value.currencySymbol == RegionalFormat.DEFAULT.currencySymbol
                    ) {
                        // The outer runCatching turns this throw into a failed Result instead of
                        // letting it reach the caller.
                        throw remote.exceptionOrNull() ?: IllegalStateException("sync failed")
                    }
                }
            // Returns what persist published, or the unchanged format when both sources failed but
            // the check above passed.
            current()
        }
    }

    suspend fun applyProfile(profile: RegionalProfile) {
        persist(RegionalFormat.fromProfile(profile))
    }

    suspend fun applyStored() {
        // Takes one snapshot in which each missing key falls back on its own, so a store holding
        // only currency_code keeps "$" and 2 decimals.
        val prefs = context.regionalStore.data.first()
        _format.value = RegionalFormat(
            currencyCode = prefs[codeKey] ?: RegionalFormat.DEFAULT.currencyCode,
            currencySymbol = prefs[symbolKey] ?: RegionalFormat.DEFAULT.currencySymbol,
            decimalPlaces = prefs[decimalsKey] ?: RegionalFormat.DEFAULT.decimalPlaces,
        )
    }

    // The format is built from the profile the server returns, not from option, so the server's
    // values win; if the call throws, nothing is stored.
    suspend fun setCurrency(option: CurrencyOption): RegionalFormat {
        val profile = apiProvider().saveRegionalCurrency(
            currencyCode = option.code,
            currencySymbol = option.symbol,
            decimalPlaces = option.decimals,
        )
        return RegionalFormat.fromProfile(profile).also { persist(it) }
    }

    private suspend fun persist(fmt: RegionalFormat) {
        // DataStore is written before the flow, so if edit throws, the in-memory format stays as
        // it was.
        context.regionalStore.edit { prefs ->
            prefs[codeKey] = fmt.currencyCode
            prefs[symbolKey] = fmt.currencySymbol
            prefs[decimalsKey] = fmt.decimalPlaces
        }
        _format.value = fmt
    }
}
