/*
 * Fetches an order's lines with timing only when includeTiming is true. It returns null both when
 * the fetch is skipped and when it fails, so callers can't tell those cases apart.
 */
package app.catering.tasks

import com.jalvavex.catering.data.OrderListResult

suspend fun OrderLinesLoader(
    includeTiming: Boolean,
    app: MenuViewModel,
    orderId: Long
): OrderListResult? =
    if (includeTiming) {
        runCatching {
            app.app.api.listOrderLinesWithTiming(orderId)
        }.getOrNull()
    } else {
        null
    }
