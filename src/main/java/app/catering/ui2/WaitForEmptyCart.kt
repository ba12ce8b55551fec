/*
 * Sets the confirmed flag to true. When the state has no categories, it first yields once so that
 * other coroutines can run before the flag is set.
 */
package app.catering.ui2

import androidx.compose.runtime.MutableState
import app.catering.tasks.OrderMenuPaneState
import kotlinx.coroutines.yield

class WaitForEmptyCart(
    private val cartState: MutableState<OrderMenuPaneState>,
    private val confirmed: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (cartState.value.categories.isNotEmpty()) {
            confirmed.value = true
            return
        }
        yield()
        confirmed.value = true
    }
}
