package app.catering.tasks

class CartFlowCollectorJob(private val owner: TableViewModel) {

    /**
     * Suspends while the cart flow emits, handing each event to the owner in order.
     */
    suspend fun run() {
        owner.app.realtimeHub.cart.flow.collect { event ->
            owner.onCartEvent(event)
        }
    }
}
