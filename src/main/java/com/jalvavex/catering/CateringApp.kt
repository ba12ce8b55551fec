/*
 * Builds the app's shared objects once in onCreate (repositories, API client, realtime hub, print
 * manager) and exposes them through read-only lateinit properties and the companion instance. It
 * caches the auth state and keeps the in-memory menu cache tied to a single shop.
 * refreshMenuCache, syncShop and resetLastShopId all read or write lastShopId under one mutex, so
 * a refresh never clears the cache while a sync is filling it. Background work runs in a
 * supervisor scope. The class also supplies Coil's image loader, with SVG decoding and no
 * transitions.
 */
package com.jalvavex.catering

import checkout.CheckoutSession

import app.main.ActivityActions
import app.main.ServiceFactory
import app.main.buildAuthContext
import app.main.initializeRegionalFormat
import app.main.logoutSession
import app.main.menuRefreshRunner
import app.main.menuSyncTask
import app.main.resolveAuthContext

import app.payment.display.CustomerDisplayController

import realtime.RealtimeHub

import timing.KitchenTimingHolder

import android.app.Application
import android.hardware.display.DisplayManager

import com.jalvavex.catering.data.ApiConfig
import com.jalvavex.catering.data.AppLocaleRepository
import com.jalvavex.catering.data.AuthRepository
import com.jalvavex.catering.data.AuthState
import com.jalvavex.catering.data.CateringApi
import com.jalvavex.catering.data.DisplayScaleRepository
import com.jalvavex.catering.data.KitchenTimingConfig
import com.jalvavex.catering.data.MenuCache
import com.jalvavex.catering.data.MenuDisplayRepository
import com.jalvavex.catering.data.RegionalFormatRepository
import com.jalvavex.catering.data.WesternModeRepository
import com.jalvavex.catering.data.local.menu.CateringDatabase
import com.jalvavex.catering.data.local.menu.MenuLocalRepository
import com.jalvavex.catering.print.PrintConfigRepository
import com.jalvavex.catering.print.PrintManager

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import coil.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CateringApp : Application(), ImageLoaderFactory {

    lateinit var authRepository: AuthRepository
        private set
    lateinit var api: CateringApi
        private set
    lateinit var menuLocal: MenuLocalRepository
        private set
    var syncState: ActivityActions? = null
    lateinit var printConfigRepository: PrintConfigRepository
        private set
    lateinit var printManager: PrintManager
        private set
    lateinit var westernModeRepository: WesternModeRepository
        private set
    lateinit var displayScaleRepository: DisplayScaleRepository
        private set
    lateinit var menuDisplayRepository: MenuDisplayRepository
        private set
    lateinit var regionalFormatRepository: RegionalFormatRepository
        private set
    lateinit var appLocaleRepository: AppLocaleRepository
        private set
    lateinit var realtimeHub: RealtimeHub
        private set

    var displayWatcher: CustomerDisplayController? = null

    @Volatile
    var authState: AuthState? = null

    /** Returns the cached auth state, loading it once from [authRepository]. */
    suspend fun loadAuthState(): AuthState {
        // A cached value returns at once, without calling the repository; only a null field
        // triggers a load.
        authState?.let { return it }
        val auth = authRepository.currentAuth()
        authState = auth
        return auth
    }

    /** Tears down a started display watcher and forgets it. */
    fun stopDisplayWatcher() {
        val watcher = displayWatcher
        // Only a started watcher is unhooked from its activity. A watcher that never started is
        // still dropped by the reset below.
        if (watcher != null && watcher.started) {
            watcher.started = false
            watcher.presenting = false
            watcher.handler.removeCallbacks(watcher.checkRunnable)
            val activity = watcher.activity
            activity.lifecycle.removeObserver(watcher.observer)
            val manager = activity.getSystemService("display") as DisplayManager
            // A failure to unregister is swallowed, so release() and the reset to null still run.
            runCatching { manager.unregisterDisplayListener(watcher.displayListener) }
            watcher.release()
        }
        displayWatcher = null
    }
    /**
     * With a SupervisorJob, a failing child such as a refresh runner cancels neither this scope
     * nor its other children.
     */
    val scope = CoroutineScope(SupervisorJob())

    val appLock = CheckoutSession()
    val menuCache = MenuCache()
    /**
     * The timing holder starts out with a default KitchenTimingConfig, so readers never see it
     * without a config.
     */
    val timingConfig = KitchenTimingHolder().apply { config = KitchenTimingConfig() }
    private val refreshMutex = Mutex()
    /**
     * -1 means no shop is loaded. Shop ids of zero or below are turned away before reaching the
     * lock, so -1 never equals a real shop.
     */
    private var lastShopId = -1L

    override fun onCreate() {
        super.onCreate()
        // Set first, so the companion instance is ready before any later step in onCreate runs.
        instance = this
        ApiConfig.load(this)
        menuLocal = MenuLocalRepository(CateringDatabase.get(this).menuDao())
        authRepository = AuthRepository(this)
        printConfigRepository = PrintConfigRepository(this)
        printManager = PrintManager(this, printConfigRepository)
        westernModeRepository = WesternModeRepository(this)
        displayScaleRepository = DisplayScaleRepository(this)
        menuDisplayRepository = MenuDisplayRepository(this)
        appLocaleRepository = AppLocaleRepository(this)
        // The lambda defers building the auth context until the hub asks for it, rather than
        // reading auth during onCreate.
        realtimeHub = RealtimeHub(scope) { buildAuthContext() }
        api = CateringApi({ resolveAuthContext() }, { logoutSession() })
        regionalFormatRepository = RegionalFormatRepository(this, ServiceFactory(this, 0) as () -> CateringApi)
        // Runs on the IO dispatcher, so onCreate returns without waiting for the regional format
        // to load.
        scope.launch(Dispatchers.IO) { initializeRegionalFormat() }
    }

    /** Loads the current shop's menu into [menuCache], clearing it when the shop changed. */
    suspend fun refreshMenuCache() {
        val shopId = authRepository.currentAuth().shopId
        // A shop id of zero or below means no shop, and the cache is left as it is.
        if (shopId <= 0) return
        refreshMutex.withLock {
            // Example: lastShopId 7, current shop 7 and the cache has categories, so nothing
            // loads. If the shop is still 7 but the cache is empty, it reloads without clearing.
            if (lastShopId == shopId && menuCache.hasCategories) return
            // Example: the shop changes from 7 to 9. The cache is cleared before hydrating, so
            // shop 7's entries never mix with shop 9's.
            if (shopId != lastShopId) {
                menuCache.clear()
                lastShopId = shopId
            }
            menuLocal.hydrateMemoryCache(shopId, menuCache)
            lastShopId = shopId
        }
    }

    suspend fun syncShop(force: Boolean) {
        val shopId = authRepository.currentAuth().shopId
        if (shopId <= 0) return
        // Suspends until the sync and all its children finish, and their failure reaches the
        // caller. Held under the refresh lock: a refresh or another sync waits for it rather than
        // clearing or saving the cache while it fills.
        refreshMutex.withLock {
            coroutineScope { menuSyncTask(this@CateringApp, force, shopId) }
            // The memory cache now holds this shop's menu: a refresh keeps it rather than clearing it.
            lastShopId = shopId
        }
    }

    fun scheduleRefresh(ms: Long) {
        // A zero or negative interval schedules nothing. Each positive call launches another
        // runner in the app scope, which outlives the caller.
        if (ms <= 0) return
        scope.launch { menuRefreshRunner(this@CateringApp, ms) }
    }

    /** Resets the remembered shop so the next refresh reloads the menu. */
    suspend fun resetLastShopId() {
        // Taken under the lock so the reset cannot interleave with a refresh or sync. The next
        // refresh sees -1, clears the cache and reloads.
        refreshMutex.withLock {
            lastShopId = -1L
        }
    }

    /**
     * Coil calls this to get the app-wide image loader.
     */
    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        builder.memoryCache(ServiceFactory(this, 1) as () -> coil.memory.MemoryCache?)
        builder.diskCache(ServiceFactory(this, 2) as () -> coil.disk.DiskCache?)
        // Copies the defaults, changing only the transition factory.
        builder.transitionFactory(Transition.Factory.NONE)
        // Only the decoder list gets an entry, a single SVG decoder factory; the other four stay empty.
        builder.components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
        return builder.build()
    }

    companion object {
        /**
         * Assigned in onCreate. Reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CateringApp
    }
}
