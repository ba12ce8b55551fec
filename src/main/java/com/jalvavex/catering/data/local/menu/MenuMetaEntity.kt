/*
 * Holds one row per shop with the menu's sync time, which hydrateMemoryCache reads back.
 */
package com.jalvavex.catering.data.local.menu

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "menu_meta")
data class MenuMetaEntity(
    @PrimaryKey val shop_id: Long,
    val synced_at: Long
)
