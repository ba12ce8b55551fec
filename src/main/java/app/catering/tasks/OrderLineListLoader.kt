/*
 * Fetches one order's lines from the API for checkout.
 */
package app.catering.tasks

suspend fun CheckoutViewModel.OrderLineListLoader(orderId: Long) = app.api.listOrderLines(orderId)
