/*
 * Holds paging counts; the defaults describe page 1 of 1, with strip 48 and nothing in total.
 */
package com.jalvavex.catering.data

data class PaginationInfo(
    val total: Int = 0,
    val page: Int = 1,
    val strip: Int = 48,
    val start: Int = 0,
    val totalpage: Int = 1
)
