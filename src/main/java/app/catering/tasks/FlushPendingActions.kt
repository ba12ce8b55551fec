/*
 * Passes the request lambda straight to the store's own flushPendingActions and suspends until it
 * returns.
 */
package app.catering.tasks

suspend fun flushPendingActions(
  store: CheckoutViewModel,
  request: () -> Unit
) {
  store.flushPendingActions(request)
}
