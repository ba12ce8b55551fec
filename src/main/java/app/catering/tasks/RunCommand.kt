package app.catering.tasks

/**
 * Forwards the request unchanged to the view model's execute.
 */
suspend fun runCommand(store: CheckoutViewModel, request: s3.a_2) {
  store.execute(request = request)
}
