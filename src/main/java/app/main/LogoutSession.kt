package app.main

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.KitchenTimingConfig
import kotlinx.coroutines.launch

internal suspend fun CateringApp.logoutSession() {
    authRepository.logout()
    appLock.release()
    // Not awaited, so the menu cache may still be clearing after logout returns.
    scope.launch { clearMenuCache() }
    val timing = timingConfig
    timing.loadedAt = 0L
    timing.config = KitchenTimingConfig()
    val hub = realtimeHub
    hub.connectionJob?.cancel()
    hub.connectionJob = null
    stopDisplayWatcher()
}
