/*
 * Builds fixed sample print data: a payment summary, a table session context, one line item and a
 * three-item list. Each builder takes Resources, so names, notes and the cash pay-type label come
 * from localized strings, while amounts stay hard-coded decimal strings. The payment totals agree
 * with the item list, so changing an item price or quantity means updating payment too.
 */
package com.jalvavex.catering.print

import android.content.res.Resources
import com.jalvavex.catering.R
import app.catering.ui2.getPayTypeLabel

object PrintSampleData {
    /**
     * Fixed table, guest and serial values used only by sessionContext.
     */
    private const val TABLE_NAME = "A08"
    private const val CUSTOMER_COUNT = 4
    private const val SESSION_SN = "SN20260310001"

    /**
     * Totals reconcile: 110.00 subtotal + 5.00 service − 10.00 discount = 105.00 payable, and
     * 110.00 received − 105.00 = 5.00 change.
     */
    fun payment(res: Resources): PrintPaymentInfo = PrintPaymentInfo(
        subTotal = "110.00",
        serviceCharge = "5.00",
        taxAmount = "0.00",
        discountAmount = "10.00",
        tip = "0.00",
        payAmount = "105.00",
        receivedMoney = "110.00",
        changeMoney = "5.00",
        roundZeroAmount = "0",
        payTypeName = getPayTypeLabel(res, "cash", "")
    )

    fun sessionContext(res: Resources): PrintSessionContext = PrintSessionContext(
        zoneName = res.getString(R.string.print_sample_zone_name),
        tableName = TABLE_NAME,
        guestCount = CUSTOMER_COUNT,
        note = res.getString(R.string.print_sample_note_spicy),
        sessionSn = SESSION_SN
    )

    /**
     * Single line carrying a note; the takeaway is in the item name.
     */
    fun dishItem(res: Resources): PrintLineItem = PrintLineItem(
        name = res.getString(R.string.print_sample_item_name_out_soup),
        qty = 1,
        price = "38.00",
        remarks = res.getString(R.string.print_sample_note_rice_hard)
    )

    /**
     * Quantity times price sums to 110.00 (2×38 + 28 + 2×3), matching subTotal in payment.
     */
    fun items(res: Resources): List<PrintLineItem> = listOf(
        PrintLineItem(name = res.getString(R.string.print_sample_item_name_out_soup), qty = 2, price = "38.00", remarks = res.getString(R.string.print_sample_note_rice_hard)),
        PrintLineItem(name = res.getString(R.string.print_sample_item_name_braised_pork), qty = 1, price = "28.00"),
        PrintLineItem(name = res.getString(R.string.print_sample_item_name_cold_cucumber), qty = 2, price = "3.00")
    )
}
