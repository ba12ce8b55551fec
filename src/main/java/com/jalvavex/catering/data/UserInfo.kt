/*
 * Holds a user's id, token, names and mobile, plus an optional RegionalProfile that defaults to
 * null.
 */
package com.jalvavex.catering.data

data class UserInfo(
    val id: Long = 0,
    val token: String = "",
    val nickname: String = "",
    val username: String = "",
    val mobile: String = "",
    val regional: RegionalProfile? = null
)
