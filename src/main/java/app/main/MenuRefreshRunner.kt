package app.main

import com.jalvavex.catering.CateringApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun menuRefreshRunner(app: CateringApp, requested: Long) {
    // Suspends until every coroutine started by AppLaunchCoroutine completes.
    coroutineScope(AppLaunchCoroutine(app, requested, null) as suspend CoroutineScope.() -> Unit)
}
