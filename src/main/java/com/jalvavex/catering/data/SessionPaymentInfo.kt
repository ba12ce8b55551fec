package com.jalvavex.catering.data

/** 支付结算信息 */
data class SessionPaymentInfo(
    val order_sn: String = "",
    val pay_type: String = "",
    val pay_type_name: String = "",
    val sub_total: String = "0",
    val discount_amount: String = "0",
    val service_charge: String = "0",
    val tax_amount: String = "0",
    val tip: String = "0",
    val pay_amount: String = "0",
    val received_money: String = "0",
    val change_money: String = "0",
    val member_phone: String = "",
    val paid_at: String = "",
)
