package app.catering.ui2

import R.Y_2
import com.jalvavex.catering.data.OrderLine
import z.u_2

class OrderLineIdSync(
    private val lines: List<OrderLine>,
    private val cartService: u_2,
    private val stateHolder: Y_2<Set<Long>?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val currentIds = lines.map { it.id }.toSet()
        val previousIds = stateHolder.value
        // On the first run the ids are only recorded, so lines already present are never treated
        // as newly added.
        if (previousIds == null) {
            stateHolder.value = currentIds
            return
        }

        val addedIds = currentIds - previousIds
        if (addedIds.isNotEmpty()) {
            // If several lines arrive at once, only the first new id in list order is used.
            val newLineId = addedIds.firstOrNull()
            val selectedIndex = lines.indexOfFirst { it.id == newLineId }
            if (selectedIndex >= 0) {
                u_2.i(cartService, selectedIndex)
            }
        }
        stateHolder.value = currentIds
    }
}
