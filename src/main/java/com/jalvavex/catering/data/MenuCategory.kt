package com.jalvavex.catering.data

/**
 * Every property has a default, so MenuCategory() gives id 0.
 */
data class MenuCategory(
    val id: Long = 0,
    val name: String = "",
    val image: String? = null,
    val colour: String? = null,
)
