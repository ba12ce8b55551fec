@file:JvmName("AppHelpers")
@file:JvmMultifileClass
@file:OptIn(ExperimentalLayoutApi::class)

package app.catering.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Switch
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catering.tasks.BillsViewModel
import app.catering.tasks.CompletedSessionsLoader
import app.catering.tasks.MenuViewModel
import app.catering.tasks.SetWesternModeAction
import app.catering.tasks.SetShopIdAction
import app.catering.tasks.StatusTab
import app.catering.tasks.TableViewModel
import app.catering.tasks.TablesUiState
import app.catering.tasks.copy
import app.catering.ui.ActionHandler
import app.catering.ui.SurfaceContent
import app.catering.ui.MemberFormLoader
import app.catering.ui.ActionLambda
import app.catering.ui.PhoneLookupFieldContent
import androidx.compose.ui.window.Dialog
import androidx.compose.material.icons.filled.Add
import app.catering.ui.ReleaseItem
import app.catering.ui.UiCallbackAction
import app.main.ScreenContent
import com.jalvavex.catering.data.AppReleaseApi
import com.jalvavex.catering.data.AppReleaseItem
import android.app.Activity
import app.catering.ui.RegionalSettingsDialog
import app.scale.ModeSelectorForApp
import app.catering.ui.OrderContentLambda
import app.catering.ui.PosScreenLambda
import app.catering.ui.ReservationDetailContent
import app.catering.ui.ScreenContentLambda3
import app.catering.ui.ValueCallback
import app.scale.ColorPalette
import app.scale.ScaleDimens
import app.scale.scaledColorScheme
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.CateringTable
import com.jalvavex.catering.data.MemberSnapshot
import com.jalvavex.catering.data.CompletedSessionRow
import com.jalvavex.catering.data.FloorTableBoard
import com.jalvavex.catering.data.ReservationRow
import com.jalvavex.catering.data.TableZone
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Theme of the splash, which is composed before the app's scaled theme can read its settings:
 * the app's colours with Material's default type and shapes.
 */
@Composable
fun ThemeWrapper(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = scaledColorScheme, content = content)
}

/**
 * The tables screen (route "tables"): the shop and its actions, today's figures, the status and
 * zone filters, then the tables grid, the reservations or the completed sessions by status tab.
 * A tap on a table with a running session opens it; a reserved table shows its reservation for
 * seating; a free table asks for the guest count and opens it.
 */
@Composable
fun MainScreen(
    onOpenOrder: () -> Unit,
    onOpenSession: (Long) -> Unit,
    onPrintSettings: () -> Unit,
    onBills: () -> Unit,
    onInventory: () -> Unit,
    onStats: () -> Unit,
    onLogout: () -> Unit,
) {
    val viewModel: TableViewModel = viewModel()
    val menuViewModel: MenuViewModel = viewModel()
    val uiState = viewModel.state.collectAsState()
    val state = uiState.value
    val dimens = ScaleDimens.current
    // Loads the floor and starts the table polling while the screen is shown (ValueCallback 6 also
    // refreshes the menu config); its result stops the polling when the screen leaves.
    DisposableEffect(viewModel, menuViewModel) {
        ValueCallback(viewModel, 6, menuViewModel).invoke(this) as DisposableEffectResult
    }
    val reservation = remember { mutableStateOf<ReservationRow?>(null) }
    val reservationTableId = remember { mutableStateOf<Long?>(null) }
    val openingTable = remember { mutableStateOf<CateringTable?>(null) }
    val guestCount = remember { mutableIntStateOf(0) }
    val settingsOpen = remember { mutableStateOf(false) } // settings group: the regional settings dialog
    // collectAsState holds its value in a MutableState, which the handler reads at tap time.
    @Suppress("UNCHECKED_CAST")
    val onTableClick: (CateringTable) -> Unit = remember(viewModel, onOpenOrder) {
        val handler = TableSeatingHandler(
            viewModel, onOpenOrder, uiState as MutableState<TablesUiState>, reservation,
            reservationTableId, openingTable, guestCount,
        )
        val click: (CateringTable) -> Unit = { table -> handler.invoke(table) }
        click
    }
    val releasesOpen = remember { mutableStateOf(false) } // the published releases, from the header
    val newReservation = remember { mutableStateOf(false) } // the reservation form, from the reservations tab
    val onSelectTab: (StatusTab) -> Unit = remember(viewModel) {
        { tab ->
            viewModel._state.update { it.copy(statusTab = tab) }
            viewModel.applyFilters()
        }
    }
    val onSelectZone: (Long) -> Unit = remember(viewModel) {
        { zoneId ->
            viewModel._state.update { it.copy(zoneId = zoneId) }
            viewModel.applyFilters()
        }
    }
    val onSelectShop: (Long) -> Unit = remember(viewModel) {
        { shopId -> viewModel.viewModelScope.launch { SetShopIdAction(shopId, viewModel)() } }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.sectionSpacing),
    ) {
        // The header wraps onto a second line where the screen is too narrow for all its buttons.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
        ) {
            Text(
                text = state.auth.currentShop?.name ?: stringResource(R.string.app_name),
                style = MaterialTheme.typography.titleLarge,
            )
            ZoneSelectorBar(state, onSelectShop)
            Spacer(Modifier.weight(1f))
            // settings group: the display scale and the regional settings, which nothing else calls
            ModeSelectorForApp()
            // Course (western) mode: the switch saves the shop's operation mode on the server.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
                Text(stringResource(R.string.tables_course_mode))
                Switch(
                    checked = state.westernModeEnabled,
                    onCheckedChange = { enabled -> viewModel.viewModelScope.launch { SetWesternModeAction(viewModel, enabled)() } },
                    colors = readableSwitchColors(),
                )
            }
            IconLabelButton(Icons.Filled.Settings, stringResource(R.string.settings_regional_title)) { settingsOpen.value = true }
            IconLabelButton(Icons.Filled.Print, stringResource(R.string.print_config_title), onPrintSettings)
            IconLabelButton(Icons.Filled.ReceiptLong, stringResource(R.string.main_bills), onBills)
            IconLabelButton(Icons.Filled.Inventory, stringResource(R.string.main_inventory), onInventory)
            IconLabelButton(Icons.Filled.BarChart, stringResource(R.string.main_stats), onStats)
            IconLabelButton(Icons.Filled.Info, stringResource(R.string.tables_releases)) { releasesOpen.value = true }
            IconLabelButton(Icons.AutoMirrored.Filled.ExitToApp, stringResource(R.string.main_logout), UiCallbackAction(viewModel, 13, onLogout) as () -> Unit)
        }
        // A dark red on the light screen (the palette's "error" is a light grey).
        state.error?.let { Text(it, color = Color(0xFFB91C1C), style = MaterialTheme.typography.bodyMedium) }
        StatisticsSummary(state)
        StatusFilterRow(state, onSelectTab, onSelectZone)
        @Suppress("UNCHECKED_CAST")
        when (state.statusTab) {
            StatusTab.RESERVATIONS -> Column(verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
                IconLabelButton(Icons.Filled.Add, stringResource(R.string.tables_new_reservation)) { newReservation.value = true }
                ItemList(state.displayReservations as List<ReservationRow>) { row ->
                    reservation.value = row
                    // A reservation booked without a table (table id 0) opens with no table chosen.
                    reservationTableId.value = row.table_id.takeIf { it > 0 }
                }
            }
            StatusTab.COMPLETED -> ItemCards(state.displayCompleted as List<CompletedSessionRow>, onOpenSession)
            else -> GroupedItems(
                state.displayTables as List<CateringTable>,
                state.boardMap as Map<Long, FloorTableBoard>,
                (state.reservations as List<ReservationRow>).associateByTo(LinkedHashMap()) { it.table_id },
                onTableClick,
            )
        }
    }
    RegionalSettingsDialog(settingsOpen.value) { settingsOpen.value = false }
    if (releasesOpen.value) ReleasesDialog { releasesOpen.value = false }
    if (newReservation.value) NewReservationDialog(viewModel, state, newReservation)
    openingTable.value?.let { table ->
        // The guest count from the chips or the keys (0: none chosen yet, opened as 1).
        Dialog(onDismissRequest = { openingTable.value = null }) {
            ContentBody(
                OrderSettingsContent(
                    dimens, { key: String -> key.toIntOrNull()?.let { guestCount.intValue = (guestCount.intValue * 10 + it).coerceAtMost(99) } },
                    { guestCount.intValue /= 10 }, { guestCount.intValue = 0 }, { openingTable.value = null }, state.opening,
                    CartRemarkUpdate(viewModel, table, guestCount, onOpenOrder, openingTable), table.name,
                    RoundedCornerShape(dimens.cornerMedium), ArrayList((1..4).toList()),
                    guestCount.intValue.takeIf { it > 0 }, guestCount.intValue, { count: Int -> guestCount.intValue = count }, 1,
                ),
            )
        }
    }
    reservation.value?.let { row ->
        val close = { reservation.value = null; reservationTableId.value = null }
        @Suppress("UNCHECKED_CAST")
        ReservationSeatDialog(
            // The picker offers the free tables (and the reserved one).
            row, (state.tables as List<CateringTable>).filter { it.seat_status != 2 || it.id == row.table_id },
            state.zones as List<TableZone>, reservationTableId.value,
            state.seatingReservation, close,
            ReservationRowAction(viewModel, row, onOpenOrder, reservation, reservationTableId) as (Long) -> Unit,
        )
    }
}

/**
 * The reservation form ([SurfaceContent]) in a dialog: guest, count, date and time, zone and
 * table, note; [ReservationSubmit] saves it and closes [open] once saved.
 */
@Composable
private fun NewReservationDialog(viewModel: TableViewModel, state: TablesUiState, open: MutableState<Boolean>) {
    val dimens = ScaleDimens.current
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val guests = remember { mutableStateOf("2") }
    val date = remember { mutableStateOf(java.time.LocalDate.now().toString()) }
    val time = remember { mutableStateOf("19:00") }
    val zoneId = remember { mutableStateOf<Long?>(null) }
    val tableId = remember { mutableStateOf<Long?>(null) }
    val note = remember { mutableStateOf("") }
    val register = remember { mutableStateOf(false) }
    val zoneOpen = remember { mutableStateOf(false) }
    val tableOpen = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val zones = state.zones as List<TableZone>
    @Suppress("UNCHECKED_CAST")
    val tables = (state.tables as List<CateringTable>).filterTo(ArrayList()) { zoneId.value == null || it.zone_id == zoneId.value }
    // The member found by the phone (ActionLambda's default kind runs MemberPhoneLookupAction).
    val member = remember { mutableStateOf<MemberSnapshot?>(null) }
    val lookedUp = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val onLookup = remember(viewModel) { ActionLambda(viewModel, member, lookedUp, 7) as (String) -> Unit }
    // The member found fills the form's name and phone.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(member.value, block = MemberFormLoader(member.value, name, phone, null) as suspend CoroutineScope.() -> Unit)
    Dialog(onDismissRequest = { open.value = false }) {
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
            ContentBody(
                SurfaceContent(
                    dimens, dimens.itemSpacing.value, { open.value = false }, state.savingReservation,
                    ReservationSubmit(viewModel, open), name, phone, guests, date, time, zoneId, tableId, note, register,
                    {}, member.value, false, zoneOpen, zones.firstOrNull { it.id == zoneId.value }?.name ?: "",
                    zones, tableOpen, tables.firstOrNull { it.id == tableId.value }?.name ?: "", tables,
                ),
            )
            // The member lookup by the form's phone; a member found shows in the form.
            Surface(shape = MaterialTheme.shapes.large) { ContentBody(PhoneLookupFieldContent(0, phone.value, onLookup)) }
        }
    }
}

/**
 * The published releases (newest first, as the server lists them); a tap asks to update to that
 * version, and the confirm starts the update screen.
 */
@Composable
private fun ReleasesDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val releases = remember { mutableStateOf<List<AppReleaseItem>>(emptyList()) }
    val selected = remember { mutableStateOf<AppReleaseItem?>(null) }
    val current = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
    LaunchedEffect(Unit) { releases.value = runCatching { AppReleaseApi.listPublished() }.getOrDefault(emptyList()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.tables_releases)) },
        text = {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(ScaleDimens.current.itemSpacing)) {
                items(releases.value.size) { i ->
                    val release = releases.value[i]
                    ReleaseItem(release, release.version_name == current) { selected.value = release }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
    )
    selected.value?.let { release ->
        AlertDialog(
            onDismissRequest = { selected.value = null },
            title = { ContentBody(ScreenContent(2, release)) },
            confirmButton = {
                TextButton(onClick = ActionHandler(context as Activity, onDismiss, release, selected, 0) as () -> Unit) {
                    Text(stringResource(R.string.action_ok))
                }
            },
            dismissButton = { TextButton(onClick = { selected.value = null }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
}

/**
 * The bills screen (route "bills"): completed sessions, newest first as the backend lists them;
 * a tap opens the session's detail.
 */
@Composable
fun OrderHistoryScreen(onBack: () -> Unit, onOpenSession: (Long) -> Unit) {
    val viewModel: BillsViewModel = viewModel()
    val uiState = viewModel.state.collectAsState()
    val dimens = ScaleDimens.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ScopeLaunchEffect(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    ScreenShell(
        title = stringResource(R.string.main_bills),
        actions = { ContentBody(ScreenContentLambda3(viewModel, 3, onBack)) },
    ) {
        OrderContentLambda(uiState, dimens, onOpenSession, 3).invoke(this, currentComposer, 0)
    }
}

/**
 * One completed session in the bills list: table and [label], zone and guests, closing time, then
 * the payment type and amount. [selected] tints every other row.
 */
@Composable
fun CompletedSessionCard(row: CompletedSessionRow, label: String, selected: Boolean, onClick: () -> Unit) {
    val dimens = ScaleDimens.current
    val app = LocalContext.current.applicationContext as CateringApp
    val format = app.regionalFormatRepository.formatState.collectAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) ColorPalette.background else ColorPalette.white)
            .clickable(onClick = onClick)
            .padding(dimens.itemPadding),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(row.table_name, style = MaterialTheme.typography.titleMedium)
            Text(label, color = ColorPalette.muted, style = MaterialTheme.typography.labelSmall)
        }
        Text(
            stringResource(R.string.completed_zone_guests, row.zone_name, row.guest_count),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            stringResource(R.string.completed_closed_at, row.closed_at),
            color = ColorPalette.muted,
            style = MaterialTheme.typography.bodySmall,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                getPayTypeLabel(LocalContext.current.resources, row.pay_type, row.pay_type_name),
                style = MaterialTheme.typography.bodySmall,
            )
            Text(format.formatAmount(row.pay_amount), color = ColorPalette.amountHighlight, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * The tables grid: one card per table with its board state and reservation, both looked up by
 * table id; a tap goes to [onTableClick].
 */
@Composable
fun GroupedItems(
    tables: List<CateringTable>,
    boards: Map<Long, FloorTableBoard>,
    reservationsByTable: LinkedHashMap<Long, ReservationRow>,
    onTableClick: (CateringTable) -> Unit,
) {
    val dimens = ScaleDimens.current
    LazyVerticalGrid(
        columns = GridCells.Adaptive(dimens.gridMinCellSize),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
        horizontalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
    ) {
        LazyListContent(tables, boards, reservationsByTable, onTableClick).invoke(this)
    }
}

/** An outlined button with an icon before its label. */
@Composable
fun IconLabelButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    val dimens = ScaleDimens.current
    OutlinedButton(onClick = onClick) {
        OutlinedButtonContent2(dimens, icon, label).invoke(this, currentComposer, 0)
    }
}

/** Completed sessions as cards; a tap passes the session id. */
@Composable
fun ItemCards(items: List<CompletedSessionRow>, onSelect: (Long) -> Unit) {
    SessionGrid(items, onSelect, 1)
}

/** Reservations as cards; a tap passes the reservation for seating. */
@Composable
fun ItemList(items: List<ReservationRow>, onSelect: (ReservationRow) -> Unit) {
    SessionGrid(items, onSelect, 0)
}

/** [variant] 0 lays out reservation rows, 1 completed sessions (GridContentLambda). */
@Composable
private fun SessionGrid(items: List<*>, onSelect: Function1<*, *>, variant: Int) {
    val dimens = ScaleDimens.current
    val shape = RoundedCornerShape(dimens.cornerMedium)
    LazyVerticalGrid(
        columns = GridCells.Adaptive(dimens.gridMinCellSize),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
        horizontalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
    ) {
        GridContentLambda(items, shape, onSelect, dimens, variant).invoke(this)
    }
}

/** The bills list: completed sessions one under the other, each passing its session id. */
@Composable
fun OrderListContent(items: List<CompletedSessionRow>, onSelect: (Long) -> Unit, modifier: Modifier) {
    val dimens = ScaleDimens.current
    val label = stringResource(R.string.status_completed)
    LazyColumn(modifier = modifier) {
        LazyListContent(items, label, onSelect, dimens, 0).invoke(this)
    }
}

/**
 * A figure with its value in large type; [fontSize] in sp, [color] as ARGB (0 keeps the theme's
 * text colour).
 */
@Composable
fun StatValueText(text: String, fontSize: Float = 24f, color: Int = 0) {
    Text(
        text = text,
        color = if (color == 0) ColorPalette.text else Color(color),
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** The floor, today's figures and the kitchen above the tables, each when loaded. */
@Composable
fun StatisticsSummary(state: TablesUiState) {
    val dimens = ScaleDimens.current
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
        // Shared about by tile count (four, three, two), so each tile's label has room to stay whole.
        state.floorStats?.let { showFloorStats(it, Modifier.weight(4f)) }
        state.kitchenStats?.let { showKitchenProgress(it, Modifier.weight(3f)) }
        state.todayStats?.let { stats ->
            Column(modifier = Modifier.weight(2.5f)) { TodayStatsSummary(stats) }
        }
    }
}

/** Placeholder panel of a section that has no content yet. */
@Composable
fun SummaryPanel() {
    val dimens = ScaleDimens.current
    Text(
        text = stringResource(R.string.todo_coming_soon),
        modifier = Modifier.fillMaxWidth().padding(dimens.contentPadding),
        color = ColorPalette.muted,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Status tabs (all, open, empty, reservations, completed), then the zones: "All" (zone 0) and one
 * chip per zone.
 */
@Composable
fun StatusFilterRow(state: TablesUiState, onSelectTab: (StatusTab) -> Unit, onSelectZone: (Long) -> Unit) {
    val dimens = ScaleDimens.current
    val tabLabels = mapOf(
        StatusTab.ALL to R.string.filter_all,
        StatusTab.OPEN to R.string.stat_open,
        StatusTab.EMPTY to R.string.stat_empty,
        StatusTab.RESERVATIONS to R.string.stat_reserved,
        StatusTab.COMPLETED to R.string.stat_completed,
    )
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
    ) {
        for (tab in StatusTab.entries) {
            FilterChip(
                selected = state.statusTab == tab,
                onClick = UiCallbackAction(onSelectTab, 14, tab) as () -> Unit,
                label = { Text(stringResource(tabLabels.getValue(tab))) },
            )
        }
        Spacer(Modifier.padding(horizontal = dimens.itemSpacing))
        FilterChip(
            selected = state.zoneId <= 0,
            onClick = { onSelectZone(0L) },
            label = { Text(stringResource(R.string.filter_all)) },
        )
        for (zone in state.zones) {
            zone as TableZone
            FilterChip(
                selected = state.zoneId == zone.id,
                onClick = UiCallbackAction(onSelectZone, 15, zone) as () -> Unit,
                label = { Text(zone.name) },
            )
        }
    }
}

/** The user's shops as chips, the current one selected; a tap switches shop. */
@Composable
fun ZoneSelectorBar(state: TablesUiState, onSelectShop: (Long) -> Unit) {
    val dimens = ScaleDimens.current
    if (state.auth.shops.size < 2) return
    FlowRow(horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
        PosScreenLambda(state, 6, onSelectShop).invoke(this, currentComposer, 0)
    }
}
