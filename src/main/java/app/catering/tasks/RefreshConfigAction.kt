package app.catering.tasks

internal class RefreshConfigAction(
    private val owner: MenuViewModel
) {
    suspend operator fun invoke() {
        val app = owner.app
        app.refreshMenuCache()
        owner.selectDefaultCategory()
        // Sync from the server only when the cache is older than one day
        if (app.menuCache.isStale(86400000L)) {
            // Sync failures are ignored and the cached menu stays in use.
            runCatching {
                app.syncShop(force = false)
            }
            // Chosen again because the sync may have replaced the menu.
            owner.selectDefaultCategory()
        }
    }
}
