/*
 * Pairs user info with a shop list; both default to null, so callers must handle absence.
 */
package com.jalvavex.catering.data

data class LoginData(
    val userinfo: UserInfo? = null,
    val shops: List<ShopBrief>? = null
)
