/*
 * Returns floor tab statistics from the api; the result type comes from that call, and any failure
 * reaches the caller.
 */
package app.catering.tasks

suspend fun FloorTabStatsLoader(repository: TableViewModel) =
    repository.app.api.getFloorTabStats()
