/*
 * Reads and writes each `PrintFieldFlags` boolean by `PrintFieldKey`, and lists which keys apply
 * to each ticket type. `get` and `set` are `when` expressions without an `else` branch, so they
 * compile only while they cover every key, and a new key needs a branch in both. Callers can
 * combine `keysForType` with `get` and `set` to show and toggle only the flags for one ticket
 * type. Amounts and payment keys appear only in the pre-bill and final receipt groups.
 */
package com.jalvavex.catering.print

/**
 * [PrintFieldFlags] ↔ [PrintFieldKey] 的集中映射 + 按票种的展示键集合。
 */
object PrintFieldCatalog {

    /** 读取某键对应的值。 */
    fun get(flags: PrintFieldFlags, key: PrintFieldKey): Boolean = when (key) {
        // Each key maps to exactly one property, and `set` must map the same key to the same
        // property, or a toggled value would not read back.
        PrintFieldKey.SHOW_TITLE -> flags.showTitle
        PrintFieldKey.SHOW_GUEST_COUNT -> flags.showGuestCount
        PrintFieldKey.SHOW_ZONE_TABLE -> flags.showZoneTable
        PrintFieldKey.SHOW_TABLE_NOTE -> flags.showTableNote
        PrintFieldKey.SHOW_SESSION_SN -> flags.showSessionSn
        PrintFieldKey.SHOW_HOLD_URGENT -> flags.showHoldUrgent
        PrintFieldKey.SHOW_ITEM_REMARK -> flags.showItemRemark
        PrintFieldKey.SHOW_ITEM_DETAIL -> flags.showItemDetail
        PrintFieldKey.SHOW_ORDERED_COUNT -> flags.showOrderedCount
        PrintFieldKey.SHOW_ORDER_TIME -> flags.showOrderTime
        PrintFieldKey.SHOW_PRINT_TIME -> flags.showPrintTime
        PrintFieldKey.SHOW_SUB_TOTAL -> flags.showSubTotal
        PrintFieldKey.SHOW_DISCOUNT -> flags.showDiscount
        PrintFieldKey.SHOW_SERVICE_CHARGE -> flags.showServiceCharge
        PrintFieldKey.SHOW_TAX -> flags.showTax
        PrintFieldKey.SHOW_TIP -> flags.showTip
        PrintFieldKey.SHOW_PAY_AMOUNT -> flags.showPayAmount
        PrintFieldKey.SHOW_PAY_TYPE -> flags.showPayType
        PrintFieldKey.SHOW_RECEIVED -> flags.showReceived
        PrintFieldKey.SHOW_CHANGE -> flags.showChange
    }

    /** 返回带新值的 [flags] 副本（不可变更新）。 */
    fun set(flags: PrintFieldFlags, key: PrintFieldKey, value: Boolean): PrintFieldFlags = when (key) {
        // `copy` changes only the named property and returns a new object, leaving the `flags`
        // passed in as it was. For example, `set(flags, SHOW_TAX, false)` returns flags with
        // `showTax` false and every other field equal.
        PrintFieldKey.SHOW_TITLE -> flags.copy(showTitle = value)
        PrintFieldKey.SHOW_GUEST_COUNT -> flags.copy(showGuestCount = value)
        PrintFieldKey.SHOW_ZONE_TABLE -> flags.copy(showZoneTable = value)
        PrintFieldKey.SHOW_TABLE_NOTE -> flags.copy(showTableNote = value)
        PrintFieldKey.SHOW_SESSION_SN -> flags.copy(showSessionSn = value)
        PrintFieldKey.SHOW_HOLD_URGENT -> flags.copy(showHoldUrgent = value)
        PrintFieldKey.SHOW_ITEM_REMARK -> flags.copy(showItemRemark = value)
        PrintFieldKey.SHOW_ITEM_DETAIL -> flags.copy(showItemDetail = value)
        PrintFieldKey.SHOW_ORDERED_COUNT -> flags.copy(showOrderedCount = value)
        PrintFieldKey.SHOW_ORDER_TIME -> flags.copy(showOrderTime = value)
        PrintFieldKey.SHOW_PRINT_TIME -> flags.copy(showPrintTime = value)
        PrintFieldKey.SHOW_SUB_TOTAL -> flags.copy(showSubTotal = value)
        PrintFieldKey.SHOW_DISCOUNT -> flags.copy(showDiscount = value)
        PrintFieldKey.SHOW_SERVICE_CHARGE -> flags.copy(showServiceCharge = value)
        PrintFieldKey.SHOW_TAX -> flags.copy(showTax = value)
        PrintFieldKey.SHOW_TIP -> flags.copy(showTip = value)
        PrintFieldKey.SHOW_PAY_AMOUNT -> flags.copy(showPayAmount = value)
        PrintFieldKey.SHOW_PAY_TYPE -> flags.copy(showPayType = value)
        PrintFieldKey.SHOW_RECEIVED -> flags.copy(showReceived = value)
        PrintFieldKey.SHOW_CHANGE -> flags.copy(showChange = value)
    }

    /** 各票种的配置键分组。 */
    fun keysForType(printType: Int): List<PrintFieldKey> = when (PrintTicketType.fromCode(printType)) {
        // 厨打只看出菜相关
        PrintTicketType.DISH -> listOf(
            PrintFieldKey.SHOW_ZONE_TABLE,
            PrintFieldKey.SHOW_HOLD_URGENT,
            PrintFieldKey.SHOW_ITEM_REMARK,
            PrintFieldKey.SHOW_ORDER_TIME,
        )
        // 下单单 / 账单：台号、人数、品项；不含金额/支付
        PrintTicketType.ORDER_SUMMARY -> listOf(
            PrintFieldKey.SHOW_TITLE,
            PrintFieldKey.SHOW_GUEST_COUNT,
            PrintFieldKey.SHOW_ZONE_TABLE,
            PrintFieldKey.SHOW_TABLE_NOTE,
            PrintFieldKey.SHOW_ITEM_DETAIL,
            PrintFieldKey.SHOW_ORDERED_COUNT,
            PrintFieldKey.SHOW_ORDER_TIME,
        )
        // The same as the `ORDER_SUMMARY` group but without `SHOW_ORDERED_COUNT`: six keys instead
        // of seven.
        PrintTicketType.TABLE_BILL -> listOf(
            PrintFieldKey.SHOW_TITLE,
            PrintFieldKey.SHOW_GUEST_COUNT,
            PrintFieldKey.SHOW_ZONE_TABLE,
            PrintFieldKey.SHOW_TABLE_NOTE,
            PrintFieldKey.SHOW_ITEM_DETAIL,
            PrintFieldKey.SHOW_ORDER_TIME,
        )
        // 只有小票与结账单才含金额
        PrintTicketType.PRE_BILL -> receiptKeys(isFinal = false)
        // The final receipt gets 15 keys: the 12 shared with `PRE_BILL` plus three payment keys.
        PrintTicketType.FINAL -> receiptKeys(isFinal = true)
    }

    /**
     * The order of the `add` calls is the order of the returned list. Unlike the other groups,
     * receipts include `SHOW_SESSION_SN` and `SHOW_PRINT_TIME`, and they leave out
     * `SHOW_TABLE_NOTE` and `SHOW_ORDER_TIME`.
     */
    private fun receiptKeys(isFinal: Boolean): List<PrintFieldKey> = buildList {
        add(PrintFieldKey.SHOW_TITLE)
        add(PrintFieldKey.SHOW_GUEST_COUNT)
        add(PrintFieldKey.SHOW_ZONE_TABLE)
        add(PrintFieldKey.SHOW_SESSION_SN)
        add(PrintFieldKey.SHOW_ITEM_DETAIL)
        add(PrintFieldKey.SHOW_SUB_TOTAL)
        add(PrintFieldKey.SHOW_DISCOUNT)
        add(PrintFieldKey.SHOW_SERVICE_CHARGE)
        add(PrintFieldKey.SHOW_TAX)
        add(PrintFieldKey.SHOW_TIP)
        add(PrintFieldKey.SHOW_PAY_AMOUNT)
        add(PrintFieldKey.SHOW_PRINT_TIME)
        // Payment type, amount received and change are added only for the final receipt, so a
        // pre-bill has none of them.
        if (isFinal) {
            add(PrintFieldKey.SHOW_PAY_TYPE)
            add(PrintFieldKey.SHOW_RECEIVED)
            add(PrintFieldKey.SHOW_CHANGE)
        }
    }
}
