@file:OptIn(ExperimentalLayoutApi::class)

package app.catering.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.CateringTable
import com.jalvavex.catering.data.FloorTableBoard
import com.jalvavex.catering.data.ReservationRow

// Screen pieces shared by the floor, order and payment screens. Colours come from Java as packed
// Long values (0 keeps the theme colour).

private fun packed(value: Long, fallback: Color): Color = if (value == 0L) fallback else Color(value.toULong())

/**
 * A table on the floor plan: occupied when it has an open [board] row (guests, time seated,
 * amount), reserved when a [reservation] waits for it, empty otherwise (seat count).
 */
@Composable
fun TableCard(table: CateringTable, board: FloorTableBoard?, reservation: ReservationRow?, onClick: () -> Unit, modifier: Modifier?) {
    val colors = MaterialTheme.colorScheme
    val container = when {
        board != null && board.session_id != 0L -> colors.primaryContainer
        reservation != null -> colors.tertiaryContainer
        else -> colors.surfaceVariant
    }
    Card(onClick, modifier ?: Modifier, colors = CardDefaults.cardColors(containerColor = container)) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(table.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, maxLines = 1)
            when {
                board != null && board.session_id != 0L -> {
                    Text(stringResource(R.string.guest_count, board.guest_count), style = MaterialTheme.typography.bodySmall)
                    if (board.elapsed_label.isNotBlank()) Text(board.elapsed_label, style = MaterialTheme.typography.bodySmall)
                    Text(board.total_amount, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
                }
                reservation != null -> {
                    Text(reservation.guest_name, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(stringResource(R.string.reservation_row_when, reservation.reserve_date, reservation.reserve_time, reservation.guest_count),
                        style = MaterialTheme.typography.bodySmall)
                }
                else -> Text(stringResource(R.string.table_name_seats, stringResource(R.string.stat_empty), table.seat_capacity),
                    style = MaterialTheme.typography.bodySmall, color = colors.onSurfaceVariant)
            }
        }
    }
}

/** The occupancy of one table as the customer display shows it: name, guests and time seated. */
@Composable
fun TableOccupancyCard(board: FloorTableBoard, table: CateringTable) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Text(table.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.guest_count, board.guest_count), style = MaterialTheme.typography.bodyMedium)
        if (board.elapsed_label.isNotBlank()) Text(board.elapsed_label, style = MaterialTheme.typography.bodySmall)
    }
}

/** A small rounded label with a second, lighter line; the colour index picks a tint when no colours are given. */
@Composable
fun TableLabel(label: String, colorIndex: Int, hint: String, textColor: Long, backgroundColor: Long, modifier: Modifier) {
    val colors = MaterialTheme.colorScheme
    val tints = listOf(colors.primaryContainer, colors.secondaryContainer, colors.tertiaryContainer, colors.surfaceVariant)
    val ink = packed(textColor, colors.onSurface)
    Column(
        modifier.clip(RoundedCornerShape(8.dp)).background(packed(backgroundColor, tints[Math.floorMod(colorIndex, tints.size)]))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(label, color = ink, style = MaterialTheme.typography.labelLarge, maxLines = 1)
        if (hint.isNotBlank()) Text(hint, color = ink.copy(alpha = 0.7f), style = MaterialTheme.typography.labelSmall, maxLines = 1)
    }
}

/** A section heading behind a short bar in the hero colour. */
@Composable
fun SectionLabel(text: String, heroColor: Long, inkColor: Long) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(4.dp, 18.dp).background(packed(heroColor, MaterialTheme.colorScheme.primary), RoundedCornerShape(2.dp)))
        Text(text, color = packed(inkColor, MaterialTheme.colorScheme.onSurface), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
    }
}

/** The app's name set as a wordmark, as tall as [height] (24 dp when null). */
@JvmName("Wordmark")
@Composable
fun Wordmark(modifier: Modifier, height: Dp?) {
    val size = (height ?: 24.dp).value
    Text(stringResource(R.string.app_name), modifier, fontSize = (size * 0.75f).sp, fontWeight = FontWeight.Black,
        color = MaterialTheme.colorScheme.primary, maxLines = 1)
}

/** The note field with the preset tags under it; a tap on a tag adds it or takes it away. */
@Composable
fun NoteAndTagsEditor(
    note: String,
    tags: List<String>,
    presetTags: List<String>,
    enabled: Boolean,
    onNoteChange: (String) -> Unit,
    onTagsChange: (List<String>) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(note, onNoteChange, Modifier.fillMaxWidth(), enabled, minLines = 2)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            presetTags.forEach { tag ->
                val selected = tag in tags
                FilterChip(selected, { onTagsChange(if (selected) tags - tag else tags + tag) }, { Text(tag) }, enabled = enabled)
            }
        }
    }
}

/** Shows whether a member is bound: a person icon with the member, an add-person icon without. */
@Composable
fun AddActionButton(memberId: Long) {
    Icon(if (memberId > 0L) Icons.Filled.Person else Icons.Filled.PersonAdd, contentDescription = stringResource(R.string.member_info))
}

/** The app's wordmark as a header; a tap on it runs [onClick]. */
@Composable
fun BrandHeader(modifier: Modifier, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Wordmark(Modifier, 28.dp)
    }
}

/** A bar along the foot of a screen with its close action. */
@Composable
fun ActionBar(onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
        TextButton(onClick) { Text(stringResource(R.string.action_close)) }
    }
}

/** Grey placeholder lines shown while a list loads. */
@Composable
fun renderLoadingSkeleton(modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        listOf(1f, 0.8f, 0.6f).forEach { part ->
            Box(Modifier.fillMaxWidth(part).height(16.dp).clip(RoundedCornerShape(4.dp)).background(MaterialTheme.colorScheme.surfaceVariant))
        }
    }
}
