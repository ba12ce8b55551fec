package com.jalvavex.catering.data

/**
 * One currency option.
 *
 * [decimals] is the currency's number of decimal places.
 */
data class CurrencyOption(
    val code: String = "",
    val name: String = "",
    val symbol: String = "",
    val decimals: Int = 2
)
