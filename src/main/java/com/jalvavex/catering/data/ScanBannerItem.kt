package com.jalvavex.catering.data

/** 扫码点餐页轮播横幅 */
data class ScanBannerItem(
    val id: Long = 0,
    val title: String = "",
    val image_url: String = "",
    val link_url: String = "",
    val sort: Int = 0
)
