/*
 * Holds login session data; the defaults mean logged out.
 */
package com.jalvavex.catering.data

data class AuthState(
    val token: String = "",
    val shopId: Long = 0,
    val user: UserInfo? = null,
    val shops: List<ShopBrief> = emptyList()
) {
    val isLoggedIn: Boolean get() = token.isNotBlank()

    /**
     * Null when no shop in the list has shopId as its id.
     */
    val currentShop: ShopBrief?
        get() = shops.find { it.id == shopId }
}
