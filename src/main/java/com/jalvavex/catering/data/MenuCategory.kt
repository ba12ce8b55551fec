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

/** The name the loaders use for a menu category. */
typealias CategoryDto = MenuCategory
