/*
 * Table-level details for printing: zone, table, guest count, optional note and serial.
 */
package com.jalvavex.catering.print

data class PrintSessionContext(
    val zoneName: String,
    val tableName: String,
    val guestCount: Int,
    val note: String = "",
    val sessionSn: String = ""
)
