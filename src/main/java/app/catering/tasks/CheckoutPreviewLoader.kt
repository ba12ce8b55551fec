/*
 * Fetches the checkout preview for one order straight from the API.
 */
package app.catering.tasks

suspend fun CheckoutViewModel.CheckoutPreviewLoader(orderId: Long) = app.api.checkoutPreview(orderId)
