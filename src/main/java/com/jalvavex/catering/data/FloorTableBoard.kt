package com.jalvavex.catering.data

/**
 * 餐饮楼面台账行。
 */
data class FloorTableBoard(
    val table_id: Long = 0L,
    /** 当前未结单据头 Id */
    val session_id: Long = 0L,
    val session_sn: String = "",
    val guest_count: Int = 0,
    val guest_name: String = "",
    /** 就餐时长展示串 */
    val elapsed_label: String = "",
    val elapsed_minutes: Int = 0,
    val note: String = "",
    val total_amount: String = "0",
    val unpaid_line_count: Int = 0,
    val order_line_count: Int = 0,
    val billing_status: String = "",
    val has_overdue_kitchen: Boolean = false,
    val kitchen_alert_level: String = "",
    val member: MemberSnapshot? = null
)
