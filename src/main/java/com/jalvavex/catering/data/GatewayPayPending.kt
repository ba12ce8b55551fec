/*
 * Describes a pending gateway payment as a data class whose fields all have defaults, so a partly
 * filled record still builds.
 */
package com.jalvavex.catering.data

/**
 * Only paying starts true; paid, failed and cancelled default to false.
 */
data class GatewayPayPending(
    val order_sn: String = "",
    val out_trade_no: String = "",
    val transaction_id: String = "",
    val message: String = "",
    val pay_type: String = "",
    val method_code: String = "",
    val pay_amount: String = "",
    val amount: String = "",
    val currency: String = "",
    val paying: Boolean = true,
    val paid: Boolean = false,
    val failed: Boolean = false,
    val cancelled: Boolean = false,
    val qr_code_url: String = "",
    val redirect_url: String = "",
    val checkout_url: String = "",
    val display_mode: String = ""
)
