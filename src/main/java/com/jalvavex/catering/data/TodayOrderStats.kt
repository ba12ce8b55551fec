/*
 * Carries money totals as Doubles and the order count as an Int, each defaulting to zero.
 */
package com.jalvavex.catering.data

data class TodayOrderStats(
    val net_receipts: Double = 0.0,
    val netincome: Double = 0.0,
    val materialcost: Double = 0.0,
    val gross_margin: Double = 0.0,
    val order_number: Int = 0,
    val refund: Double = 0.0
)
