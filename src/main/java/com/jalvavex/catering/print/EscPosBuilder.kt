/*
 * Turns ticket lines from PrintTicketLayout into one GBK-encoded ESC/POS byte array for a receipt
 * printer. Each public build method asks the layout for its lines and hands them to render. Render
 * clears the shared buffer, writes the init command and a feed, sets alignment and size for each
 * line, then writes its text or a divider, and ends with two feeds and a cut. Because every build
 * reuses the one buffer field, an instance must not render two tickets at the same time.
 */
package com.jalvavex.catering.print

import android.content.res.Resources
import java.nio.charset.Charset

/**
 * ESC/POS 打印模板。
 * 所有票据内容通过 [PrintTicketLayout] 生成，小票预览与终端打印共用同一套行定义。
 */
class EscPosBuilder(private val options: PrintLayoutOptions, resources: Resources) {

    /**
     * Commands and text are appended to this list in order, and it is copied into a ByteArray only
     * when render finishes.
     */
    private val buffer = mutableListOf<Byte>()
    /**
     * GBK is used so Chinese text is encoded in a form the printer can read; characters GBK cannot
     * map become the charset's replacement byte.
     */
    private val gbk = Charset.forName("GBK")
    private val layout = PrintTicketLayout(options, resources)

    /**
     * Each Int keeps only its low 8 bits through toByte, so command values must stay within 0 to
     * 255.
     */
    private fun bytes(vararg b: Int) = b.forEach { buffer.add(it.toByte()) }

    /**
     * Returns addAll's result, which is false only for an empty string; callers ignore it.
     */
    private fun text(s: String): Boolean {
        val encoded = s.toByteArray(gbk)
        return buffer.addAll(encoded.toList())
    }

    private fun line(s: String = "") {
        text(s)
        bytes('\n'.code)
    }

    fun init() = apply { bytes(0x1B, 0x40) }
    fun alignLeft() = apply { bytes(0x1B, 0x61, 0) }
    fun alignCenter() = apply { bytes(0x1B, 0x61, 1) }
    fun alignRight() = apply { bytes(0x1B, 0x61, 2) }
    fun fontNormal() = apply { bytes(0x1D, 0x21, 0) }
    fun fontDouble() = apply { bytes(0x1D, 0x21, 0x11) }
    fun fontTall() = apply { bytes(0x1D, 0x21, 0x01) }
    fun feed(n: Int = 1) = apply { repeat(n) { bytes('\n'.code) } }
    fun cut() = apply { bytes(0x1D, 0x56, 0x42, 0x30) }

    private fun render(ticketLines: List<TicketLine>): ByteArray {
        buffer.clear()
        init().feed()
        for (ticketLine in ticketLines) {
            when (ticketLine.align) {
                TicketAlign.LEFT -> alignLeft()
                TicketAlign.CENTER -> alignCenter()
                TicketAlign.RIGHT -> alignRight()
            }
            when (ticketLine.size) {
                TicketSize.NORMAL -> fontNormal()
                TicketSize.TALL -> fontTall()
                TicketSize.DOUBLE -> fontDouble()
            }
            // A divider forces normal size and left alignment so the dash line fits the paper
            // width. This override lasts until the next line sets its own style.
            if (ticketLine.divider) {
                fontNormal().alignLeft()
                line(PrintTicketLayout.dividerLine(options.paper))
            } else if (ticketLine.text.isNotBlank()) {
                line(ticketLine.text)
            }
        }
        // The two feeds move the last printed line past the cutter before the cut command is sent.
        feed(2).cut()
        return buffer.toByteArray()
    }

    /** 起菜 / 出品单 */
    fun buildDishTicket(item: PrintLineItem, ctx: PrintSessionContext): ByteArray =
        render(layout.dishTicket(item, ctx))

    /** 当前订单明细 */
    fun buildOrderSummaryTicket(
        items: List<PrintLineItem>,
        ctx: PrintSessionContext,
        orderedCount: Int,
    ): ByteArray = render(layout.orderSummaryTicket(items, ctx, orderedCount))

    /** 桌号 + 账单金额 */
    fun buildTableBillTicket(items: List<PrintLineItem>, ctx: PrintSessionContext): ByteArray =
        render(layout.tableBillTicket(items, ctx))

    /** 预结单 / 结账单 */
    fun buildReceiptTicket(
        title: String,
        items: List<PrintLineItem>,
        ctx: PrintSessionContext,
        payment: PrintPaymentInfo,
        isFinal: Boolean,
    ): ByteArray = render(layout.receiptTicket(title, items, ctx, payment, isFinal))

    /** 按打印配置生成的预览票据 */
    fun buildLivePreviewTicket(config: PrintConfig): ByteArray =
        render(layout.previewForConfig(config))
}
