package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun appRefreshTask(app: CateringApp) {
    // Requests a non-forced shop sync; a failure (offline, or a code 2 reply that logs out) is
    // dropped as by the other refreshes, not left to end the app.
    runCatching { app.syncShop(force = false) }
}
