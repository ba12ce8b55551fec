/*
 * Cycles a carousel index through the banner list every 4.5 seconds, starting at 0 and wrapping
 * after the last banner.
 */
package app.payment.display

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BannerRotator(
    private val banners: List<String>,
    private val carousel: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        carousel.intValue = 0
        while (true) {
            delay(4_500L)
            // With 3 banners the index runs 0, 1, 2, 0.
            carousel.intValue = (carousel.intValue + 1) % banners.size
        }
    }
}
