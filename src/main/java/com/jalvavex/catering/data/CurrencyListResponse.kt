/*
 * Wraps a list of currency options, which defaults to empty when none are supplied.
 */
package com.jalvavex.catering.data

data class CurrencyListResponse(
    val currencies: List<CurrencyOption> = emptyList()
)
