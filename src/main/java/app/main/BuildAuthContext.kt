/*
 * Turns the current auth snapshot into an API auth context; with no current shop, the shop uid is
 * empty.
 */
package app.main

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.CateringApi

internal suspend fun CateringApp.buildAuthContext(): CateringApi.AuthContext {
    val auth = authRepository.currentAuth()
    return CateringApi.AuthContext(auth.token, auth.shopId, auth.currentShop?.shopuid.orEmpty())
}
