/*
 * Passes the callback to the checkout view model's handlePayment, which does all the payment work.
 */
package app.catering.tasks

import com.jalvavex.catering.data.CheckoutPayResult

suspend fun CheckoutPaymentRetry(
    coordinator: CheckoutViewModel,
    callback: () -> Unit,
    payResult: CheckoutPayResult
) {
    coordinator.handlePayment(callback)
}
