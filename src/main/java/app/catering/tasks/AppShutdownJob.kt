/*
 * Resyncs the shop only when forceRefresh is true and returns that caught Result; otherwise
 * returns null.
 */
package app.catering.tasks

suspend fun AppShutdownJob(forceRefresh: Boolean, app: MenuViewModel) =
    if (forceRefresh) {
        runCatching { app.app.syncShop(false) }
    } else {
        null
    }
