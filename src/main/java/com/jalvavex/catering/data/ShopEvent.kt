/*
 * Holds one shop event: a type string with an optional raw JSON payload.
 */
package com.jalvavex.catering.data

import com.google.gson.JsonElement

data class ShopEvent(
    val id: Long = 0L,
    val shop_id: Long = 0L,
    val type: String = "",
    val data: JsonElement? = null,
    val created_at: String? = null
)
