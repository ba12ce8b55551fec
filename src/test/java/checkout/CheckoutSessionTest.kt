/*
 * Works on CheckoutSession's draft state directly and reads each result back from
 * draftState.value. Totals are two-decimal strings computed from the cart or from the order lines.
 * The first test writes the draft itself and passes it through CheckoutSession.normalize so that
 * cartTotal matches the new cart. The other tests rely on changeQuantity, setLines and addProduct
 * to update the totals.
 */
package checkout

import com.jalvavex.catering.data.CartItem
import com.jalvavex.catering.data.OrderLine
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckoutSessionTest {
    @Test
    fun cartEditsKeepTheCartTotalInStep() {
        val session = CheckoutSession()
        // The first argument, 7L, is the sessionId that the test later expects to survive reset.
        session.openSession(7L, 3L, "A3", "Hall", 2, "S0007")
        session.draftState.value = CheckoutSession.normalize(
            session.draftState.value.copy(
                cart = listOf(CartItem("c1", "11", "Noodles", "12.50", value = 2), CartItem("c2", "12", "Tea", "3")),
            ),
        )
        // 12.50 × 2 + 3 = 28.00, with Tea counted as one unit.
        assertEquals("28.00", session.draftState.value.cartTotal)

        // Taking Tea's single unit down by 1 removes its line instead of leaving a zero quantity,
        // so the total drops to 25.00.
        session.changeQuantity("c2", -1)
        assertEquals(listOf("c1"), session.draftState.value.cart.map { it.cart_id })
        assertEquals("25.00", session.draftState.value.cartTotal)

        // reset empties the cart, leaving a total of 0.00, but keeps the sessionId set by
        // openSession.
        session.reset()
        assertEquals(7L, session.draftState.value.sessionId)
        assertEquals("0.00", session.draftState.value.cartTotal)
    }

    @Test
    fun orderTotalLeavesOutVoidedLinesAndPrefersPayPrice() {
        val session = CheckoutSession()
        session.setLines(
            listOf(
                OrderLine(id = 1, price = "10", quantity = 2),
                OrderLine(id = 2, price = "8", quantity = 1, pay_price = "4.00"),
                OrderLine(id = 3, price = "30", quantity = 1, line_status = 2),
                OrderLine(id = 4, price = "5", quantity = 1, abnormal = "2"),
            ),
        )
        assertEquals("24.00", session.draftState.value.orderTotal)
    }

    @Test
    fun addingADishGrowsItsPlainLineButNotALineWithRemarks() {
        val session = CheckoutSession()
        session.draftState.value = session.draftState.value.copy(
            cart = listOf(CartItem("c1", "11", "Noodles", "12.50", remarks = "no onion")),
        )
        // The existing Noodles line has remarks, so the first add starts a new plain line at 1 and
        // the second add grows it to 2. The total is 12.50 + 25.00 = 37.50.
        session.addProduct("11", "Noodles", "12.50", 0)
        session.addProduct("11", "Noodles", "12.50", 0)
        val cart = session.draftState.value.cart
        assertEquals(listOf(1, 2), cart.map { it.value })
        assertEquals("no onion", cart[0].remarks)
        assertEquals("37.50", session.draftState.value.cartTotal)
    }
}
