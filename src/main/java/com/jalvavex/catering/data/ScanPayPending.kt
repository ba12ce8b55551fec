package com.jalvavex.catering.data

/** 扫码点餐支付：已建单待付款 */
data class ScanPayPending(
    val order_sn: String = "",
    val out_trade_no: String = "",
    val transaction_id: String = "",
    val message: String = ""
)
