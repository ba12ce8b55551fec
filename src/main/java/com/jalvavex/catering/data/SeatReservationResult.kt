/*
 * Carries a seating result: reservation, session and table identifiers, plus table and zone names
 * and guest count.
 */
package com.jalvavex.catering.data

data class SeatReservationResult(
    val reservation_id: Long = 0,
    val session_id: Long = 0,
    val session_sn: String = "",
    val table_id: Long = 0,
    val table_name: String = "",
    val zone_name: String = "",
    val guest_count: Int = 0
)
