/*
 * Prints the final receipt through the app's print manager, passing the order lines, session
 * context and payment info on unchanged.
 */
package app.catering.tasks

import com.jalvavex.catering.print.PrintLineItem
import com.jalvavex.catering.print.PrintPaymentInfo
import com.jalvavex.catering.print.PrintSessionContext

suspend fun FinalReceiptPrinter(
    coordinator: CheckoutViewModel,
    orders: List<PrintLineItem>,
    sessionContext: PrintSessionContext,
    paymentInfo: PrintPaymentInfo
) {
    // Any print error is caught and dropped, so the caller gets no sign that printing failed.
    runCatching {
        coordinator.app.printManager.printFinalReceipt(orders, sessionContext, paymentInfo)
    }
}
