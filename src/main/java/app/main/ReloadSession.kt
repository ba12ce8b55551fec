package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun CateringApp.reloadSession() {
    // Only syncs the shop; auth state and caches stay untouched. Its callers launch it unawaited,
    // so a failed sync is dropped here rather than left to end the app.
    runCatching { syncShop(false) }
}
