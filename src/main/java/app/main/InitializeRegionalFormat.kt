/*
 * Applies stored regional settings at startup, then the user's regional profile when one exists.
 * For a logged-in session it refreshes the menu cache and syncs formats from the server, and it
 * always preloads the splash logo into the image loader's caches.
 */
package app.main

import coil.imageLoader
import coil.request.ImageRequest
import com.jalvavex.catering.CateringApp

internal suspend fun CateringApp.initializeRegionalFormat() {
    regionalFormatRepository.applyStored()
    authState = authRepository.currentAuth()
    val regional = authState?.user?.regional
    if (regional != null) {
        regionalFormatRepository.applyProfile(regional)
    }
    // The menu refresh runs before the sync, and this function does not catch an exception thrown
    // by the refresh.
    if (authState?.isLoggedIn == true) {
        refreshMenuCache()
        // A failed server sync is ignored.
        runCatching { regionalFormatRepository.syncFromServer(regional) }
    }
    // Warm the image cache with the splash logo.
    imageLoader.execute(
        ImageRequest.Builder(this)
            .data("file:///android_asset/brand/posvoxlogo.svg")
            .memoryCacheKey("splash_jalvavex_logo")
            .diskCacheKey("splash_jalvavex_logo")
            .build(),
    )
}
