package com.jalvavex.catering.print

/**
 * 共用列印品項模型。
 */
data class PrintLineItem(
    val name: String,
    val qty: Int,
    val price: String,
    val productId: String = "",
    val remarks: String = "",
    val remarkTags: String = "",
    val hold: Boolean = false,
    val urgent: Boolean = false,
)
