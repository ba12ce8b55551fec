package com.jalvavex.catering

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.main.MainContent
import app.main.showSplashLogo
import app.payment.display.CustomerDisplayController
import com.jalvavex.catering.data.AuthState
import com.jalvavex.catering.data.wrapContextWithAppLocale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app's one activity. Its content is [MainContent] kind 1: the splash until the auth state is
 * loaded, then the navigation host. Over the content lies a view splash ([splashView], the logo)
 * until the splash is dismissed or a session becomes active.
 */
class MainActivity : ComponentActivity() {

    val app: CateringApp get() = application as CateringApp

    /** True once the splash has been shown long enough and the auth state is loaded. */
    @JvmField
    val skipSplash = MutableStateFlow(false)

    @JvmField
    val authState = MutableStateFlow(AuthState())

    /** Set when the composed splash has finished its run. */
    @JvmField
    val busy = MutableStateFlow(false)

    /** Whether the last auth state seen by observeAuthState was an active session. */
    var sessionActive = false

    var splashView: ImageView? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapContextWithAppLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new activity has seen no session end: one counted for an earlier activity must not
        // send this one to login.
        pendingCount.value = 0
        setContent { MainContent(this, 1).invoke(currentComposer, 0) }
        val logo = ImageView(this)
        addContentView(logo, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        splashView = logo
        lifecycleScope.launch { showSplashLogo(logo) }
    }

    override fun onDestroy() {
        app.stopDisplayWatcher()
        super.onDestroy()
    }

    /** Syncs the shop's menu in the app's scope; [forceShop] loads every category's products. */
    fun startSync(forceShop: Boolean) {
        app.scope.launch { runCatching { app.syncShop(forceShop) } }
    }

    /**
     * A session became active: the content's effects see the signed-in state, and the customer
     * display is watched until logout or the activity ends. Both happen on the main thread, whatever
     * thread the auth state was collected on.
     */
    fun onSessionActivated() {
        lifecycleScope.launch {
            authState.value = app.authRepository.currentAuth()
            if (app.displayWatcher == null) app.displayWatcher = CustomerDisplayController(this@MainActivity, app.api, lifecycleScope).also { it.start() }
        }
    }

    /** Removes the view splash, once. */
    fun dismissSplash() {
        val view = splashView ?: return
        splashView = null
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object G {
        /**
         * Raised by one each time the session ends from outside the login screen; the nav host goes
         * to login. Reset by each new activity.
         */
        @JvmField
        val pendingCount = MutableStateFlow(0)
    }
}
