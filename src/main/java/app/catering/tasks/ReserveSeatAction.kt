/*
 * Seats a reservation at a table via the API, opens the returned session in the app lock,
 * schedules its refresh, then calls onComplete; seatingReservation in the owner's state is true
 * while this runs.
 */
package app.catering.tasks

import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

internal class ReserveSeatAction(
    private val owner: TableViewModel,
    private val reservationId: Long,
    private val tableId: Long,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        val app = owner.app
        owner._state.update { it.copy(seatingReservation = true) }
        try {
            val result = app.api.seatReservation(reservationId, tableId)
            app.appLock.openSession(result.session_id, result.table_id, result.table_name, result.zone_name, result.guest_count, result.session_sn)
            app.scheduleRefresh(result.session_id)
            onComplete()
            owner.refreshIfStale()
        } catch (e: Exception) {
            // Cancellation is rethrown rather than shown as an error.
            if (e is CancellationException) throw e
            owner._state.update { it.copy(error = e.message ?: app.localizedString(R.string.error_seat_reservation)) }
        } finally {
            // Clears the flag on success, failure or cancellation alike.
            owner._state.update { it.copy(seatingReservation = false) }
        }
    }
}
