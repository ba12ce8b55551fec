/*
 * Sends one reservation to the API from the guest, date, time, zone and table fields, with
 * savingReservation set in the view model state while the call runs. On success it starts a
 * startup sync in the background and then calls the reset callback. Any failure other than
 * cancellation is shown as the error text.
 */
package app.catering.tasks

import app.catering.ui2.StateResetAction
import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

internal suspend fun saveReservationJob(
    viewModel: TableViewModel,
    guestPhone: String,
    guestName: String,
    guestCount: Int,
    reserveDate: String,
    reserveTime: String,
    note: String,
    registerMember: Boolean,
    zoneId: Long?,
    tableId: Long?,
    onSuccess: StateResetAction
) {
    viewModel._state.update { it.copy(savingReservation = true) }
    try {
        val m = mutableMapOf<String, Any?>(
            "guest_phone" to guestPhone,
            "guest_name" to guestName,
            "guest_count" to guestCount,
            "reserve_date" to reserveDate,
            "reserve_time" to reserveTime,
            "note" to note,
            "register_member" to registerMember
        )
        // zone_id and table_id are added only when they are non-null, so the map leaves those keys
        // out instead of sending nulls.
        if (zoneId != null) m["zone_id"] = zoneId
        if (tableId != null) m["table_id"] = tableId
        viewModel.app.api.saveReservation(m)
        // This is launched in viewModelScope and not awaited, so onSuccess runs at once and a
        // failed sync never reaches this catch.
        viewModel.viewModelScope.launch { StartupSyncAction(viewModel).run() }
        onSuccess.invoke()
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops, and the finally block still
        // clears the saving flag.
        if (e is CancellationException) throw e
        viewModel._state.update {
            it.copy(error = e.message ?: viewModel.app.localizedString(R.string.reservation_submit_failed))
        }
    } finally {
        viewModel._state.update { it.copy(savingReservation = false) }
    }
}
