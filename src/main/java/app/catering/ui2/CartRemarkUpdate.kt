/*
 * Builds a no-argument action whose behavior depends on the phase fixed by the companion factory
 * that created it. Phase 0 writes pending remark text and tags onto one cart item in the menu
 * draft state, then clears the saving flag. Any other phase launches openTable in the table view
 * model's scope, passing an index taken from the cycler and the callback wrapped in
 * ConditionalAction.
 */
package app.catering.ui2

import checkout.CheckoutSession
import app.catering.tasks.MenuViewModel
import app.catering.tasks.openTable
import app.catering.tasks.TableViewModel
import app.catering.ui.ConditionalAction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.jalvavex.catering.data.CateringTable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CartRemarkUpdate private constructor(
    private val phase: Int,
    private val menuViewModel: MenuViewModel? = null,
    private val cartIdFlow: MutableState<String>? = null,
    private val remarkFlow: MutableState<String?>? = null,
    private val tagsFlow: MutableState<List<String>?>? = null,
    private val savingFlow: MutableState<Boolean>? = null,
    private val tableViewModel: TableViewModel? = null,
    private val table: CateringTable? = null,
    private val cycler: MutableIntState? = null,
    private val callback: (() -> Unit)? = null,
    private val stateFlow: MutableState<*>? = null,
) : () -> Unit {
    override fun invoke() {
        when (phase) {
            0 -> {
                // The pending values are read before update because update may run its lambda more
                // than once, and every attempt then sees the same values.
                val targetCartId = cartIdFlow!!.value
                val pendingRemark = remarkFlow!!.value
                val pendingTags = tagsFlow!!.value
                menuViewModel!!.store.draftState.update { state ->
                    val updatedItems = state.cart.map { item ->
                        if (item.cart_id != targetCartId) {
                            item
                        } else {
                            // A null pending remark or tag list keeps the item's current value,
                            // while items with any other cart_id are returned unchanged.
                            item.copy(
                                remarks = pendingRemark ?: item.remarks,
                                remark_tags = pendingTags ?: item.remark_tags,
                            )
                        }
                    }
                    CheckoutSession.normalize(state.copy(cart = updatedItems))
                }
                // The saving flag is cleared only after the draft state has been replaced.
                savingFlow!!.value = false
                return
            }

            else -> {
                // Values of 0 or below become 1, so a cycler value of 0 passes 1 while a value of
                // 2 passes 2.
                val indexToUse = if (cycler!!.intValue <= 0) 1 else cycler.intValue
                val guardedCallback = ConditionalAction(
                    callback!!,
                    stateFlow!!,
                    2,
                ) as () -> Unit
                tableViewModel!!.viewModelScope.launch {
                    openTable(tableViewModel, table!!, indexToUse, guardedCallback)
                }
            }
        }
    }

    /**
     * Each factory sets only the fields its phase reads, so each branch can unwrap its fields with
     * !!.
     */
    companion object {
        operator fun invoke(
            menuViewModel: MenuViewModel,
            cartIdFlow: MutableState<String>,
            remarkFlow: MutableState<String?>,
            tagsFlow: MutableState<List<String>?>,
            savingFlow: MutableState<Boolean>,
        ): CartRemarkUpdate = CartRemarkUpdate(
            phase = 0,
            menuViewModel = menuViewModel,
            cartIdFlow = cartIdFlow,
            remarkFlow = remarkFlow,
            tagsFlow = tagsFlow,
            savingFlow = savingFlow,
        )

        operator fun invoke(
            tableViewModel: TableViewModel,
            table: CateringTable,
            cycler: MutableIntState,
            callback: () -> Unit,
            stateFlow: MutableState<*>,
        ): CartRemarkUpdate = CartRemarkUpdate(
            phase = 1,
            tableViewModel = tableViewModel,
            table = table,
            cycler = cycler,
            callback = callback,
            stateFlow = stateFlow,
        )
    }
}
