package com.jalvavex.catering.data.local.menu

import androidx.room.Entity

/** 备注标签 */
@Entity(tableName = "remark_labels", primaryKeys = ["shop_id", "id"])
data class RemarkLabelEntity(
    val shop_id: Long,
    val id: Long,
    val name: String,
)
