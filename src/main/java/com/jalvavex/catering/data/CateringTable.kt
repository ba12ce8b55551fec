/*
 * Describes a table in a zone; opened_at stays null unless it is set.
 */
package com.jalvavex.catering.data

data class CateringTable(
    val id: Long = 0,
    val zone_id: Long = 0,
    val name: String = "",
    val seat_capacity: Int = 0,
    val seat_status: Int = 1,
    val opened_at: String? = null,
)
