package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun appRefreshTask(app: CateringApp) {
    // Requests a non-forced shop sync.
    app.syncShop(force = false)
}
