/*
 * Keeps a clock state ticking for kitchen status colors while StatusColorMapper reports the lines
 * as active. Each pass writes the current time to the clock and returns once the lines are
 * inactive. Otherwise it sleeps until the next second boundary or the nearest upcoming warning,
 * serious-warning or prep-time threshold of a timed line, whichever comes first, so the UI is
 * refreshed when a line's color may change.
 */
package app.catering.ui2

import androidx.compose.runtime.MutableLongState
import app.catering.kitchen.StatusColorMapper
import com.jalvavex.catering.data.KitchenTimingConfig
import com.jalvavex.catering.data.OrderLine
import kotlinx.coroutines.delay

class KitchenTimerLoop(
    private val lines: List<OrderLine>,
    private val config: KitchenTimingConfig,
    private val clock: MutableLongState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        while (true) {
            val tickNow = System.currentTimeMillis()
            clock.longValue = tickNow
            if (!StatusColorMapper.isActive(lines, config, tickNow)) {
                return
            }
            val delayMs = if (!StatusColorMapper.isActive(lines, config, tickNow)) {
                60_000L
            } else {
                var nextTickMs = 1_000L
                // For a tickNow ending in 300 ms this is 700, so the loop wakes on the next whole
                // second.
                val msUntilNextSec = 1_000L - (tickNow % 1_000L)
                if (msUntilNextSec != 0L) {
                    nextTickMs = msUntilNextSec
                }
                for (line in lines) {
                    if (!StatusColorMapper.needsTiming(line, config, tickNow)) {
                        continue
                    }
                    // Status 1 is timed from make_started_at, falling back to ordered_at
                    val startTime = when (line.kitchen_status) {
                        1 -> {
                            StatusColorMapper.parseTime(line.make_started_at) ?: StatusColorMapper.parseTime(line.ordered_at)
                        }
                        else -> {
                            StatusColorMapper.parseTime(line.ordered_at)
                        }
                    } ?: continue
                    val prepMinutes = (line.prep_time_minutes ?: config.default_prep_minutes).toInt()
                    val boundaries = buildList {
                        // Status 1 lines add no thresholds, so they wake the loop only on the
                        // per-second tick.
                        if (line.kitchen_status != 1) {
                            add(config.kitchen_warn_minutes)
                            add(config.kitchen_serious_warn_minutes)
                            add(prepMinutes)
                        }
                    }
                    boundaries.forEach { minutes ->
                        val boundaryTime = startTime + (minutes * 60_000L).toLong()
                        // With a warn value of 5 minutes, the boundary is startTime plus 300000
                        // ms; boundaries that have already passed are ignored.
                        if (boundaryTime > tickNow) {
                            nextTickMs = minOf(nextTickMs, boundaryTime - tickNow)
                        }
                    }
                }
                nextTickMs.coerceIn(250L, 60_000L)
            }
            delay(delayMs)
        }
    }
}
