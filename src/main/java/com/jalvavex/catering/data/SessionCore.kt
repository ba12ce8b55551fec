package com.jalvavex.catering.data

/** 餐台开台会话核心实体 */
data class SessionCore(
    val id: Long = 0,
    val session_sn: String = "",
    val table_id: Long = 0,
    val guest_count: Int = 0,
    val guest_name: String = "",
    val guest_phone: String? = null,
    val member_id: Long? = null,
    val total_amount: String = "0",
    val status: Int = 0,
    val opened_at: String = "",
    val note: String? = null,
)
