package app.catering.tasks

import app.payment.PaymentUtils
import com.jalvavex.catering.data.PaymentMethod

// Ready internal or custom channels first, then ready Stripe in-store methods for channels not yet listed.
suspend fun CheckoutViewModel.PaymentMethodFilter(): List<PaymentMethod>
{
    val methods = app.api.listPaymentMethods("catering")
    val stripeMethods = app.api.listStripeInStoreMethods()

    val readyMethods = methods.filter { it.ready }
    val readyStripeMethods = stripeMethods.filter { it.ready }

    val channelMethods = readyMethods.filter {
        (PaymentUtils.internalPayChannels.contains(it.channelCode) || PaymentUtils.isCustomPayType(it.channelCode)) && it.ready
    }

    // Seeded with the listed channels, so a Stripe method is added only for a new channel, and
    // only the first per channel.
    val seenChannels = LinkedHashSet(channelMethods.map { it.channelCode })
    val extraStripeMethods = ArrayList<PaymentMethod>()
    for (method in readyStripeMethods) {
        if (method.ready && seenChannels.add(method.channelCode)) {
            extraStripeMethods.add(method)
        }
    }

    // Ordered by PaymentUtils.channelOrder, unlisted channels last; the sort is stable, so ties
    // keep channel methods ahead of Stripe extras.
    return (channelMethods + extraStripeMethods).sortedWith(compareBy<PaymentMethod> { PaymentUtils.channelOrder[it.channelCode] ?: Int.MAX_VALUE })
}
