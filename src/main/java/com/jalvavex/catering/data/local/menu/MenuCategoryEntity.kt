/*
 * Room row for one menu category, keyed by shop id and id together.
 */
package com.jalvavex.catering.data.local.menu

import androidx.room.Entity

@Entity(tableName = "menu_categories", primaryKeys = ["shop_id", "id"])
data class MenuCategoryEntity(
    val shop_id: Long,
    val id: Long,
    val name: String,
    val image: String?,
    val colour: String?,
)
