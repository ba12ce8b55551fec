package com.jalvavex.catering.data

/**
 * 备注标签：id + 显示名称。
 */
data class RemarkLabel(
    val id: Long = 0,
    val name: String = "",
)
