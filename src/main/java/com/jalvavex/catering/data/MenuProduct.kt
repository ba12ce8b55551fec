/*
 * Holds one menu item's fields with defaults and derives whether it is sold out.
 */
package com.jalvavex.catering.data

// ----- Menu data -----

data class MenuProduct(
    val id: Long = 0,
    val product_id: String = "",
    val cpname: String = "",
    val price: String = "0",
    val flid: Long = 0,
    val image: String? = null,
    val vendibility: Int = 0,
    val online_type: Int? = 1,
    val course_type: Int = 0,
) {
    /**
     * A vendibility of zero or any negative value counts as sold out.
     */
    val isSoldOut: Boolean get() = vendibility <= 0
}
