package app.catering.tasks

class MenuFlowCollectorJob(private val owner: TableViewModel) {

    /**
     * Suspends while the menu flow emits, handing each event to the owner in order.
     */
    suspend fun run() {
        owner.app.realtimeHub.menu.flow.collect { event ->
            owner.onMenuEvent(event)
        }
    }
}
