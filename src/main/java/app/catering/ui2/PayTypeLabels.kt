// Part of the AppHelpers class for Java: the plain helpers, which compile without the screens.
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.catering.ui2

import android.content.res.Resources
import com.jalvavex.catering.R
import java.util.Locale

/**
 * Display label of a payment type code, as bills, session rows, checkout channels and printed
 * receipts show it. The code is matched without case ("WeChat" and "wechat" are the same); a
 * known code gets its fixed label, cash and member payments read from the resources. An unknown
 * code shows the backend's name for it, and without one the code itself with each word
 * capitalised ("bank_card" gives "Bank Card"). Blank code and blank name give "".
 */
fun getPayTypeLabel(res: Resources, payType: String, payTypeName: String): String {
    val key = payType.trim().lowercase(Locale.ROOT)
    return when (key) {
        "cash" -> res.getString(R.string.pay_type_cash)
        "member" -> res.getString(R.string.pay_type_member)
        "nets", "nets_online", "nets_pos" -> "NETS"
        "stripe", "stripe_in_store_checkout" -> "Stripe"
        "octopus" -> "Octopus"
        "alipay", "alipay_hk" -> "Alipay"
        "yeahpay", "yeahpay_online", "yeahpay_pos" -> "YeahPay"
        "samsungpay" -> "Samsung Pay"
        "paynow" -> "PayNow"
        "promptpay" -> "PromptPay"
        "wechat" -> "WeChat Pay"
        "fps" -> "FPS"
        "tng" -> "Touch 'n Go"
        "naps" -> "NAPS"
        "payme" -> "PayMe"
        "tabby" -> "Tabby"
        "grabpay" -> "GrabPay"
        "applepay" -> "Apple Pay"
        "truemoney" -> "TrueMoney"
        "googlepay" -> "Google Pay"
        "duitnow" -> "DuitNow"
        else -> payTypeName.trim().ifBlank {
            key.split('_', ' ').filter { it.isNotEmpty() }
                .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase(Locale.ROOT) } }
        }
    }
}
