/*
 * Four seconds after a payment update, this returns the display to banners, but only if no newer
 * update has bumped the controller's version and the phase is still an outcome.
 */
package app.payment.display

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AutoDismissCheck(
    private val expectedVersion: Int,
    private val controller: CustomerDisplayController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4_000L)
        if (expectedVersion != controller.version) return
        if (controller.uiState.value.phase is PaymentOutcome) {
            controller.loadBanners()
        }
    }
}
