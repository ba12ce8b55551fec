package app.catering.ui2

import R.Y_2
import app.catering.tasks.OrderMenuPaneState
import kotlinx.coroutines.yield

class WaitForEmptyCart(
    private val cartState: Y_2<OrderMenuPaneState>,
    private val confirmed: Y_2<Boolean>,
) : suspend () -> Unit {
    /**
     * Confirmed always ends up true. When there are no categories, the coroutine yields once
     * first.
     */
    override suspend operator fun invoke() {
        if (cartState.value.categories.isNotEmpty()) {
            confirmed.value = true
            return
        }
        yield()
        confirmed.value = true
    }
}
