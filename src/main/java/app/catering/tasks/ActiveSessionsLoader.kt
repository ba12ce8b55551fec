/*
 * Returns active sessions straight from the api; any failure of the call reaches the caller.
 */
package app.catering.tasks

suspend fun ActiveSessionsLoader(repository: TableViewModel): List<com.jalvavex.catering.data.SessionDetail> =
    repository.app.api.listActiveSessions()
