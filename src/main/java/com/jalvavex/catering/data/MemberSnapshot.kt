package com.jalvavex.catering.data

/**
 * 会员快照。
 */
data class MemberSnapshot(
    val id: Long = 0,
    val name: String = "",
    val phone: String = "",
    val email: String? = null,
    val birthday: String? = null,
    val score: Int = 0,
    val balance: String = "0",
    val card_no: String? = null,
    val remark: String? = null,
    val preference_tags: List<String>? = null,
    val level_id: Long? = null,
    val level_name: String? = null,
    val level_discount: String? = null,
)
