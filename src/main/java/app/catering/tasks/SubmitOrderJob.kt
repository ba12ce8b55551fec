/*
 * Sends the order draft's cart to the API, then resets the store, refreshes the statistics, prints
 * the items and reloads the menu before calling onDone. submittingHold or submitting is raised
 * depending on payWithBalance, and finally clears both. A failure other than cancellation becomes
 * the error text.
 */
package app.catering.tasks

import checkout.OrderDraft
import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import com.jalvavex.catering.print.PrintLineItem
import com.jalvavex.catering.print.PrintManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

internal suspend fun submitOrderJob(
    payWithBalance: Boolean,
    viewModel: MenuViewModel,
    draft: OrderDraft,
    onDone: () -> Unit
) {
    // Paying with balance raises submittingHold. Any other payment raises submitting, so the UI
    // can tell the two submit paths apart.
    if (payWithBalance) {
        viewModel.uiState.update {
            it.copy(
                submittingHold = true
            )
        }
    } else {
        viewModel.uiState.update {
            it.copy(
                submitting = true
            )
        }
    }
    try {
        val items = draft.cart
        // Read before the order is sent and refreshStatistics runs.
        val size = draft.lines.size
        val cartToSend = items
        viewModel.app.api.addOrder(
            draft.sessionId,
            draft.tableId,
            cartToSend,
            draft.cartTotal,
            draft.tableNote,
            draft.tableNoteTags,
            payWithBalance
        )
        // The store is cleared only after addOrder returns, so a failed send leaves the cart in
        // place for a retry.
        viewModel.store.reset()
        viewModel.refreshStatistics(false)
        // A failed print does not fail the order; it is only reported.
        runCatching {
            val printItems = mutableListOf<PrintLineItem>()
            for (c in cartToSend) {
                printItems.add(
                    PrintManager.cartToPrintItem(c.product_id, c.cpname, c.price, c.value, c.remarks, c.remark_tags, payWithBalance)
                )
            }
            val ctx = PrintMappers.toPrintSessionContext(draft)
            // This adds the line count read before sending to the number of cart items sent; for
            // example, 3 lines and 2 items give 5.
            val totalSave = size + cartToSend.size
            viewModel.app.printManager.printAfterOrder(printItems, ctx, totalSave)
        }.exceptionOrNull()?.let { printFailure ->
            viewModel.uiState.update {
                it.copy(
                    toastMessage = viewModel.app.localizedString(R.string.print_after_order_failed,
                        printFailure.message ?: ""
                    )
                )
            }
        }
        // The menu is reloaded after each successful order, whether or not printing failed.
        viewModel.refreshMenu()
        onDone()
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops, and the finally block still clears both
        // flags.
        if (e is CancellationException) throw e
        val msg = e.message
        viewModel.uiState.update { it.copy(error = msg) }
        // A stock error means the menu shown is stale.
        if (msg != null && !msg.isBlank() &&
            (msg.lowercase().contains("out of stock") || msg.contains("库存不足") || msg.contains("售罄"))) {
            viewModel.refreshMenu()
        }
    } finally {
        // Both flags are cleared together, so only one finally step is needed for either payment
        // path.
        viewModel.uiState.update {
            it.copy(
                submittingHold = false,
                submitting = false
            )
        }
    }
}
