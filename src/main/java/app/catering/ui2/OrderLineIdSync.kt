/*
 * Scrolls the cart list to a newly added line. The first run only records the current line ids.
 * Each later run compares the current ids with the recorded set, scrolls to the first line whose
 * id is new, and then records the current ids again.
 */
package app.catering.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.jalvavex.catering.data.OrderLine

class OrderLineIdSync(
    private val lines: List<OrderLine>,
    private val cartService: LazyListState,
    private val stateHolder: MutableState<Set<Long>?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val currentIds = lines.map { it.id }.toSet()
        val previousIds = stateHolder.value
        if (previousIds == null) {
            stateHolder.value = currentIds
            return
        }

        val addedIds = currentIds - previousIds
        if (addedIds.isNotEmpty()) {
            val newLineId = addedIds.firstOrNull()
            val selectedIndex = lines.indexOfFirst { it.id == newLineId }
            if (selectedIndex >= 0) {
                cartService.scrollToItem(selectedIndex)
            }
        }
        stateHolder.value = currentIds
    }
}
