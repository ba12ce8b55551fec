/*
 * Describes one marketing offer; discount_amount is a string that defaults to "0".
 */
package com.jalvavex.catering.data

data class MarketingOffer(
    val id: Long = 0L,
    val name: String = "",
    val offer_type: String = "",
    val description: String = "",
    val discount_amount: String = "0"
)
