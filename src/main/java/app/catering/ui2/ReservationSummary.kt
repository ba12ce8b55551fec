/*
 * Shows one reservation as a short stack of text lines, from the guest's name and phone through
 * the time and party size to the zone and table.
 */
package app.catering.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.ReservationRow

/** One reservation in short: the guest and phone, when and for how many, then zone and table. */
@Composable
fun ReservationSummary(reservation: ReservationRow) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(reservation.guest_name, style = MaterialTheme.typography.titleMedium)
        Text(reservation.guest_phone, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        // The string resource sets the layout; it gets the date, the time and the guest count as
        // format arguments, in that order.
        Text(stringResource(R.string.reservation_row_when, reservation.reserve_date, reservation.reserve_time, reservation.guest_count),
            style = MaterialTheme.typography.bodySmall)
        // The separator is always shown, even when the zone or table name is blank.
        Text("${reservation.zone_name} · ${reservation.table_name}", style = MaterialTheme.typography.bodySmall)
    }
}
