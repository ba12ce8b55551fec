/*
 * Pairs a list of order lines with a KitchenTimingConfig; both fall back to defaults when omitted.
 */
package com.jalvavex.catering.data

data class OrderListResult(
    val lines: List<OrderLine> = emptyList(),
    val timing: KitchenTimingConfig = KitchenTimingConfig()
)
