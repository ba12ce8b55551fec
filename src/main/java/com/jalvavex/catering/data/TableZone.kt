/*
 * Holds a table zone's id, name and code; each field has a default.
 */
package com.jalvavex.catering.data

data class TableZone(
    val id: Long = 0,
    val name: String = "",
    val code: String = ""
)
