/*
 * Prints a pre-bill for the order draft. The draft is mapped to print items and a session context,
 * and payment info is built from the current checkout state. The app's print manager prints them,
 * and a toast reports success or failure.
 */
package app.catering.tasks

import checkout.OrderDraft
import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.CancellationException

class PrintPreBillAction(
    private val bill: OrderDraft,
    private val screen: CheckoutViewModel
) {
    suspend fun run() {
        val vm = screen
        val app = vm.app
        try {
            val printItems = PrintMappers.toPrintItems(bill)
            val state = vm.uiState.value
            val pm = app.printManager
            val ctx = PrintMappers.toPrintSessionContext(bill)
            val paymentInfo = PrintMappers.toPrintPaymentInfo(state, vm, app)
            pm.printPreBill(printItems, ctx, paymentInfo)
            vm.showToast(app.localizedString(R.string.pre_bill_printed))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val msgTemplate = R.string.print_failed
            val arg0 = e.message
            // A null message is filled into print_failed as an empty argument.
            val arg0Str: String = arg0 ?: ""
            vm.showToast(app.localizedString(msgTemplate, *arrayOf(arg0Str)))
        }
    }
}
