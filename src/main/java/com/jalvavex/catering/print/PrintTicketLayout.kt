/*
 * Turns print settings plus order, session and payment data into a list of TicketLine rows sized
 * to the paper's character width. Each public builder chooses which sections to emit, and the
 * private section builders (header, item block, payment) check their own field toggles through
 * on(), so one set of options drives every ticket type. Item rows are merged by groupedLines,
 * wrapped by splitByWidth and aligned by padColumns, while two-sided rows use padPair against
 * paper.charWidth. Widths are counted in display units where any non-ASCII character takes two, so
 * the column math assumes a monospaced printer font.
 */
package com.jalvavex.catering.print

import android.content.res.Resources
import com.jalvavex.catering.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Builds receipt lines from a [PrintLayoutOptions] slice.
 * Hidden fields are omitted. Item lines are grouped by product id, name, price, remarks, hold and urgent flags.
 */
class PrintTicketLayout(
    private val options: PrintLayoutOptions,
    private val res: Resources,
) {
    /**
     * Getters rather than stored copies, so every read goes through the current options object.
     */
    private val fields get() = options.fields
    private val paper get() = options.paper

    // ── Public builders ───────────────────────────────────────────────────

    fun testTicket(config: PrintConfig): List<TicketLine> = buildList {
        add(TicketLine(res.getString(R.string.session_ui_print_test_ticket), TicketAlign.CENTER, TicketSize.DOUBLE))
        add(TicketLine(res.getString(R.string.session_ui_print_printer_name, config.name)))
        add(TicketLine(res.getString(R.string.session_ui_print_printer_type, PrintTicketType.fromCode(config.printType).localizedLabel(res))))
        add(TicketLine(res.getString(R.string.session_ui_print_paper_mm, config.paperWidthMm)))
        // printCode 1 shows host and port joined by a colon; any other code falls back to the USB
        // device name, or the literal "USB" when that name is blank.
        val endpoint = when (config.printCode) {
            1 -> "${config.printIp}:${config.printPort}"
            else -> config.usbDeviceName.ifBlank { "USB" }
        }
        add(TicketLine(res.getString(R.string.session_ui_print_count_with_value, endpoint)))
    }

    fun dishTicket(item: PrintLineItem, ctx: PrintSessionContext): List<TicketLine> = buildList {
        // Zone and table names are joined with no separator, so zone "A" and table "12" print as
        // "A12".
        if (on(PrintFieldKey.SHOW_ZONE_TABLE)) {
            add(TicketLine("${ctx.zoneName}${ctx.tableName}", TicketAlign.CENTER, TicketSize.DOUBLE))
        }
        // Hold and urgent markers share one toggle; when both flags are set, both markers appear,
        // hold first, ahead of the product name on the same double-size line.
        val prefix = buildString {
            if (on(PrintFieldKey.SHOW_HOLD_URGENT) && item.hold) append(res.getString(R.string.session_ui_print_status_hold))
            if (on(PrintFieldKey.SHOW_HOLD_URGENT) && item.urgent) append(res.getString(R.string.session_ui_print_status_urgent))
        }
        add(TicketLine("$prefix${res.getString(R.string.session_ui_print_product_suffix, item.name)}", TicketAlign.CENTER, TicketSize.DOUBLE))
        if (on(PrintFieldKey.SHOW_ITEM_REMARK)) {
            // Blank parts are dropped before joining, so the tags line appears only when
            // remarkTags or remarks has text, and a comma is used only when both do.
            val tags = listOf(item.remarkTags, item.remarks)
                .filter { it.isNotBlank() }
                .joinToString(",")
            if (tags.isNotBlank()) add(TicketLine(res.getString(R.string.session_ui_print_tags_with_value, tags)))
        }
        if (on(PrintFieldKey.SHOW_ORDER_TIME)) {
            add(TicketLine(res.getString(R.string.session_ui_print_time_with_value, nowStr())))
        }
    }

    /**
     * orderedCount is printed as given, not derived from items.
     */
    fun orderSummaryTicket(items: List<PrintLineItem>, ctx: PrintSessionContext, orderedCount: Int): List<TicketLine> =
        listTicket(res.getString(R.string.session_ui_print_order_summary), items, ctx, orderedCount)

    /**
     * Passes null for the ordered count, so the dish-count line never appears on a table bill.
     */
    fun tableBillTicket(items: List<PrintLineItem>, ctx: PrintSessionContext): List<TicketLine> =
        listTicket(res.getString(R.string.session_ui_print_table_bill_title, ctx.zoneName, ctx.tableName), items, ctx, null)

    /**
     * Uses the same title, header and item sections as listTicket, followed by payment lines;
     * isFinal switches the total label and enables the pay type, received and change lines.
     */
    fun receiptTicket(
        title: String,
        items: List<PrintLineItem>,
        ctx: PrintSessionContext,
        payment: PrintPaymentInfo,
        isFinal: Boolean,
    ): List<TicketLine> = buildList {
        if (on(PrintFieldKey.SHOW_TITLE)) {
            add(TicketLine(title, TicketAlign.CENTER, TicketSize.DOUBLE))
            add(SPACER)
        }
        addAll(headerLines(ctx))
        if (on(PrintFieldKey.SHOW_ITEM_DETAIL)) {
            addAll(itemBlock(items))
        }
        addAll(paymentLines(payment, isFinal))
        if (on(PrintFieldKey.SHOW_PRINT_TIME)) {
            add(SPACER)
            // The time is taken when the ticket is built, not when it is sent.
            add(TicketLine(res.getString(R.string.session_ui_print_print_time_with_value, nowStr())))
        }
    }

    /**
     * Renders a ticket from built-in sample data through the same builders, so the preview honours
     * the current field toggles; the ordered count is fixed at 5.
     */
    fun previewForConfig(config: PrintConfig): List<TicketLine> {
        val ctx = PrintSampleData.sessionContext(res)
        val items = PrintSampleData.items(res)
        val pay = PrintSampleData.payment(res)
        // Unknown printType codes resolve to DISH through fromCode, so the preview always has a
        // branch to take.
        return when (PrintTicketType.fromCode(config.printType)) {
            PrintTicketType.DISH -> dishTicket(PrintSampleData.dishItem(res), ctx)
            PrintTicketType.ORDER_SUMMARY -> orderSummaryTicket(items, ctx, 5)
            PrintTicketType.TABLE_BILL -> tableBillTicket(items, ctx)
            PrintTicketType.PRE_BILL -> receiptTicket(res.getString(R.string.session_ui_print_preview_title), items, ctx, pay, false)
            PrintTicketType.FINAL -> receiptTicket(res.getString(R.string.session_ui_print_final_bill), items, ctx, pay, true)
        }
    }

    // ── Shared receipt sections ─────────────────────────────────────────────

    private fun listTicket(
        title: String,
        items: List<PrintLineItem>,
        ctx: PrintSessionContext,
        orderedCount: Int?,
    ): List<TicketLine> = buildList {
        if (on(PrintFieldKey.SHOW_TITLE)) {
            add(TicketLine(title, TicketAlign.CENTER, TicketSize.DOUBLE))
            add(SPACER)
        }
        addAll(headerLines(ctx))
        if (on(PrintFieldKey.SHOW_ITEM_DETAIL)) {
            addAll(itemBlock(items))
        }
        // Needs both a non-null count and the toggle.
        if (orderedCount != null && on(PrintFieldKey.SHOW_ORDERED_COUNT)) {
            add(TicketLine(res.getString(R.string.session_ui_print_dish_count, orderedCount)))
        }
        if (on(PrintFieldKey.SHOW_ORDER_TIME)) {
            add(TicketLine(res.getString(R.string.session_ui_print_time_with_value, nowStr())))
        }
    }

    /**
     * Guest count sits at the left and zone/table at the right of one tall row; if only one is
     * enabled, padPair still pushes it to its side, so an empty left puts zone/table flush right.
     */
    private fun headerLines(ctx: PrintSessionContext): List<TicketLine> = buildList {
        val left = StringBuilder().apply {
            if (on(PrintFieldKey.SHOW_GUEST_COUNT)) {
                append(res.getString(R.string.session_ui_print_guest_count_label, ctx.guestCount))
            }
        }.toString()
        val right = StringBuilder().apply {
            if (on(PrintFieldKey.SHOW_ZONE_TABLE)) {
                append(res.getString(R.string.session_ui_print_zone_table_label, ctx.zoneName, ctx.tableName))
            }
        }.toString()
        if (left.isNotBlank() || right.isNotBlank()) {
            add(TicketLine(padPair(left, right), size = TicketSize.TALL))
        }
        if (on(PrintFieldKey.SHOW_TABLE_NOTE) && ctx.note.isNotBlank()) {
            add(TicketLine(res.getString(R.string.session_ui_print_note_with_value, ctx.note)))
        }
        if (on(PrintFieldKey.SHOW_SESSION_SN) && ctx.sessionSn.isNotBlank()) {
            add(TicketLine(res.getString(R.string.session_ui_print_session_sn_with_value, ctx.sessionSn)))
        }
        // isNotEmpty checks the lines built so far, so the spacer follows the header only when at
        // least one header line was emitted.
        if (isNotEmpty()) add(SPACER)
    }

    private fun itemBlock(items: List<PrintLineItem>): List<TicketLine> = buildList {
        // The header row and item rows share these widths so their columns line up.
        val cols = columnWidths()
        add(
            TicketLine(
                padColumns(
                    res.getString(R.string.session_ui_print_column_item),
                    res.getString(R.string.session_ui_print_column_qty),
                    res.getString(R.string.session_ui_print_column_price),
                    res.getString(R.string.session_ui_print_column_total),
                    cols,
                ),
            ),
        )
        add(SPACER)
        // Each pair holds the first matching item and the summed quantity, in first-seen order.
        for (group in groupedLines(items)) {
            val item = group.first
            val qty = group.second
            addAll(checkoutLines(item.name, qty, item.price, cols))
        }
        add(SPACER)
    }

    /**
     * Amounts arrive as strings; blank or non-numeric values count as 0.0, which hides the
     * optional rows. Discount and rounding are shown with a leading minus.
     */
    private fun paymentLines(payment: PrintPaymentInfo, isFinal: Boolean): List<TicketLine> = buildList {
        if (on(PrintFieldKey.SHOW_SUB_TOTAL)) {
            add(TicketLine(padPair(res.getString(R.string.session_ui_subtotal), printMoney(payment.subTotal))))
        }
        if (on(PrintFieldKey.SHOW_DISCOUNT) && (payment.discountAmount.toDoubleOrNull() ?: 0.0) > 0) {
            add(
                TicketLine(
                    padPair(res.getString(R.string.session_ui_print_line_discount), "-${printMoney(payment.discountAmount)}"),
                ),
            )
        }
        if (on(PrintFieldKey.SHOW_SERVICE_CHARGE) && (payment.serviceCharge.toDoubleOrNull() ?: 0.0) > 0) {
            add(TicketLine(padPair(res.getString(R.string.session_ui_service_charge), printMoney(payment.serviceCharge))))
        }
        if (on(PrintFieldKey.SHOW_TAX) && (payment.taxAmount.toDoubleOrNull() ?: 0.0) > 0) {
            add(TicketLine(padPair(res.getString(R.string.session_ui_print_line_tax), printMoney(payment.taxAmount))))
        }
        if (on(PrintFieldKey.SHOW_TIP) && (payment.tip.toDoubleOrNull() ?: 0.0) > 0) {
            add(TicketLine(padPair(res.getString(R.string.session_ui_tip), printMoney(payment.tip))))
        }
        // Rounding has no field toggle: it prints whenever the amount parses above zero.
        if ((payment.roundZeroAmount.toDoubleOrNull() ?: 0.0) > 0) {
            add(
                TicketLine(
                    padPair(res.getString(R.string.session_ui_bill_rounding_short), "-${printMoney(payment.roundZeroAmount)}"),
                ),
            )
        }
        if (on(PrintFieldKey.SHOW_PAY_AMOUNT)) {
            val payLabel = if (isFinal) {
                res.getString(R.string.session_ui_print_grand_total)
            } else {
                res.getString(R.string.session_ui_print_total)
            }
            add(TicketLine(padPair(payLabel, printMoney(payment.payAmount)), size = TicketSize.TALL))
        }
        // Pay type, cash received and change appear only on final receipts, each also needing its
        // toggle and a non-blank or positive value.
        if (isFinal && on(PrintFieldKey.SHOW_PAY_TYPE) && payment.payTypeName.isNotBlank()) {
            add(TicketLine(res.getString(R.string.session_ui_print_pay_type_with_value, payment.payTypeName)))
        }
        if (isFinal && on(PrintFieldKey.SHOW_RECEIVED) && (payment.receivedMoney.toDoubleOrNull() ?: 0.0) > 0) {
            add(TicketLine(padPair(res.getString(R.string.session_ui_print_cash_received), printMoney(payment.receivedMoney))))
        }
        if (isFinal && on(PrintFieldKey.SHOW_CHANGE) && (payment.changeMoney.toDoubleOrNull() ?: 0.0) > 0) {
            add(TicketLine(padPair(res.getString(R.string.session_ui_print_change), printMoney(payment.changeMoney))))
        }
    }

    // ── Layout helpers ──────────────────────────────────────────────────────

    private fun on(key: PrintFieldKey): Boolean = PrintFieldCatalog.get(fields, key)

    /**
     * Narrow paper gets 12+6+6+8 = 32 units, anything wider 18+10+10+10 = 48; rows are padded to
     * these totals, not to charWidth itself.
     */
    private fun columnWidths(): IntArray =
        if (paper.charWidth <= 32) intArrayOf(12, 6, 6, 8) else intArrayOf(18, 10, 10, 10)

    private fun groupedLines(items: List<PrintLineItem>): List<Pair<PrintLineItem, Long>> {
        val map = linkedMapOf<String, Pair<PrintLineItem, Long>>()
        for (item in items) {
            // The key joins the grouping fields as text, so lines merge only on exact matches;
            // prices "5" and "5.00" stay separate rows.
            val key = "${item.productId}|${item.name}|${item.price}|${item.remarks}|${item.hold}|${item.urgent}"
            val prev = map[key]
            map[key] = if (prev == null) {
                item to item.qty.toLong()
            } else {
                // The first item seen stays as the representative; later duplicates only add their
                // quantity, summed as Long.
                prev.first to (prev.second + item.qty.toLong())
            }
        }
        return map.values.toList()
    }

    private fun checkoutLines(
        name: String,
        qty: Long,
        price: String,
        cols: IntArray,
    ): List<TicketLine> {
        // An unparseable price prints as 0.00 with a 0.00 total. Price "3.5" with qty 4 gives
        // "3.50" and "14.00"; "%.2f" uses the default locale's decimal separator.
        val unit = price.toDoubleOrNull() ?: 0.0
        val total = unit * qty
        val chunks = splitByWidth(name, cols[0])
        // Long names wrap onto TALL name-only rows; quantity, price and total go on the row of the
        // last chunk.
        return chunks.mapIndexed { index, chunk ->
            if (index == chunks.lastIndex) {
                TicketLine(
                    padColumns(
                        chunk,
                        qty.toString(),
                        "%.2f".format(unit),
                        "%.2f".format(total),
                        cols,
                    ),
                    size = TicketSize.TALL,
                )
            } else {
                TicketLine(chunk, size = TicketSize.TALL)
            }
        }
    }

    /**
     * A getter builds a fresh line on each use; the line carries no text and is flagged as a
     * divider.
     */
    private val SPACER: TicketLine get() = TicketLine("", divider = true)

    companion object {
        // Dashes for the full character width, such as 32 for 32-character paper.
        fun dividerLine(paper: PaperWidth): String = "-".repeat(paper.charWidth)
    }

    /**
     * Builds a new formatter on each call, using the first locale of the resource configuration.
     */
    private fun nowStr(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", res.configuration.locales[0]).format(Date())

    /**
     * Any character above code 127 counts as two units, so "Café" measures 5.
     */
    private fun displayWidth(s: String): Int =
        s.sumOf { (if (it.code > 127) 2 else 1).toInt() }

    private fun padColumn(s: String, width: Int): String {
        // Text wider than the column gets no padding and is not cut, so it pushes the following
        // columns right.
        val spaces = (width - displayWidth(s)).coerceAtLeast(0)
        return s + " ".repeat(spaces)
    }

    private fun padColumns(c1: String, c2: String, c3: String, c4: String, widths: IntArray): String =
        padColumn(c1, widths[0]) +
            padColumn(c2, widths[1]) +
            padColumn(c3, widths[2]) +
            padColumn(c4, widths[3])

    private fun padPair(left: String, right: String): String {
        // With width 32, "Subtotal" (8) and "12.00" (5) leave a gap of 19; when the two sides
        // together overflow, the gap stays at 1 and the row runs past the paper width.
        val gap = (paper.charWidth - displayWidth(left) - displayWidth(right)).coerceAtLeast(1)
        return left + " ".repeat(gap) + right
    }

    private fun splitByWidth(text: String, maxUnits: Int): List<String> {
        // Text that already fits is returned as a single chunk.
        if (displayWidth(text) <= maxUnits) return listOf(text)
        val out = ArrayList<String>()
        var cur = StringBuilder()
        var w = 0
        for (ch in text) {
            val cw = if (ch.code > 127) 2 else 1
            // Breaks before the character that would pass the limit, per character and not per
            // word: a 14-character ASCII name in 12 units splits 12 + 2, and a two-unit character
            // landing at unit 12 moves whole to the next chunk.
            if (w + cw > maxUnits) {
                out.add(cur.toString())
                cur = StringBuilder()
                w = 0
            }
            cur.append(ch)
            w += cw
        }
        // Keeps the trailing partial chunk.
        if (cur.isNotEmpty()) out.add(cur.toString())
        return out
    }
}
