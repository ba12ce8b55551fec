/*
 * Waits 2 seconds, then force-syncs the shop if the menu cache is stale, ignoring failures.
 */
package app.catering.tasks

import kotlinx.coroutines.delay

/**
 * 메뉴가 오래되었으면 백그라운드 refresh.
 */
suspend fun refreshIfStale(viewModel: TableViewModel) {
    delay(2_000)
    if (viewModel.app.menuCache.isStale(86_400_000L)) {
        runCatching { viewModel.app.syncShop(force = true) }
    }
}
