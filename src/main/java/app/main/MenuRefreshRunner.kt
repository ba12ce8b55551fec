package app.main

import com.jalvavex.catering.CateringApp
import kotlinx.coroutines.coroutineScope

internal suspend fun menuRefreshRunner(app: CateringApp, requested: Long) {
    // Suspends until every coroutine started by appLaunchCoroutine completes.
    coroutineScope { appLaunchCoroutine(app, requested) }
}
