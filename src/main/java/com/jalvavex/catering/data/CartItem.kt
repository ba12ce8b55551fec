/*
 * One cart line for a product; price stays a String, and value starts at 1.
 */
package com.jalvavex.catering.data

data class CartItem(
    val cart_id: String,
    val product_id: String,
    val cpname: String,
    val price: String,
    val value: Int = 1,
    val remarks: String = "",
    val remark_tags: List<String> = emptyList(),
    val course_type: Int = 0,
)
