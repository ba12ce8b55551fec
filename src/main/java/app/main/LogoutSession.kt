package app.main

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.KitchenTimingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
    // The watcher observes the activity's lifecycle, which only the main thread may change.
    withContext(Dispatchers.Main) { stopDisplayWatcher() }
}
