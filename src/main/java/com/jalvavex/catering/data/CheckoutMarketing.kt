/*
 * Carries a checkout's member snapshot, discount amounts, promotions, coupons and policy lines.
 */
package com.jalvavex.catering.data

/**
 * Discount amounts default to the string "0", and the member and lists default to null.
 */
data class CheckoutMarketing(
    val member: MemberSnapshot? = null,
    val level_discount_amount: String = "0",
    val promotion_discount: String = "0",
    val suggested_discount: String = "0",
    val promotions: List<MarketingOffer>? = null,
    val coupons: List<MemberCouponOffer>? = null,
    val policy_summary: List<String>? = null,
)
