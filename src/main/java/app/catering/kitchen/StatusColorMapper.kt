package app.catering.kitchen

import app.catering.ui2.isVoided
import com.jalvavex.catering.data.KitchenTimingConfig
import com.jalvavex.catering.data.OrderLine
import java.text.SimpleDateFormat
import java.util.Locale

/** Which ordered lines the kitchen clock times, as renderKitchenProgress draws them. */
object StatusColorMapper {
    /** A line is timed until it is done (kitchen_status 2) or voided, once it has a start time. */
    fun needsTiming(line: OrderLine, config: KitchenTimingConfig, now: Long): Boolean =
        line.kitchen_status != 2 && !isVoided(line) &&
            (parseTime(line.make_started_at) ?: parseTime(line.ordered_at)) != null

    /** Whether any of [lines] is timed, so the clock has to keep running. */
    fun isActive(lines: List<OrderLine>, config: KitchenTimingConfig, now: Long): Boolean =
        lines.any { needsTiming(it, config, now) }

    /** Backend times are local "yyyy-MM-dd HH:mm:ss"; null for none or another form. */
    fun parseTime(value: String?): Long? =
        value?.takeIf { it.isNotBlank() }?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(it)?.time }.getOrNull()
        }
}
