package com.jalvavex.catering.data

/**
 * 桌台状态统计摘要（总桌数/占用/空闲/预约/已完成）。
 *
 * 字段含义：
 *   total          — 全部桌台
 *   open           — 占用的桌台
 *   empty          — 未占用的桌台
 *   reservations   — 预约的桌台
 *   completed      — 已完成数，可为 null
 */
data class FloorTabStats(
    val total: Int = 0,

    val open: Int = 0,

    val empty: Int = 0,

    val reservations: Int = 0,

    val completed: Int? = 0
)
