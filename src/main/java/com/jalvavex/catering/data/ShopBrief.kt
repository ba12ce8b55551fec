package com.jalvavex.catering.data

/** 门店简要信息 */
data class ShopBrief(
    val id: Long = 0,
    val name: String = "",
    val shopuid: String = "",
)
