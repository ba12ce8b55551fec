package com.jalvavex.catering.data

/**
 * One closed (paid / completed) dining session of a table.
 */
data class CompletedSessionRow(
    val session_id: Long   = 0,
    val table_id: Long     = 0,
    val zone_id: Long      = 0,
    val table_name: String = "",
    val zone_name: String  = "",
    val guest_count: Int   = 0,
    val guest_name: String = "",
    val guest_phone: String = "",
    val session_sn: String = "",
    val closed_at: String = "",
    val opened_at: String = "",
    val pay_amount: String = "0",
    val pay_type: String = "",
    val pay_type_name: String = "",
    val order_sn: String = "",
    /** Member attached to this closed session, or null. */
    val member: MemberSnapshot? = null
)
