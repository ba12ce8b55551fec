/*
 * Records one table session with its guest details, open and close times as strings, payment and
 * ordered lines.
 */
package com.jalvavex.catering.data

/**
 * Only member may be null; strings default to empty, numbers to zero, payment to a default
 * SessionPaymentInfo and lines to an empty list.
 */
data class CompletedSessionDetail(
    val session_id: Long = 0,
    val session_sn: String = "",
    val table_id: Long = 0,
    val table_name: String = "",
    val zone_name: String = "",
    val guest_count: Int = 0,
    val guest_name: String = "",
    val guest_phone: String = "",
    val note: String = "",
    val opened_at: String = "",
    val closed_at: String = "",
    val status: Int = 0,
    val member: MemberSnapshot? = null,
    val payment: SessionPaymentInfo = SessionPaymentInfo(),
    val lines: List<OrderLine> = emptyList(),
)
