/*
 * Groups kitchen order counts as pending, cooking, done and total, all defaulting to zero.
 */
package com.jalvavex.catering.data

data class KitchenStatistics(
    val pending: Int = 0,
    val cooking: Int = 0,
    val done: Int = 0,
    val total: Int = 0
)
