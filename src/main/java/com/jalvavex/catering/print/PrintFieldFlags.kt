package com.jalvavex.catering.print

/**
 * 單頁印單上各 [PrintFieldKey] 的顯示開關,預設全部為 `true`。
 */
data class PrintFieldFlags(
    val showTitle: Boolean = true,
    val showZoneTable: Boolean = true,
    val showGuestCount: Boolean = true,
    val showTableNote: Boolean = true,
    val showSessionSn: Boolean = true,
    val showHoldUrgent: Boolean = true,
    val showItemRemark: Boolean = true,
    val showItemDetail: Boolean = true,
    val showOrderedCount: Boolean = true,
    val showOrderTime: Boolean = true,
    val showPrintTime: Boolean = true,
    val showSubTotal: Boolean = true,
    val showDiscount: Boolean = true,
    val showServiceCharge: Boolean = true,
    val showTax: Boolean = true,
    val showTip: Boolean = true,
    val showPayAmount: Boolean = true,
    val showPayType: Boolean = true,
    val showReceived: Boolean = true,
    val showChange: Boolean = true,
)
