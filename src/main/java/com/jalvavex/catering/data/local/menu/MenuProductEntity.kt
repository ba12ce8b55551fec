/*
 * Stores product rows keyed by shop and id, so the same id can appear in several shops. The
 * shop_id, category_id index matches lookups by shop and category.
 */
package com.jalvavex.catering.data.local.menu

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "menu_products",
    primaryKeys = ["shop_id", "id"],
    indices = [Index("shop_id", "category_id")]
)
data class MenuProductEntity(
    val shop_id: Long,
    val id: Long,
    val category_id: Long,
    val product_id: String,
    val cpname: String,
    val price: String,
    val flid: Long,
    val image: String?,
    val vendibility: Int,
    val online_type: Int?,
    val course_type: Int = 0
)
