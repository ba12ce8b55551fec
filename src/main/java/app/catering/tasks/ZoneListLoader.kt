/*
 * Fetches the zone list from the API for the table view model.
 */
package app.catering.tasks

suspend fun TableViewModel.ZoneListLoader() = app.api.listZones()
