package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun CateringApp.reloadSession() {
    // Only syncs the shop; auth state and caches stay untouched.
    syncShop(false)
}
