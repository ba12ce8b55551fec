package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RefreshConfigAction(
    private val owner: MenuViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(owner: MenuViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
