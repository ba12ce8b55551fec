package format

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.OrderLine

/** Money text in the shop's regional format: "12.5" gives "$12.50" with two decimals. */
object ReferenceFormatter {
    @JvmStatic
    fun format(amount: String?): String =
        CateringApp.instance.regionalFormatRepository.formatState.value.formatAmount(amount)

    /** An ordered line's amount: its paid price when the backend gives one, else price × quantity. */
    @JvmStatic
    fun format(line: OrderLine): String =
        format(line.pay_price?.takeIf { it.isNotBlank() } ?: ((line.price.toDoubleOrNull() ?: 0.0) * line.quantity).toString())
}
