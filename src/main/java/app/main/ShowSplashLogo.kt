/*
 * Loads the splash logo on the IO dispatcher and sets it on the view only if a drawable came back
 * and the splash view still exists.
 */
package app.main

import android.widget.ImageView
import com.jalvavex.catering.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.showSplashLogo(view: ImageView) {
    val drawable = withContext(Dispatchers.IO) { loadSplashLogo() }
    if (drawable != null && splashView != null) {
        view.setImageDrawable(drawable)
    }
}
