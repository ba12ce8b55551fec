package timing

import com.jalvavex.catering.data.KitchenTimingConfig

/** The kitchen timing last loaded with an order's lines, and the order it belongs to. */
class KitchenTimingHolder {
    var orderId: Long = 0L
    var config: KitchenTimingConfig = KitchenTimingConfig()
    var loadedAt: Long = 0L
}
