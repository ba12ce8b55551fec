/*
 * Fetches the bundled splash logo with the activity's image loader. It uses the same cache keys as
 * the startup preload, so a warmed cache can serve it, and returns null when no drawable results.
 */
package app.main

import android.graphics.drawable.Drawable
import coil.Coil
import coil.request.ImageRequest
import com.jalvavex.catering.MainActivity

internal suspend fun MainActivity.loadSplashLogo(): Drawable? {
    val result = Coil.imageLoader(this).execute(
        ImageRequest.Builder(this)
            .data("file:///android_asset/brand/posvoxlogo.svg")
            .memoryCacheKey("splash_jalvavex_logo")
            .diskCacheKey("splash_jalvavex_logo")
            .build(),
    )
    return result.drawable
}
