package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun appRefreshTask(app: CateringApp) {
    // Requests a non-forced shop sync.
    // It runs in the application scope, so a failure (offline, or a code 2 reply that logs out) is
    // dropped, as the other background syncs drop it, instead of going uncaught.
    runCatching { app.syncShop(force = false) }
}
