package com.jalvavex.catering.data

/**
 * 会员查询结果。
 */
data class MemberLookupResult(
    val found: Boolean = false,
    val phone: String? = null,
    val member: MemberSnapshot? = null,
)
