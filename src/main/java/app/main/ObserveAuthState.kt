package app.main

import android.view.ViewGroup
import com.jalvavex.catering.MainActivity

internal suspend fun MainActivity.observeAuthState() {
    cateringApp.authRepository.authState.collect { auth ->
        if (!auth.isReady) return@collect
        val active = auth.isLoggedIn && !auth.currentShop?.shopuid.isNullOrBlank()
        // Ignores repeated inactive updates; any change or active update removes the splash and
        // stores the new state in pendingCount.
        if (!pendingCount && !active) return@collect
        pendingCount = active
        splashView?.removeGifTimeouts()
        splashView?.let { mount ->
            (mount.getParent() as? ViewGroup)?.removeView(mount)
            splashView = null
        }
        if (active) {
            startSync(forceShop = true)
            onSessionActivated()
        }
    }
}
