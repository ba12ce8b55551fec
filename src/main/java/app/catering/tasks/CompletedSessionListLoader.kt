/*
 * Returns completed session rows straight from the api; any failure of the call reaches the
 * caller.
 */
package app.catering.tasks

suspend fun CompletedSessionListLoader(repository: TableViewModel): List<com.jalvavex.catering.data.CompletedSessionRow> =
    repository.app.api.listCompletedSessions()
