/*
 * Describes one payment option. Two getters each pick the first non-blank value from three
 * overlapping identifier fields, each in its own order.
 */
package com.jalvavex.catering.data

data class PaymentMethod(
    val method_code: String = "",
    val pay_type: String = "",
    val name: String = "",
    val category: String = "",
    val icon: String = "",
    val icon_url: String = "",
    val is_default: Int = 0,
    val ready: Boolean = true,
    val stripe_in_store: Boolean = false,
    val in_store_qr_mode: String = "",
    val default_currency: String = "",
    val code: String = ""
) {
    /** 支付接口 channel_code：优先 pay_type，再 method_code / code */
    val channelCode: String get() {
        // ifBlank also skips whitespace-only values. For example, pay_type " " and method_code
        // "card" give "card". If all three fields are blank, code is returned as it is.
        return pay_type.ifBlank { method_code.ifBlank { code } }
    }

    /** 支付配置标识：优先 method_code，再 code / pay_type */
    val methodCode: String get() {
        // With pay_type "wx" and the other two fields empty, both getters return "wx". They differ
        // whenever pay_type and method_code or code are both non-blank.
        return method_code.ifBlank { code.ifBlank { pay_type } }
    }
}
