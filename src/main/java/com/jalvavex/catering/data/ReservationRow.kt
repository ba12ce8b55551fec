/*
 * Holds one reservation as flat values, with the table and the zone each given by both id and
 * name.
 */
package com.jalvavex.catering.data

/**
 * Every field has a default, so a row can be built with no arguments.
 */
data class ReservationRow(
    val id: Long = 0,
    val reserve_sn: String = "",
    val guest_name: String = "",
    val guest_phone: String = "",
    val guest_count: Int = 0,
    val reserve_date: String = "",
    val reserve_time: String = "",
    val table_id: Long = 0,
    val table_name: String = "",
    val zone_id: Long = 0,
    val zone_name: String = "",
    val status: Int = 0,
    val member_id: Long = 0,
    val note: String = ""
)

/** The name the table loaders use for a reservation row. */
typealias ReservationDto = ReservationRow
