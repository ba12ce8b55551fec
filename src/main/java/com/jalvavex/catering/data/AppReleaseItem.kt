/*
 * Describes one release; every field defaults to zero, empty text or false when not supplied.
 */
package com.jalvavex.catering.data

data class AppReleaseItem(
    val id: Long = 0,
    val version_name: String = "",
    val version_code: Int = 0,
    val download_url: String = "",
    val file_size: Long = 0,
    val sha256: String = "",
    val changelog: String = "",
    val is_recommended: Boolean = false,
)
