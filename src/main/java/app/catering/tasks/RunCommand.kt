package app.catering.tasks

/**
 * Hands the request lambda to the store's execute as its named request argument.
 */
suspend fun runCommand(store: CheckoutViewModel, request: () -> Unit) {
  store.execute(request = request)
}
