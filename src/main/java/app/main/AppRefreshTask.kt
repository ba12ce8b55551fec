package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun appRefreshTask(app: CateringApp) {
    // Requests a non-forced shop sync.
    // It runs in the application scope, so a failure (the server out of reach) is dropped, as the
    // other background syncs drop it, instead of going uncaught.
    runCatching { app.syncShop(force = false) }
}
