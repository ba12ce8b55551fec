/*
 * Resyncs the shop, ignoring any failure so the default category is still selected afterwards.
 */
package app.catering.tasks

suspend fun AppRestartJob(app: MenuViewModel) {
    runCatching { app.app.syncShop(false) }
    app.selectDefaultCategory()
}
