package com.jalvavex.catering.data

/**
 * 商品库存行。
 *
 * product_id 为字符串化的商品 id；price 是字符串形式（如 "34.99"）。
 * vendibility 是库存量；category_id 为所属分类 id。
 */
data class ProductStockRow(
    val id: Long = 0L,
    val product_id: String = "",
    val cpname: String = "",
    val price: String = "0",
    val vendibility: Int = 0,
    val siteswitch: Int = 1,
    val image: String? = null,
    val category_id: Long = 0L,
) {
    /**
     * 仅当 `siteswitch != 1` 时返回 true。
     */
    val isSoldOut: Boolean get() = siteswitch != 1
}
