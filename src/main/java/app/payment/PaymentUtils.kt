/*
 * Reads payment method lists and gateway responses for checkout. A pending gateway response is
 * mapped to a display payload, and the display mode is inferred from which URLs are present.
 * Checkout results are classed as settled or not. Payment type strings are trimmed and lowercased
 * before they are matched against channel codes.
 */
package app.payment

import com.jalvavex.catering.data.CheckoutPayResult
import com.jalvavex.catering.data.GatewayPayPending
import com.jalvavex.catering.data.PayDisplayPayload
import com.jalvavex.catering.data.PaymentMethod

// Payment helpers; Java calls them as PaymentUtils.x.
object PaymentUtils {
    // Sort weight per payment channel code
    @JvmField
    val channelOrder = mapOf(
        "cash" to 10, "paynow" to 20, "grabpay" to 30, "nets_online" to 40,
        "stripe" to 50, "member" to 60, "applepay" to 70, "googlepay" to 80,
        "yeahpay_online" to 90, "wechat" to 200, "alipay" to 210,
    )

    @JvmField
    val terminalPayChannels = setOf("nets", "yeahpay", "nets_pos", "yeahpay_pos")
    @JvmField
    val internalPayChannels = setOf("cash", "member", "wallet")

    /**
     * The first method with a matching channel code wins. A missing method or a blank currency
     * falls back to "sgd".
     */
    fun currencyForChannel(channelCode: String, methods: List<PaymentMethod>): String {
        val method = methods.firstOrNull { it.channelCode == channelCode }
        return method?.default_currency?.takeIf { it.isNotBlank() } ?: "sgd"
    }

    /**
     * A non-blank display mode is kept. Otherwise a QR code URL gives "native_qr", a redirect or
     * checkout URL gives "redirect_qr", and no URL leaves the mode empty.
     */
    fun withResolvedDisplayMode(payload: PayDisplayPayload): PayDisplayPayload {
        val mode = payload.display_mode.ifBlank {
            when {
                payload.qr_code_url.isNotBlank() -> "native_qr"
                payload.redirect_url.isNotBlank() || payload.checkout_url.isNotBlank() -> "redirect_qr"
                else -> ""
            }
        }
        return payload.copy(display_mode = mode)
    }

    fun toDisplayPayload(gateway: GatewayPayPending, payType: String): PayDisplayPayload {
        // pay_amount wins, and amount is used only when pay_amount is blank.
        val amount = gateway.pay_amount.ifBlank { gateway.amount }
        // Infers the mode by the same rule as withResolvedDisplayMode.
        val mode = gateway.display_mode.ifBlank {
            when {
                gateway.qr_code_url.isNotBlank() -> "native_qr"
                gateway.redirect_url.isNotBlank() || gateway.checkout_url.isNotBlank() -> "redirect_qr"
                else -> ""
            }
        }
        return PayDisplayPayload(
            paid = gateway.paid,
            paying = gateway.paying,
            failed = gateway.failed,
            cancelled = gateway.cancelled,
            amount = amount,
            currency = gateway.currency,
            pay_type = gateway.pay_type.ifBlank { payType },
            method_code = gateway.method_code,
            out_trade_no = gateway.out_trade_no,
            qr_code_url = gateway.qr_code_url,
            redirect_url = gateway.redirect_url.ifBlank { gateway.checkout_url },
            checkout_url = gateway.checkout_url,
            display_mode = mode,
            message = gateway.message,
        )
    }

    /**
     * A null result is not settled. Otherwise paid settles it, as does paying=false with
     * order_id=42, even when paid is false.
     */
    fun isSettled(result: CheckoutPayResult?): Boolean {
        if (result == null) return false
        if (result.paid) return true
        return !result.paying && result.order_id > 0L
    }

    @JvmStatic
    fun isCustomPayType(payType: String): Boolean =
        payType.trim().lowercase().startsWith("custom_")

    fun isStripeInStoreCheckout(payType: String, methods: List<PaymentMethod>): Boolean {
        val normalized = payType.trim().lowercase()
        if (normalized == "stripe_in_store_checkout") return true
        // The normalized type must equal the stored channel code exactly. A method that has a
        // non-blank in_store_qr_mode also counts as in-store.
        val method = methods.find { it.channelCode == normalized } ?: return false
        return method.stripe_in_store || !method.in_store_qr_mode.isNullOrBlank()
    }

    fun isWechatOrAlipay(payType: String): Boolean {
        val normalized = payType.trim().lowercase()
        return normalized == "wechat" || normalized == "alipay"
    }
}
