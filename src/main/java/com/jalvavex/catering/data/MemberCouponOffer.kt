package com.jalvavex.catering.data

/**
 * 会员可用优惠券。
 */
data class MemberCouponOffer(
    val id: Long = 0,
    val coupon_id: Long = 0,
    val name: String = "",
    val coupon_type: String = "",
    val amount: String = "0",
    val min_amount: String = "0",
    val discount_amount: String = "0",
    /** 是否可用 */
    val applicable: Boolean = false,
)
