package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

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
