/*
 * Holds a checkout summary: amounts and rates as strings, plus optional guest, member, marketing
 * and order line data.
 */
package com.jalvavex.catering.data

/**
 * Each amount defaults to "0" and each optional part to null, so a no-argument instance has zero
 * totals.
 */
data class CheckoutPreview(
    val sub_total: String = "0",
    val service_charge: String = "0",
    val tax_amount: String = "0",
    val service_charge_rate: String = "0",
    val tax_rate: String = "0",
    val discount_amount: String = "0",
    val tip: String = "0",
    val pay_amount: String = "0",
    val guest_name: String? = null,
    val guest_phone: String? = null,
    val member_id: Long? = null,
    val member: MemberSnapshot? = null,
    val marketing: CheckoutMarketing? = null,
    val lines: List<OrderLine>? = null,
)
