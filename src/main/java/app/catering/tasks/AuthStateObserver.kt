/*
 * Forwards each auth state to the table model's kind-0 collector.
 */
package app.catering.tasks

class AuthStateObserver(private val owner: TableViewModel) {

    suspend fun observe() {
        owner.app.authRepository.authState.collect(AppEventCollector(owner, 0))
    }
}
