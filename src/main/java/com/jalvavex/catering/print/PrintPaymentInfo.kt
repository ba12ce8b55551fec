package com.jalvavex.catering.print

/**
 * 结账时的金额信息。
 * @param payTypeName 支付方式名称
 */
data class PrintPaymentInfo(
    val subTotal: String = "0",
    val serviceCharge: String = "0",
    val taxAmount: String = "0",
    val discountAmount: String = "0",
    val tip: String = "0",
    val payAmount: String = "0",
    val receivedMoney: String = "0",
    val changeMoney: String = "0",
    val roundZeroAmount: String = "0",
    val payTypeName: String = ""
)
