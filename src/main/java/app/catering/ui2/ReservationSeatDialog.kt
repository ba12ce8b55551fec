@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.catering.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.catering.ui.ReservationDetailContent
import app.catering.ui.SingleTableSelector
import app.scale.ScaleDimens
import com.jalvavex.catering.R
import com.jalvavex.catering.data.CateringTable
import com.jalvavex.catering.data.ReservationRow
import com.jalvavex.catering.data.TableZone
import kotlinx.coroutines.CoroutineScope

/**
 * Seating a reservation: its details and a table picker ([ReservationDetailContent]), starting at
 * the reserved table; confirm hands the chosen table's id to [onSeat] and waits while [seating].
 * [tableId] is the table the reservation was opened from.
 */
@Composable
fun ReservationSeatDialog(
    row: ReservationRow,
    tables: List<CateringTable>,
    zones: List<TableZone>,
    tableId: Long?,
    seating: Boolean,
    onDismiss: () -> Unit,
    onSeat: (Long) -> Unit,
) {
    val dimens = ScaleDimens.current
    val selectedTableId = remember(row) { mutableStateOf<Long?>(row.table_id.takeIf { it > 0 }) }
    val expanded = remember(row) { mutableStateOf(false) }
    // With no table chosen, the only table offered is chosen.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(tables, block = SingleTableSelector(tables, selectedTableId, null) as suspend CoroutineScope.() -> Unit)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.reservation_title)) },
        // The content emits its details, picker and notes one after the other: a column stacks them.
        text = { Column { ContentBody(ReservationDetailContent(dimens, tables, zones, tableId, row, selectedTableId, expanded)) } },
        confirmButton = {
            TextButton(
                enabled = selectedTableId.value != null && !seating,
                onClick = { selectedTableId.value?.let(onSeat) },
            ) { Text(stringResource(R.string.open_table_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
        },
    )
}
