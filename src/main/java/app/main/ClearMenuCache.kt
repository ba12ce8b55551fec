/*
 * Empties the menu cache and resets the last shop id together.
 */
package app.main

import com.jalvavex.catering.CateringApp

internal suspend fun CateringApp.clearMenuCache() {
    menuCache.clear()
    resetLastShopId()
}
