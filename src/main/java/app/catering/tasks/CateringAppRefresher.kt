/*
 * Resyncs the shop, swallowing any failure, then selects the default category in every case.
 */
package app.catering.tasks

suspend fun CateringAppRefresher(app: MenuViewModel) {
    runCatching { app.app.syncShop(false) }
    app.selectDefaultCategory()
}
