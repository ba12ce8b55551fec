/*
 * Converts menu models to Room rows and back. Each toEntity stamps the caller's shop id on the
 * row, and products also get the caller's category id. The toModel functions pass neither value
 * back to the model.
 */
package com.jalvavex.catering.data.local.menu

import com.jalvavex.catering.data.MenuCategory
import com.jalvavex.catering.data.MenuProduct
import com.jalvavex.catering.data.RemarkLabel

fun MenuCategory.toEntity(shopId: Long): MenuCategoryEntity =
    MenuCategoryEntity(
        shop_id = shopId,
        id = id,
        name = name,
        image = image,
        colour = colour
    )

fun MenuCategoryEntity.toModel(): MenuCategory =
    MenuCategory(
        id = id,
        name = name,
        image = image,
        colour = colour
    )

/**
 * categoryId comes from the caller, not the product, so the stored category follows the grouping
 * used in saveMenu.
 */
fun MenuProduct.toEntity(shopId: Long, categoryId: Long): MenuProductEntity =
    MenuProductEntity(
        shop_id = shopId,
        id = id,
        category_id = categoryId,
        product_id = product_id,
        cpname = cpname,
        price = price,
        flid = flid,
        image = image,
        vendibility = vendibility,
        online_type = online_type,
        course_type = course_type
    )

/**
 * hydrateMemoryCache groups rows by category_id before calling this, because the category is not
 * carried into the model.
 */
fun MenuProductEntity.toModel(): MenuProduct =
    MenuProduct(
        id = id,
        product_id = product_id,
        cpname = cpname,
        price = price,
        flid = flid,
        image = image,
        vendibility = vendibility,
        online_type = online_type,
        course_type = course_type
    )

fun RemarkLabel.toEntity(shopId: Long): RemarkLabelEntity =
    RemarkLabelEntity(shop_id = shopId, id = id, name = name)

fun RemarkLabelEntity.toModel(): RemarkLabel =
    RemarkLabel(id = id, name = name)
