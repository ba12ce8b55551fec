package format

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.OrderLine
import com.jalvavex.catering.data.RegionalFormat

/** Amounts as the screens show them, in the shop's current regional format ("12.5" gives "$12.50"). */
object ReferenceFormatter {
    @JvmStatic
    fun format(amount: String?): String = regionalFormat().formatAmount(amount)

    /** An ordered line's amount: its paid price when the backend gives one, else price × quantity. */
    @JvmStatic
    fun format(line: OrderLine): String =
        format(line.pay_price?.takeIf { it.isNotBlank() } ?: ((line.price.toDoubleOrNull() ?: 0.0) * line.quantity).toString())

    /** The active regional format; the default one until [CateringApp] has loaded it. */
    private fun regionalFormat(): RegionalFormat =
        runCatching { CateringApp.instance.regionalFormatRepository.formatState.value }.getOrDefault(RegionalFormat.DEFAULT)
}
