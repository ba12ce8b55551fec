/*
 * Builds the same API auth context as buildAuthContext from a fresh auth snapshot; with no current
 * shop, the shop uid is empty.
 */
package app.main

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.CateringApi

internal suspend fun CateringApp.resolveAuthContext(): CateringApi.AuthContext {
    val cateringApp = this@resolveAuthContext
    val snapshot = cateringApp.authRepository.currentAuth()

    return CateringApi.AuthContext(snapshot.token, snapshot.shopId, snapshot.currentShop?.shopuid.orEmpty())
}
