package app.main

import com.jalvavex.catering.MainActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun splashLaunchTask(activity: MainActivity) {
    coroutineScope {
        // The load is started before the delay, so the wait is the longer of 2200 ms or the load.
        val loadDeferred = async { activity.app.loadAuthState() }
        // Keep the splash visible for a minimum time while the auth state loads
        delay(2200L)
        activity.authState.value = loadDeferred.await()
        activity.skipSplash.value = true
        activity.dismissSplash()
    }
}
