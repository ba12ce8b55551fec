package app.catering.tasks

class MenuFlowCollectorJob(private val owner: TableViewModel) {

    /**
     * Suspends while the shop's events flow, handing each event to the owner in order.
     */
    suspend fun run() {
        owner.app.realtimeHub.events.collect(AppEventCollector(owner, 2))
    }
}
