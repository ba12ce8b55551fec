/*
 * Fetches today's order stats, returning null if the API call throws.
 */
package app.catering.tasks

import com.jalvavex.catering.data.TodayOrderStats

suspend fun TableViewModel.TodayOrderStatsLoader(): TodayOrderStats?
{
    return runCatching { app.api.getTodayOrderData() }.getOrNull()
}
