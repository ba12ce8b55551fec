/*
 * Prints a table bill from an order draft, setting the view model's printing flag for the
 * duration, and reports success or failure through a toast message.
 */
package app.catering.tasks

import checkout.OrderDraft
import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.flow.update

class PrintBillTask(
    private val viewModel: MenuViewModel,
    private val billRequest: checkout.OrderDraft,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(printing = true) }
        // Any exception from mapping or printing becomes a failure toast, with a null message
        // passed as an empty string. The finally block clears printing whether the print succeeds
        // or fails.
        try {
            val items = PrintMappers.toPrintItems(billRequest)
            viewModel.app.printManager.printTableBill(items, PrintMappers.toPrintSessionContext(billRequest))
            viewModel.uiState.update { it.copy(toastMessage = viewModel.app.localizedString(R.string.success_bill_print_completed)) }
        } catch (error: Exception) {
            viewModel.uiState.update { it.copy(toastMessage = viewModel.app.localizedString(R.string.error_bill_print_failed_with, error.message ?: "")) }
        } finally {
            viewModel.uiState.update { it.copy(printing = false) }
        }
    }
}
