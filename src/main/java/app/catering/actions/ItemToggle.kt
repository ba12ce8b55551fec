package app.catering.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The click of a row in a chooser list. Kind 6: [item] is a product key, added to the chosen keys
 * in [selection] or taken out when already there. Kind 7: [item] (a USB printer) becomes the
 * chosen one.
 */
class ItemToggle(private val item: Any?, private val kind: Int, private val selection: State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 6) {
            val chosen = selection as MutableState<Set<Any?>>
            chosen.value = if (item in chosen.value) chosen.value - item else chosen.value + item
        } else {
            (selection as MutableState<Any?>).value = item
        }
    }
}
