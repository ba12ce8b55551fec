package app.main

import android.view.ViewGroup
import com.jalvavex.catering.MainActivity

internal suspend fun MainActivity.observeAuthState() {
    app.authRepository.authState.collect { auth ->
        val active = auth.isLoggedIn && !auth.currentShop?.shopuid.isNullOrBlank()
        // Ignores repeated inactive updates; any change or active update removes the splash and
        // stores the new state in sessionActive.
        if (!sessionActive && !active) return@collect
        sessionActive = active
        splashView?.clearAnimation()
        splashView?.let { mount ->
            (mount.getParent() as? ViewGroup)?.removeView(mount)
            splashView = null
        }
        if (active) {
            startSync(forceShop = true)
            onSessionActivated()
        } else {
            // The session ended (logout, or a code 2 reply that logged out): the nav host goes to login.
            // The content's effects see it too: the realtime stream (SyncJobEffect) is cancelled.
            authState.value = auth
            ActivityActions(this, 0).invoke()
        }
    }
}
