/*
 * Pairs one page of product stock rows with its pagination info, and both default to empty.
 */
package com.jalvavex.catering.data

data class ProductStatisticsPage(
    val data: List<ProductStockRow> = emptyList(),
    val pagination: PaginationInfo = PaginationInfo()
)
