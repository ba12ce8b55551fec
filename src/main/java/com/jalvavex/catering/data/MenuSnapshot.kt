/*
 * Bundles categories, remark labels and product lists keyed by Long in one value.
 */
package com.jalvavex.catering.data

data class MenuSnapshot(
    val categories: List<MenuCategory>,
    val remarkLabels: List<RemarkLabel>,
    val productsByCategory: Map<Long, List<MenuProduct>>,
    val loadedAt: Long = 0,
)
