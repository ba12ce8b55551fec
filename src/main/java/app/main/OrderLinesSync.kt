/*
 * Fetches one order's lines and timing, storing the lines in appLock and the timing in
 * timingConfig.
 */
package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun orderLinesSync(app: CateringApp, requestedOrderId: Long) {
    // A failed fetch leaves the lines and timing unchanged, and its error is discarded.
    kotlin.runCatching {
        val orderLines = app.api.listOrderLinesWithTiming(requestedOrderId)
        app.appLock.setLines(orderLines.lines)
        val timingConfig = app.timingConfig
        val timing = orderLines.timing
        timingConfig.orderId = requestedOrderId
        timingConfig.config = timing
    }
}
