/*
 * Identifies each print field that can be switched on or off and ties it to a string resource id,
 * so the label comes from localized resources. localizedLabel looks up labelRes with getString on
 * the caller's Resources; the twenty entries match the twenty show flags in PrintFieldFlags by
 * name.
 */
package com.jalvavex.catering.print

import android.content.res.Resources
import androidx.annotation.StringRes
import com.jalvavex.catering.R

/**
 * 單頁印單上可個別開關的欄位識別鍵。
 *
 * [labelRes] 為 string resource id;可見文字經 string resources(依設備語言本地化)。
 * 透過 [localizedLabel] 以 `Resources.getString` 取用,本 enum 不持有字串本體。
 */
enum class PrintFieldKey(@param:StringRes val labelRes: Int) {
    /**
     * Entries follow the same order as the matching flags in PrintFieldFlags.
     */
    SHOW_TITLE(R.string.print_field_title),
    SHOW_ZONE_TABLE(R.string.print_field_zone_table),
    SHOW_GUEST_COUNT(R.string.print_field_guest_count),
    SHOW_TABLE_NOTE(R.string.print_field_table_note),
    SHOW_SESSION_SN(R.string.print_field_session_sn),
    SHOW_HOLD_URGENT(R.string.print_field_hold_urgent),
    SHOW_ITEM_REMARK(R.string.print_field_item_remark),
    SHOW_ITEM_DETAIL(R.string.print_field_item_detail),
    SHOW_ORDERED_COUNT(R.string.print_field_ordered_count),
    SHOW_ORDER_TIME(R.string.print_field_order_time),
    SHOW_PRINT_TIME(R.string.print_field_print_time),
    SHOW_SUB_TOTAL(R.string.print_field_sub_total),
    SHOW_DISCOUNT(R.string.print_field_discount),
    SHOW_SERVICE_CHARGE(R.string.print_field_service_charge),
    SHOW_TAX(R.string.print_field_tax),
    SHOW_TIP(R.string.print_field_tip),
    SHOW_PAY_AMOUNT(R.string.print_field_pay_amount),
    SHOW_PAY_TYPE(R.string.print_field_pay_type),
    SHOW_RECEIVED(R.string.print_field_received),
    /**
     * Kotlin requires this semicolon before the enum body declares members.
     */
    SHOW_CHANGE(R.string.print_field_change);

    /** 依設備語言取得本地化欄位標籤。 */
    fun localizedLabel(res: Resources): String = res.getString(labelRes)
}
