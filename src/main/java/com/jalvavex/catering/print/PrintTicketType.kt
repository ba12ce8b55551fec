/*
 * Maps each printer ticket kind to a stored integer code and a label string resource; fromCode
 * turns a saved code back into a kind.
 */
package com.jalvavex.catering.print

import android.content.res.Resources
import com.jalvavex.catering.R

/** Printer ticket kinds. */
enum class PrintTicketType(val code: Int, val labelRes: Int) {
    DISH(0, R.string.session_ui_print_type_dish),
    ORDER_SUMMARY(1, R.string.session_ui_print_type_order_summary),
    TABLE_BILL(2, R.string.session_ui_print_type_table_bill),
    PRE_BILL(3, R.string.session_ui_print_type_pre_bill),
    FINAL(4, R.string.session_ui_print_type_final);

    fun localizedLabel(res: Resources): String = res.getString(labelRes)

    companion object {
        // Codes with no match fall back to DISH instead of failing.
        fun fromCode(code: Int): PrintTicketType =
            entries.find { it.code == code } ?: DISH
    }
}
