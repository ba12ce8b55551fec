/*
 * Records the outcome of a checkout payment attempt: order and session ids, the amount and method,
 * a message, and where payment continues by QR code, redirect or checkout URL.
 */
package com.jalvavex.catering.data

/**
 * paying, paid and failed are separate flags that default to false; strings default to empty,
 * except pay_amount, which defaults to "0".
 */
data class CheckoutPayResult(
    val order_id: Long = 0,
    val order_sn: String = "",
    val session_id: Long = 0,
    val pay_amount: String = "0",
    val pay_type: String = "",
    val out_trade_no: String = "",
    val message: String = "",
    val paying: Boolean = false,
    val paid: Boolean = false,
    val failed: Boolean = false,
    val qr_code_url: String = "",
    val redirect_url: String = "",
    val checkout_url: String = "",
    val display_mode: String = "",
    val method_code: String = "",
    val currency: String = "",
    val amount: String = "",
)
