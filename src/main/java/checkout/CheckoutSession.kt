package checkout

import app.catering.ui2.isVoided
import com.jalvavex.catering.data.CartItem
import com.jalvavex.catering.data.MemberSnapshot
import com.jalvavex.catering.data.OrderLine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * Holds the app's one [OrderDraft]: the table being served. Opening or seating a table starts a
 * new draft, loads replace its lines, and the order screen edits its cart. Every change goes
 * through [normalize], so the totals always match the cart and the lines.
 */
class CheckoutSession {
    @JvmField
    val draftState = MutableStateFlow(OrderDraft())

    /** Starts a new draft for a table whose session was just opened or seated: no cart, no lines. */
    fun openSession(sessionId: Long, tableId: Long, tableName: String, zoneName: String, guestCount: Int, sessionSn: String) {
        draftState.value = OrderDraft(
            sessionId = sessionId,
            tableId = tableId,
            tableName = tableName,
            zoneName = zoneName,
            guestCount = guestCount,
            sessionSn = sessionSn,
        )
    }

    /** Replaces the ordered lines with the ones just loaded for the session. */
    fun setLines(lines: List<OrderLine>) {
        draftState.update { normalize(it.copy(lines = lines)) }
    }

    /** Attaches the member to the table, also by id. */
    fun updateMember(member: MemberSnapshot) {
        draftState.update { it.copy(member = member, memberId = member.id) }
    }

    /** Steps the quantity of the cart item with this cart id; an item that reaches 0 leaves the cart. */
    fun changeQuantity(cartId: String, delta: Int) {
        draftState.update { draft ->
            val cart = draft.cart
                .map { if (it.cart_id == cartId) it.copy(value = it.value + delta) else it }
                .filter { it.value > 0 }
            normalize(draft.copy(cart = cart))
        }
    }

    /** Adds one of the product: a plain cart line of it (no remarks) grows by 1, else a new line starts at 1. */
    fun addProduct(productId: String, name: String, price: String, courseType: Int) {
        draftState.update { draft ->
            val plain = draft.cart.firstOrNull { it.product_id == productId && it.remarks.isEmpty() && it.remark_tags.isEmpty() }
            val cart = if (plain != null) {
                draft.cart.map { if (it === plain) it.copy(value = it.value + 1) else it }
            } else {
                draft.cart + CartItem(UUID.randomUUID().toString(), productId, name, price, course_type = courseType)
            }
            normalize(draft.copy(cart = cart))
        }
    }

    /** Empties the cart; the table, its note and its ordered lines stay. */
    fun reset() {
        draftState.update { normalize(it.copy(cart = emptyList())) }
    }

    /** Forgets the table altogether, as on logout. */
    fun release() {
        draftState.value = OrderDraft()
    }

    companion object {
        /**
         * Recomputes both totals from the lists. The cart total is price x quantity over the
         * cart. The order total adds what each ordered line costs the guest (pay_price, else
         * price x quantity), leaving out voided lines (line_status 2 or abnormal "2").
         */
        @JvmStatic
        fun normalize(draft: OrderDraft): OrderDraft {
            val cartTotal = draft.cart.fold(BigDecimal.ZERO) { sum, item ->
                sum + amount(item.price) * BigDecimal(item.value)
            }
            val orderTotal = draft.lines
                .filterNot { isVoided(it) }
                .fold(BigDecimal.ZERO) { sum, line ->
                    sum + (line.pay_price?.toBigDecimalOrNull() ?: (amount(line.price) * BigDecimal(line.quantity)))
                }
            return draft.copy(cartTotal = money(cartTotal), orderTotal = money(orderTotal))
        }

        // A price that does not parse counts as 0.
        private fun amount(text: String): BigDecimal = text.toBigDecimalOrNull() ?: BigDecimal.ZERO

        private fun money(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
