/*
 * Holds a member's brief record and converts it into a MemberSnapshot, copying the shared fields
 * and leaving the snapshot's level fields at their null defaults.
 */
package com.jalvavex.catering.data

/**
 * 会员简要信息
 */
data class MemberBrief(
    val id: Long = 0,
    val name: String = "",
    val phone: String = "",
    val mobile: String? = null,
    val score: Int = 0,
    val balance: String = "0",
    val card_no: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val remark: String? = null,
    val preference_tags: List<String>? = null,
) {
    /**
     * Uses mobile when phone is blank, and an empty string when mobile is also null; for example,
     * phone " " with mobile "123" yields phone "123".
     */
    fun toSnapshot(): MemberSnapshot = MemberSnapshot(
        id = id,
        name = name,
        phone = phone.ifBlank { mobile ?: "" },
        email = email,
        birthday = birthday,
        score = score,
        balance = balance,
        card_no = card_no,
        remark = remark,
        preference_tags = preference_tags,
    )
}
