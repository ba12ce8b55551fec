/*
 * Turns order data into ESC/POS tickets and sends them to every configured printer whose print
 * type matches the ticket kind. Each public print method reads the current configs from the
 * repository, filters them by ticket type, builds the bytes with a fresh EscPosBuilder and hands
 * them to dispatch once per copy. Dispatch picks a network or USB transport from the config's
 * printCode and runs it on the IO dispatcher. The companion maps cart entries and order lines into
 * PrintLineItem values for these methods.
 */
package com.jalvavex.catering.print

import android.content.Context
import android.content.res.Resources
import com.jalvavex.catering.R
import com.jalvavex.catering.data.OrderLine
import com.jalvavex.catering.data.localizedResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrintManager(
    private val context: Context,
    private val repository: PrintConfigRepository
) {
    /**
     * This is a getter, so every access calls context.localizedResources() again instead of
     * caching the result.
     */
    private val res: Resources get() = context.localizedResources()

    /**
     * A new builder is made for each ticket, using the layout options of that config.
     */
    private fun builder(config: PrintConfig) = EscPosBuilder(config.layoutOptions(), res)

    suspend fun configs(): List<PrintConfig> = repository.current()

    suspend fun sendTest(config: PrintConfig) {
        val builder = builder(config)
        val data = builder.buildLivePreviewTicket(config)
        // Test prints clamp copies to 1..9, so 0 gives 1 and 12 gives 9. The other print paths
        // only raise the count to at least 1.
        val copies = config.copies.coerceIn(1, 9)
        repeat(copies) { dispatch(config, data) }
    }

    suspend fun printAfterOrder(
        submitted: List<PrintLineItem>,
        ctx: PrintSessionContext,
        orderedLineCount: Int
    ) {
        val configs = repository.current()
        val dishConfigs = configs.filter { it.printType == PrintTicketType.DISH.code }
        for (config in dishConfigs) {
            // An empty dishProductIds list accepts every submitted item. Otherwise only items
            // whose productId is in the list are kept.
            val lines = submitted.filter { item ->
                config.dishProductIds.isEmpty() || config.dishProductIds.contains(item.productId)
            }
            val copies = config.copies.coerceAtLeast(1)
            // Copies form the outer loop, so with 2 copies and lines A and B the order is A, B, A,
            // B. If no lines match, nothing is sent.
            repeat(copies) {
                for (line in lines) {
                    val data = builder(config).buildDishTicket(line, ctx)
                    dispatch(config, data)
                }
            }
        }
        // Summary tickets always get the full submitted list, whatever the dish filters kept, plus
        // orderedLineCount.
        val summaryConfigs = configs.filter { it.printType == PrintTicketType.ORDER_SUMMARY.code }
        for (config in summaryConfigs) {
            val copies = config.copies.coerceAtLeast(1)
            repeat(copies) {
                val data = builder(config).buildOrderSummaryTicket(submitted, ctx, orderedLineCount)
                dispatch(config, data)
            }
        }
    }

    suspend fun printPreBill(
        items: List<PrintLineItem>,
        ctx: PrintSessionContext,
        payment: PrintPaymentInfo
    ) {
        val configs = repository.current().filter { it.printType == PrintTicketType.PRE_BILL.code }
        for (config in configs) {
            val copies = config.copies.coerceAtLeast(1)
            repeat(copies) {
                // The false flag and the pre-bill title are the only differences from
                // printFinalReceipt, which passes true.
                val data = builder(config).buildReceiptTicket(
                    res.getString(R.string.print_receipt_title_pre_bill),
                    items,
                    ctx,
                    payment,
                    false
                )
                dispatch(config, data)
            }
        }
    }

    suspend fun printTableBill(
        items: List<PrintLineItem>,
        ctx: PrintSessionContext
    ) {
        val configs = repository.current().filter { it.printType == PrintTicketType.TABLE_BILL.code }
        for (config in configs) {
            val copies = config.copies.coerceAtLeast(1)
            repeat(copies) {
                val data = builder(config).buildTableBillTicket(items, ctx)
                dispatch(config, data)
            }
        }
    }

    suspend fun printFinalReceipt(
        items: List<PrintLineItem>,
        ctx: PrintSessionContext,
        payment: PrintPaymentInfo
    ) {
        val configs = repository.current().filter { it.printType == PrintTicketType.FINAL.code }
        for (config in configs) {
            val copies = config.copies.coerceAtLeast(1)
            repeat(copies) {
                val data = builder(config).buildReceiptTicket(
                    res.getString(R.string.print_receipt_title_final),
                    items,
                    ctx,
                    payment,
                    true
                )
                dispatch(config, data)
            }
        }
    }

    /**
     * Exceptions from the transports or from the checks below reach the caller. This stops the
     * remaining copies and configs in the calling loop.
     */
    private suspend fun dispatch(config: PrintConfig, data: ByteArray) = withContext(Dispatchers.IO) {
        // printCode 1 = network printer, 2 = USB printer
        when (config.printCode) {
            1 -> {
                val ip = config.printIp.trim()
                // A port that is missing or not numeric, such as "" or "abc", falls back to 9100.
                val port = config.printPort.toIntOrNull() ?: 9100
                // The IP is trimmed before this check, so an IP made only of spaces also fails.
                if (ip.isBlank()) {
                    throw IllegalArgumentException(context.getString(R.string.print_device_missing))
                }
                NetworkPrintTransport.send(ip, port, data)
            }
            2 -> {
                UsbPrintTransport.send(context, config.vendorId, config.productId, data)
            }
            else -> throw IllegalStateException(context.getString(R.string.print_transport_invalid))
        }
    }

    companion object {
        /**
         * Tags are joined with commas, so ["spicy", "no ice"] becomes "spicy,no ice". The values
         * are passed by position in PrintLineItem's constructor order.
         */
        fun cartToPrintItem(
            productId: String,
            name: String,
            price: String,
            qty: Int,
            remarks: String,
            remarkTags: List<String>,
            hold: Boolean
        ) = PrintLineItem(
            name,
            qty,
            price,
            productId,
            remarks,
            remarkTags.joinToString(","),
            hold
        )

        fun orderLineToPrintItem(line: OrderLine): PrintLineItem {
            // cpname is used unless it is blank. In that case the line's name is used.
            val name = line.cpname.ifBlank { line.name }
            // Delayed (delay_state 1) or held (line_status 3) lines print as held
            val hold = line.delay_state == 1 || line.line_status == 3
            // Null remarks and remark_tags become empty strings. urgent becomes true only when it
            // equals 1.
            return PrintLineItem(
                name,
                line.quantity,
                line.price,
                line.product_id.toString(),
                line.remarks ?: "",
                line.remark_tags ?: "",
                hold,
                line.urgent == 1
            )
        }
    }
}
