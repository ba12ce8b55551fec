/*
 * Lists reservations from the api, passing null as its only argument; any failure reaches the
 * caller.
 */
package app.catering.tasks

suspend fun ReservationsLoader(
    repository: TableViewModel
): List<com.jalvavex.catering.data.ReservationRow> =
    repository.app.api.listReservations(null)
