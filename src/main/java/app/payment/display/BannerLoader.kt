/*
 * Fetches the scan banners from the API and stores their image URLs in the controller's UI state,
 * replacing any previous list.
 */
package app.payment.display

import com.jalvavex.catering.data.CateringApi
import com.jalvavex.catering.data.ScanBannerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class BannerLoader(
    private val controller: CustomerDisplayController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api: CateringApi = controller.api
        // Any failure while loading leaves the banner list empty
        val urls = runCatching {
            api.listScanBanners().map { item: ScanBannerItem -> item.image_url }
        }.getOrDefault(emptyList())
        // Only the banner list changes; the phase is left as it is.
        controller.uiState.update { it.copy(bannerUrls = urls) }
    }
}
