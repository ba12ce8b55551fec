package checkout

import com.jalvavex.catering.data.CartItem
import com.jalvavex.catering.data.MemberSnapshot
import com.jalvavex.catering.data.OrderLine

/**
 * The order at the open table: its session, guest and member, the table note, the cart not yet
 * sent and the lines already ordered. The two totals are plain amounts ("12.50") kept in step with
 * cart and lines by [CheckoutSession.normalize]. A session id of 0 means no table is open.
 */
data class OrderDraft(
    @JvmField val sessionId: Long = 0L,
    @JvmField val tableId: Long = 0L,
    @JvmField val tableName: String = "",
    @JvmField val zoneName: String = "",
    @JvmField val guestCount: Int = 0,
    @JvmField val sessionSn: String = "",
    @JvmField val guestName: String = "",
    @JvmField val guestPhone: String = "",
    @JvmField val memberId: Long = 0L,
    @JvmField val member: MemberSnapshot? = null,
    @JvmField val tableNote: String = "",
    @JvmField val tableNoteTags: List<String> = emptyList(),
    @JvmField val cart: List<CartItem> = emptyList(),
    @JvmField val lines: List<OrderLine> = emptyList(),
    @JvmField val cartTotal: String = "0.00",
    @JvmField val orderTotal: String = "0.00",
)
