package com.jalvavex.catering.data

/** 会话详情（会话 + 桌位 + 区域名 + 会员） */
data class SessionDetail(
    val session: SessionCore = SessionCore(),
    val table: CateringTable = CateringTable(),
    val zone_name: String = "",
    val member: MemberSnapshot? = null,
)

/** The name the table loaders use for an active session. */
typealias TableSessionDto = SessionDetail
