/*
 * Refreshes the menu cache and timing, then reloads the order, which is silent unless fullReload
 * is set.
 */
package app.catering.tasks

import kotlinx.coroutines.yield

suspend fun MenuViewModel.TimedSessionRefresh(orderId: Long, fullReload: Boolean)
{
    app.refreshMenuCache()
    applyTimingConfig(orderId)
    yield()
    OrderListLoader(false, !fullReload, true, orderId, true)
}
