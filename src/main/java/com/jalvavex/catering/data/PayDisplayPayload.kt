/*
 * Holds what a payment screen shows: five status flags plus text fields, all defaulted so that a
 * missing field reads as false or an empty string.
 */
package com.jalvavex.catering.data

/**
 * The class does not stop more than one status flag from being true at once.
 */
data class PayDisplayPayload(
    val idle: Boolean = false,
    val paid: Boolean = false,
    val paying: Boolean = false,
    val failed: Boolean = false,
    val cancelled: Boolean = false,
    val amount: String = "",
    val currency: String = "",
    val pay_type: String = "",
    val method_code: String = "",
    val out_trade_no: String = "",
    val qr_code_url: String = "",
    val redirect_url: String = "",
    val checkout_url: String = "",
    val display_mode: String = "",
    val message: String = ""
)
