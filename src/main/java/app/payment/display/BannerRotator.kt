package app.payment.display

import R.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BannerRotator(
    private val banners: List<String>,
    private val carousel: c0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        carousel.g(0)
        while (true) {
            delay(4_500L)
            // Advances every 4.5 seconds and wraps: with 3 banners, index 2 goes to 0.
            carousel.g((carousel.f() + 1) % banners.size)
        }
    }
}
