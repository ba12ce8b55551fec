package app.catering.tasks

/**
 * Forwards the request unchanged to the view model's flushPendingActions.
 */
suspend fun flushPendingActions(
  store: CheckoutViewModel,
  request: s3.a_2
) {
  store.flushPendingActions(request)
}
