package format

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.RegionalFormat

/** Amounts as the screens show them, in the shop's current regional format ("12.5" gives "$12.50"). */
object ReferenceFormatter {
    @JvmStatic
    fun format(amount: String?): String = regionalFormat().formatAmount(amount)

    /** The active regional format; the default one until [CateringApp] has loaded it. */
    private fun regionalFormat(): RegionalFormat =
        runCatching { CateringApp.instance.regionalFormatRepository.formatState.value }.getOrDefault(RegionalFormat.DEFAULT)
}
