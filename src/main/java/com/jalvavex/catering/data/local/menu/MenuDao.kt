/*
 * Room DAO that reads and rewrites one shop's cached menu. Reads filter by shop id, and syncedAt
 * gives null when no meta row exists. replaceMenu runs its deletes, inserts and meta update in one
 * transaction, so they commit or roll back together.
 */
package com.jalvavex.catering.data.local.menu

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MenuDao {

    @Query("SELECT * FROM menu_categories WHERE shop_id = :shopId ORDER BY id")
    suspend fun categories(shopId: Long): List<MenuCategoryEntity>

    @Query("SELECT * FROM menu_products WHERE shop_id = :shopId ORDER BY category_id, id")
    suspend fun products(shopId: Long): List<MenuProductEntity>

    @Query("SELECT * FROM remark_labels WHERE shop_id = :shopId ORDER BY id")
    suspend fun remarkLabels(shopId: Long): List<RemarkLabelEntity>

    @Query("SELECT synced_at FROM menu_meta WHERE shop_id = :shopId LIMIT 1")
    suspend fun syncedAt(shopId: Long): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(items: List<MenuCategoryEntity>)

    /**
     * With REPLACE, an incoming row whose key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(items: List<MenuProductEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemarkLabels(items: List<RemarkLabelEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMeta(meta: MenuMetaEntity)

    @Query("DELETE FROM menu_products WHERE shop_id = :shopId")
    suspend fun deleteProducts(shopId: Long)

    @Query("DELETE FROM menu_categories WHERE shop_id = :shopId")
    suspend fun deleteCategories(shopId: Long)

    @Query("DELETE FROM remark_labels WHERE shop_id = :shopId")
    suspend fun deleteRemarkLabels(shopId: Long)

    @Query("DELETE FROM menu_meta WHERE shop_id = :shopId")
    suspend fun deleteMeta(shopId: Long)

    @Transaction
    suspend fun replaceMenu(
        shopId: Long,
        categories: List<MenuCategoryEntity>,
        products: List<MenuProductEntity>,
        labels: List<RemarkLabelEntity>,
        syncedAt: Long,
    ) {
        // Clearing before inserting removes old rows whose ids are missing from the new lists, not
        // just the ones being overwritten.
        deleteProducts(shopId)
        deleteCategories(shopId)
        deleteRemarkLabels(shopId)
        // An empty list skips its insert, so that table is left with no rows for this shop.
        if (categories.isNotEmpty()) insertCategories(categories)
        if (products.isNotEmpty()) insertProducts(products)
        if (labels.isNotEmpty()) insertRemarkLabels(labels)
        // Meta is upserted rather than deleted, so the shop's row keeps its place and gets the new
        // sync time.
        upsertMeta(MenuMetaEntity(shopId, syncedAt))
    }
}
