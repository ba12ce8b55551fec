package app.catering.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catering.tasks.MemberPhoneLookup
import app.catering.tasks.MenuViewModel
import app.catering.tasks.OrderHeaderPaneState
import app.catering.tasks.OrderMenuPaneState
import app.catering.tasks.OrderOrderedPaneState
import app.catering.tasks.PrintBillTask
import app.catering.tasks.copy
import app.catering.ui.ActionHandler
import app.catering.ui.CurrencySelectAction
import app.catering.ui.MemberCard
import app.catering.ui.MemberEditDialogKt
import app.catering.ui.OrderContentLambda
import app.catering.ui.OrderLinePrinter
import app.catering.ui.ReservationContent
import app.scale.ColorPalette
import app.scale.ScaleDimens
import com.jalvavex.catering.R
import com.jalvavex.catering.data.CateringTable
import com.jalvavex.catering.data.KitchenTimingConfig
import com.jalvavex.catering.data.MemberSnapshot
import com.jalvavex.catering.data.MenuProduct
import com.jalvavex.catering.data.OrderLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The wall-clock time (ms) that the kitchen timers of [renderTimerGate] read; null outside one,
 * where a line shows no running time.
 */
@JvmField
val NowTimeLocal: ProvidableCompositionLocal<Long?> = compositionLocalOf { null }

/**
 * The order screen (route "order") of the table in the current draft: the table bar, then the
 * menu, the cart with hold and send, and the lines already ordered with their kitchen state.
 */
@Composable
fun renderCartScreen(onBack: () -> Unit, onCheckout: () -> Unit) {
    val viewModel: MenuViewModel = viewModel()
    val dimens = ScaleDimens.current
    // collectAsState holds its value in a MutableState, as the decompiled bodies expect.
    @Suppress("UNCHECKED_CAST")
    val header = viewModel.orderHistory.collectAsState() as MutableState<OrderHeaderPaneState>
    @Suppress("UNCHECKED_CAST")
    val ordered = viewModel.checkoutState.collectAsState() as MutableState<OrderOrderedPaneState>
    @Suppress("UNCHECKED_CAST")
    val menu = viewModel.menuCategories.collectAsState() as MutableState<OrderMenuPaneState>
    val cart = viewModel.cartSummary.collectAsState().value
    val showMember = remember { mutableStateOf(false) }
    val showNote = remember { mutableStateOf(false) }
    val note = remember { mutableStateOf("") }
    val noteTags = remember { mutableStateOf(emptyList<String>()) }
    val showRemark = remember { mutableStateOf(false) }
    val remarkCartId = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf<String?>(null) }
    val remarkTags = remember { mutableStateOf<List<String>?>(null) }
    val voidLine = remember { mutableStateOf<OrderLine?>(null) }
    val voidReason = remember { mutableStateOf("") }
    val showSheet = remember { mutableStateOf(false) }
    val sheetLine = remember { mutableStateOf<OrderLine?>(null) }
    val showClear = remember { mutableStateOf(false) }
    val clearCartAsked = viewModel.clearCartAsked.collectAsState()
    val menuReady = remember { mutableStateOf(false) }
    val knownLineIds = remember { mutableStateOf<Set<Long>?>(null) }
    val cartListState = rememberLazyListState()
    val orderedListState = rememberLazyListState()
    // Selects the session's menu, timing and refresh whenever the table's session changes.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        header.value.sessionId,
        block = SessionStartAction(viewModel, header, null) as suspend CoroutineScope.() -> Unit,
    )
    // Once the menu is in, the screen follows the image switch and the western (course) mode.
    LaunchedEffect(menu.value.categories) { WaitForEmptyCart(menu, menuReady)() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(menuReady.value, block = JobResetAction(viewModel, menuReady, null) as suspend CoroutineScope.() -> Unit)
    // Leaving the screen stops that refresh (ActionHandler 3: DisposeHandler).
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(viewModel, effect = app.auth.refresh.ActionHandler(3, viewModel) as DisposableEffectScope.() -> DisposableEffectResult)
    // The cart goes back to its top when its first line changes; the ordered list to its top
    // after each load, then to a line just added.
    LaunchedEffect(cart.cart.firstOrNull()?.let { (it as com.jalvavex.catering.data.CartItem).cart_id }) {
        ConditionalWaitJob(cart.cart.firstOrNull()?.let { (it as com.jalvavex.catering.data.CartItem).cart_id }, cartListState)()
    }
    @Suppress("UNCHECKED_CAST")
    val lines = ordered.value.orderLines as List<OrderLine>
    LaunchedEffect(ordered.value.orderedListScrollToTopNonce) { CartRefreshJob(lines, orderedListState, ordered)() }
    LaunchedEffect(lines) { OrderLineIdSync(lines, orderedListState, knownLineIds)() }
    val notice = viewModel.printerStatus.collectAsState().value
    // A notice clears after a few seconds.
    LaunchedEffect(notice) {
        if (notice.toastMessage != null || notice.error != null) {
            delay(2500L)
            viewModel.uiState.update { it.copy(toastMessage = null, error = null) }
        }
    }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().padding(dimens.screenPadding)) {
        renderBillSummary(
            header.value,
            onBack,
            onCheckout,
            { showMember.value = true },
            { scope.launch { PrintBillTask(viewModel, viewModel.store.draftState.value)() } },
            { showClear.value = true },
        )
        OrderNotice(notice)
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(top = dimens.sectionSpacing),
            horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
        ) {
            // The menu over the ordered lines, the cart beside them at full height so that it shows
            // several lines; the cart's footer (clear, hold, send) needs half the width.
            // The menu takes the height its page needs, at most 55 %; the ordered lines take the rest. While the
            // lines' header shows its fire buttons (held lines) the menu keeps 41 %, so that three lines show
            // with their buttons; pictured cards keep 55 % for a whole first row.
            val held = lines.count { isHeldOrServed(it) && !isVoided(it) }
            BoxWithConstraints(Modifier.weight(0.5f).fillMaxHeight()) {
                val menuMax = maxHeight * (if (held > 0 && !menu.value.menuShowImages) 0.41f else 0.55f)
                Column(Modifier.fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
                    renderOrderContent(viewModel, Modifier.heightIn(max = menuMax).fillMaxWidth())
                    // The ordered lines with their kitchen times: a line's remarks button opens its gift
                    // or discount sheet; void asks a reason.
                    val table = CateringTable(id = viewModel.store.draftState.value.tableId, name = header.value.tableName)
                    val panel = KitchenTimingPanel(dimens, lines, table, held, viewModel, ordered, orderedListState,
                        remember { SelectLineHandler(sheetLine, showSheet, 0) }, remember { SelectLineHandler(voidLine, voidReason, 1) })
                    PanelColumn(Modifier.weight(1f).fillMaxWidth()) { panel.invoke(this, currentComposer, 0) }
                }
            }
            // The cart: its lines (a tap edits the line's remarks), the table note (a tap edits it),
            // then clear, hold and send (OrderActionLambda 0-2).
            val editNote = remember { NoteTagsSaver(note, noteTags, showNote) }
            PanelColumn(Modifier.weight(0.5f).fillMaxHeight()) {
                ReservationContent(
                    cart.tableNote, { editNote.invoke(cart.tableNote, cart.tableNoteTags) },
                    dimens, cartListState, cart.cart,
                    { item: Any? ->
                        val line = item as com.jalvavex.catering.data.CartItem
                        remarkCartId.value = line.cart_id; remark.value = line.remarks; remarkTags.value = line.remark_tags
                        showRemark.value = true
                    }, viewModel, cart,
                ).invoke(this, currentComposer, 0)
            }
        }
    }
    if (showClear.value) {
        val clear = remember(viewModel) { CurrencySelectAction(viewModel, onBack, showClear) }
        AlertDialog(
            onDismissRequest = { showClear.value = false },
            title = { Text(stringResource(R.string.order_clear_table_title, header.value.tableName)) },
            text = { Text(stringResource(R.string.order_clear_table_message)) },
            confirmButton = { TextButton(onClick = { clear.invoke() }) { Text(stringResource(R.string.order_clear_table)) } },
            dismissButton = { TextButton(onClick = { showClear.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // The cart's Clear asks first, with the title and text of ComposableLambdas (LabelComposable 5 and 6).
    if (clearCartAsked.value) {
        AlertDialog(
            onDismissRequest = { viewModel.clearCartAsked.value = false },
            title = { ComposableLambdas.lambdaMinus1927744407.invoke(currentComposer, 0) },
            text = { ComposableLambdas.lambda879554178.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { viewModel.store.reset(); viewModel.clearCartAsked.value = false }) { Text(stringResource(R.string.cart_clear)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.clearCartAsked.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    val voidAction = remember(viewModel) { app.catering.ui.ActionLambda(viewModel, voidReason, voidLine, 1) }
    val giftAction = remember(viewModel) { LineActionHandler(viewModel, showSheet) }
    val discountAction = remember(viewModel) { VoidLineAction(viewModel, showSheet) }
    val saveNote = remember(viewModel) { ActionHandler(viewModel, note, noteTags, showNote, 4) }
    renderLineDetails(
        viewModel,
        voidLine.value != null, { voidLine.value = null }, { voidAction.invoke(voidLine.value) }, voidLine.value, voidReason.value,
        { voidReason.value = it }, { voidReason.value = "" }, { voidReason.value = it },
        showNote.value, note.value, noteTags.value, { note.value = it }, { noteTags.value = it }, { showNote.value = false },
        { saveNote.invoke() },
        showRemark.value, remarkCartId.value, remark.value.orEmpty(), remarkTags.value.orEmpty(), { remark.value = it },
        { remarkTags.value = it }, { showRemark.value = false },
        CartRemarkUpdate(viewModel, remarkCartId, remark, remarkTags, showRemark),
        showMember.value, { showMember.value = false },
        { phone: String, onResult: (MemberSnapshot?) -> Unit ->
            viewModel.viewModelScope.launch { viewModel.MemberPhoneLookup(phone, onResult) }
        },
        CustomerSaveAction(viewModel, showMember),
        showSheet.value, sheetLine.value, { showSheet.value = false },
        { line, reason -> giftAction.invoke(line, reason) },
        { line, type, value, reason -> discountAction.invoke(line, type, value, reason) },
    )
}

/** White rounded panel holding one pane of a screen. */
@Composable
internal fun PanelColumn(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    val dimens = ScaleDimens.current
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.cornerMedium))
            .background(ColorPalette.white)
            .padding(dimens.contentPadding),
        content = content,
    )
}

/**
 * The menu pane: category chips, the current category's dishes in pages of twelve, and the pager;
 * a tap on a dish adds it to the cart.
 */
@Composable
fun renderOrderContent(viewModel: MenuViewModel, modifier: Modifier) {
    val dimens = ScaleDimens.current
    @Suppress("UNCHECKED_CAST")
    val paneState = viewModel.menuCategories.collectAsState() as MutableState<OrderMenuPaneState>
    PanelColumn(modifier) {
        CompositionLocalProvider(MenuImagesLocal provides paneState.value.menuShowImages) {
            OrderContentLambda(paneState, dimens, viewModel, 7).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The lines already ordered for the table, under [header], each with its kitchen state and
 * running time; [onEditLine] and [onVoidLine] get a line's edit and void taps. [onSelectLine] is
 * the third line callback of the list's callers.
 */
@Composable
fun renderOrderList(
    viewModel: MenuViewModel,
    modifier: Modifier,
    header: @Composable () -> Unit,
    onEditLine: (OrderLine) -> Unit,
    onVoidLine: (OrderLine) -> Unit,
    onSelectLine: (OrderLine) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val paneState = viewModel.checkoutState.collectAsState() as MutableState<OrderOrderedPaneState>
    @Suppress("UNCHECKED_CAST")
    val lines = paneState.value.orderLines as List<OrderLine>
    val rowContent = ItemContentLambda(lines, viewModel, onEditLine, onVoidLine, paneState)
    PanelColumn(modifier) {
        header()
        renderTimerGate(lines, paneState.value.timing) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(count = lines.size, key = { lines[it].id }) { index ->
                    Column(modifier = Modifier.clickable { onSelectLine(lines[index]) }) {
                        rowContent.invoke(this@items, index, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** Whether the menu cards show their dishes' pictures: the menu pane's image switch. */
@JvmField
val MenuImagesLocal: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/**
 * A dish in the menu grid: its picture while [MenuImagesLocal] is on, name and price; sold-out
 * or disabled dishes cannot be tapped.
 */
@Composable
fun renderMenuProduct(product: MenuProduct, enabled: Boolean, onClick: () -> Unit) {
    val dimens = ScaleDimens.current
    val tappable = enabled && !product.isSoldOut
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cornerSmall))
            .background(if (tappable) ColorPalette.white else ColorPalette.background)
            .clickable(enabled = tappable, onClick = onClick)
            .padding(horizontal = dimens.itemPadding, vertical = dimens.spacingSmall),
    ) {
        if (MenuImagesLocal.current) widgets.ProductImage(product.image, Modifier.fillMaxWidth(), product.cpname, dimens.imageSize.value)
        Text(
            product.cpname,
            color = if (tappable) ColorPalette.text else ColorPalette.muted,
            style = MaterialTheme.typography.titleSmall,
            maxLines = 2,
        )
        Text(product.price, color = ColorPalette.amountHighlight, style = MaterialTheme.typography.bodyMedium)
        if (product.isSoldOut) {
            Text(stringResource(R.string.status_sold_out), color = SeriousRed, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * One ordered line with its kitchen time: name × quantity, held/voided/urgent marks, the running
 * time against [config], then fire (held lines), urgent, edit and void. [firing], [urgentBusy]
 * and [voiding] disable the action in progress.
 */
@Composable
fun renderKitchenLine(
    line: OrderLine,
    config: KitchenTimingConfig,
    firing: Boolean,
    urgentBusy: Boolean,
    voiding: Boolean,
    onFire: () -> Unit,
    onToggleUrgent: () -> Unit,
    onEdit: () -> Unit,
    onVoid: () -> Unit,
) {
    val dimens = ScaleDimens.current
    val voided = isVoided(line)
    val held = isHeldOrServed(line)
    // The list spaces the lines; the buttons' own padding keeps them off the next line.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val prefix = buildString {
                if (held) append(stringResource(R.string.line_held_prefix))
                if (voided) append(stringResource(R.string.voided_prefix))
            }
            Text(
                prefix + stringResource(R.string.line_edit_name_qty, line.cpname.ifBlank { line.name }, line.quantity),
                modifier = Modifier.weight(1f),
                color = if (voided) ColorPalette.muted else ColorPalette.text,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (line.urgent == 1) {
                Text(stringResource(R.string.urgent), color = SeriousRed, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold)
            }
            // The kitchen time beside the name, so that a line takes two rows with its buttons.
            if (!voided) renderKitchenProgress(config, line, Modifier.weight(1f).padding(start = dimens.spacingSmall))
        }
        if (!voided) {
            Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                if (held) {
                    TextButton(onClick = onFire, enabled = !firing) { Text(stringResource(R.string.fire_course)) }
                }
                TextButton(onClick = onToggleUrgent, enabled = !urgentBusy) {
                    Text(stringResource(if (line.urgent == 1) R.string.cart_line_unmark_urgent else R.string.urgent))
                }
                TextButton(onClick = onEdit) { Text(stringResource(R.string.item_remark_title)) }
                TextButton(onClick = onVoid, enabled = !voiding) { Text(stringResource(R.string.action_void)) }
            }
        }
    }
}

/**
 * Time a line has been in the kitchen against its preparation time: a bar that fills towards the
 * prep time, coloured by [config]'s warning and serious-warning minutes. A cooking line (status 1)
 * counts from when making started, others from when ordered; a done line (status 2) or one
 * without a time shows nothing.
 */
@Composable
fun renderKitchenProgress(config: KitchenTimingConfig, line: OrderLine, modifier: Modifier) {
    val now = NowTimeLocal.current ?: return
    if (line.kitchen_status == 2) return
    val started = (if (line.kitchen_status == 1) parseTime(line.make_started_at) else null)
        ?: parseTime(line.ordered_at) ?: return
    val minutes = (now - started).coerceAtLeast(0L) / 60_000.0
    val prep = (line.prep_time_minutes ?: config.default_prep_minutes).coerceAtLeast(1)
    val color = when {
        minutes >= config.kitchen_serious_warn_minutes -> SeriousRed
        minutes >= config.kitchen_warn_minutes -> Color(0xFFB45309)
        else -> Color(0xFF15803D)
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        LinearProgressIndicator(
            progress = { (minutes / prep).toFloat().coerceIn(0f, 1f) },
            modifier = Modifier.weight(1f),
            color = color,
        )
        Text(
            "%d:%02d".format(minutes.toInt(), ((minutes * 60) % 60).toInt()),
            modifier = Modifier.padding(start = ScaleDimens.current.spacingSmall),
            color = color,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** Serious kitchen times, the urgent mark and the sold-out label: a red readable on white. */
private val SeriousRed = Color(0xFFB91C1C)

/** Backend times are local "yyyy-MM-dd HH:mm:ss"; null for none or another form. */
private fun parseTime(value: String?): Long? =
    value?.takeIf { it.isNotBlank() }?.let {
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(it)?.time }.getOrNull()
    }

/**
 * The order screen's table bar: back, zone · table · guests and the member, then member, the
 * table bill (once the table has ordered lines), clear the table and checkout (once the table
 * has ordered lines).
 */
@Composable
fun renderBillSummary(
    header: OrderHeaderPaneState,
    onBack: () -> Unit,
    onCheckout: () -> Unit,
    onMember: () -> Unit,
    onPrintBill: () -> Unit,
    onClear: () -> Unit,
) {
    val dimens = ScaleDimens.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                listOf(header.zoneName, header.tableName).filter { it.isNotBlank() }.joinToString(" · "),
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                stringResource(R.string.guest_count, header.guestCount),
                color = ColorPalette.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        header.member?.let { renderMemberCard(stringResource(R.string.member_info), it) }
        TextButton(onClick = onMember) { Text(stringResource(R.string.member_info)) }
        TextButton(onClick = onPrintBill, enabled = header.hasOrderLines && !header.printing) { Text(stringResource(R.string.order_table_bill)) }
        TextButton(onClick = onClear) { Text(stringResource(R.string.order_clear_table)) }
        Button(onClick = onCheckout, enabled = header.hasOrderLines && !header.printing) {
            Text(stringResource(R.string.order_checkout))
        }
    }
}

/** [title] over the member's summary row. */
@Composable
fun renderMemberCard(title: String, member: MemberSnapshot) {
    Column {
        Text(title, color = ColorPalette.textSecondary, style = MaterialTheme.typography.labelSmall)
        MemberCard.renderMember(member, false, currentComposer, 0)
    }
}

/**
 * An option as a chip with an optional [icon]; a [primary] option is a filled button instead.
 */
@Composable
fun renderActionButton(
    icon: ImageVector?,
    label: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    selected: Boolean = false,
    primary: Boolean = false,
) {
    if (primary) {
        Button(onClick = onClick, enabled = enabled) {
            icon?.let { Icon(it, contentDescription = null) }
            Text(label)
        }
    } else {
        FilterChip(
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            label = { Text(label) },
            leadingIcon = icon?.let { { Icon(it, contentDescription = null) } },
        )
    }
}

/**
 * Switch colours readable on the light panels: off, a slate thumb and border on a light grey
 * track; on, a white thumb on a strong blue track.
 */
@Composable
fun readableSwitchColors(): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = ColorPalette.white,
    checkedTrackColor = ColorPalette.link,
    uncheckedThumbColor = ColorPalette.muted,
    uncheckedTrackColor = ColorPalette.trackColor,
    uncheckedBorderColor = ColorPalette.muted,
)

/** A section title in [color]. */
@JvmName("renderSectionLabel")
@Composable
fun renderSectionLabel(label: String, color: Color) {
    Text(
        label,
        modifier = Modifier.padding(vertical = ScaleDimens.current.spacingSmall),
        color = color,
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Runs the kitchen clock for [lines] while any of them is being timed against [config], and
 * gives [content] the time through [NowTimeLocal]; the clock stops when no line needs it.
 */
@Composable
fun renderTimerGate(lines: List<OrderLine>, config: KitchenTimingConfig, content: @Composable () -> Any?) {
    val clock = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(lines, config) { KitchenTimerLoop(lines, config, clock)() }
    CompositionLocalProvider(NowTimeLocal provides clock.longValue) { content() }
}

/** The member badge: "VIP" on the amount colour. */
@Composable
fun VipBadge(modifier: Modifier) {
    Text(
        "VIP",
        modifier = modifier
            .clip(RoundedCornerShape(ScaleDimens.current.cornerSmall))
            .background(ColorPalette.amountHighlight)
            .padding(horizontal = ScaleDimens.current.spacingSmall),
        color = ColorPalette.white,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
    )
}

// ---- group lists ----

/**
 * One line of the cart: name, price and remarks (a tap runs [onClick]), then the quantity between
 * [onMinus] and [onPlus].
 */
@Composable
fun renderCartLine(item: com.jalvavex.catering.data.CartItem, onClick: () -> Unit, onMinus: () -> Unit, onPlus: () -> Unit) {
    val dimens = ScaleDimens.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cornerSmall))
            .background(ColorPalette.white)
            .clickable(onClick = onClick)
            .padding(dimens.itemPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(item.cpname, color = ColorPalette.text, style = MaterialTheme.typography.titleSmall, maxLines = 2)
            Text(item.price, color = ColorPalette.amountHighlight, style = MaterialTheme.typography.bodyMedium)
            val remarks = (item.remark_tags + item.remarks).filter { it.isNotBlank() }.joinToString(" ")
            if (remarks.isNotEmpty()) Text(remarks, color = ColorPalette.muted, style = MaterialTheme.typography.labelSmall)
        }
        TextButton(onClick = onMinus) { Text("−") }
        Text(item.value.toString(), style = MaterialTheme.typography.titleSmall)
        TextButton(onClick = onPlus) { Text("+") }
    }
}

/**
 * The dialogs of the order screen, each shown while its flag is set: the void reason of an
 * ordered line (free text, cleared or filled from a remark label), the table note with its tags,
 * the remarks and tags of the cart line with [remarkCartId], the member of the table, and the gift
 * or discount sheet of an ordered line. Remark labels, cart and member come from [model].
 */
@Composable
fun renderLineDetails(
    model: MenuViewModel,
    showVoid: Boolean, onVoidDismiss: () -> Unit, onVoidConfirm: () -> Unit, voidLine: OrderLine?, voidReason: String,
    onVoidReasonChange: (String) -> Unit, onVoidReasonClear: () -> Unit, onVoidLabel: (String) -> Unit,
    showNote: Boolean, note: String, noteTags: List<String>, onNoteChange: (String) -> Unit,
    onNoteTagsChange: (List<String>) -> Unit, onNoteDismiss: () -> Unit, onNoteSave: () -> Unit,
    showRemark: Boolean, remarkCartId: String, remark: String, remarkTags: List<String>, onRemarkChange: (String) -> Unit,
    onRemarkTagsChange: (List<String>) -> Unit, onRemarkDismiss: () -> Unit, onRemarkSave: () -> Unit,
    showMember: Boolean, onMemberDismiss: () -> Unit, onMemberLookup: Function2<String, (MemberSnapshot?) -> Unit, Any?>,
    onMemberSave: Function8<Long, String, String, String, String, String, Any?, Any?, Any?>,
    showLineSheet: Boolean, sheetLine: OrderLine?, onSheetDismiss: () -> Unit, onGift: (OrderLine, String) -> Unit,
    onDiscount: (OrderLine, String, String, String) -> Unit,
) {
    val state = model.statistics.collectAsState().value
    @Suppress("UNCHECKED_CAST")
    val labels = (state.remarkLabels as List<com.jalvavex.catering.data.RemarkLabel>).map { it.name }
    if (showVoid && voidLine != null) {
        LineTextDialog({ OrderLinePrinter(voidLine, 1).invoke(currentComposer, 0) }, voidReason, onVoidReasonChange, labels,
            { it == voidReason }, onVoidLabel, onVoidDismiss, onVoidConfirm, stringResource(R.string.action_void), onVoidReasonClear)
    }
    if (showNote) {
        LineTextDialog({ Text(stringResource(R.string.print_field_table_note)) }, note, onNoteChange, labels, { it in noteTags },
            { onNoteTagsChange(if (it in noteTags) noteTags - it else noteTags + it) }, onNoteDismiss, onNoteSave,
            stringResource(R.string.save), null, !state.savingTableRemark)
    }
    if (showRemark) {
        @Suppress("UNCHECKED_CAST")
        val item = (state.cart as List<com.jalvavex.catering.data.CartItem>).firstOrNull { it.cart_id == remarkCartId }
        LineTextDialog({ Text(stringResource(R.string.item_remark_title_for, item?.cpname.orEmpty())) }, remark, onRemarkChange, labels,
            { it in remarkTags }, { onRemarkTagsChange(if (it in remarkTags) remarkTags - it else remarkTags + it) },
            onRemarkDismiss, onRemarkSave, stringResource(R.string.save))
    }
    MemberEditDialogKt.MemberEditDialog(showMember, state.member?.id ?: 0L, state.member, state.guestName, state.guestPhone,
        state.remarkLabels, state.savingMember, onMemberDismiss, onMemberLookup, onMemberSave, currentComposer, 0)
    if (showLineSheet && sheetLine != null) {
        val dimens = ScaleDimens.current
        val reason = remember(sheetLine.id) { mutableStateOf("") }
        val chosenLabel = remember(sheetLine.id) { mutableStateOf("") }
        val mode = remember(sheetLine.id) { mutableStateOf("gift") }
        val type = remember(sheetLine.id) { mutableStateOf("percent") }
        val percent = remember(sheetLine.id) { androidx.compose.runtime.mutableIntStateOf(0) }
        val amountText = remember(sheetLine.id) { mutableStateOf("") }
        val total = (sheetLine.price.toDoubleOrNull() ?: 0.0) * sheetLine.quantity
        val off = if (type.value == "percent") total * percent.intValue / 100 else amountText.value.toDoubleOrNull() ?: 0.0
        // PrintSettingsAction mode 0 sends a gift with the reason, or the discount type, value and reason.
        val apply = app.catering.ui.PrintSettingsAction({ r: String -> onGift(sheetLine, r) }, OrderLineReasonHandler(sheetLine, onDiscount),
            reason, chosenLabel, mode, type, percent, amountText)
        AlertDialog(
            onDismissRequest = onSheetDismiss,
            title = { OrderLinePrinter(sheetLine, 0).invoke(currentComposer, 0) },
            text = {
                app.catering.ui.OrderSummaryContent(dimens, RoundedCornerShape(dimens.cornerSmall), reason, sheetLine, total, mode,
                    percent, amountText, type, off, labels, chosenLabel).invoke(currentComposer, 0)
            },
            confirmButton = { TextButton(onClick = { apply.invoke() }, enabled = !state.savingLineEdit) { Text(stringResource(R.string.save)) } },
            dismissButton = { TextButton(onClick = onSheetDismiss) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** A dialog with a text field, label chips under it and a confirm button; [onClear] adds a clear button. */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
private fun LineTextDialog(
    title: @Composable () -> Unit, text: String, onTextChange: (String) -> Unit, labels: List<String>, selected: (String) -> Boolean,
    onLabel: (String) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit, confirmLabel: String,
    onClear: (() -> Unit)? = null, enabled: Boolean = true,
) {
    val dimens = ScaleDimens.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                OutlinedTextField(value = text, onValueChange = onTextChange, modifier = Modifier.fillMaxWidth())
                androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                    labels.forEach { label -> FilterChip(selected(label), { onLabel(label) }, { Text(label) }) }
                }
                if (onClear != null) TextButton(onClick = onClear) { Text(stringResource(R.string.cart_clear)) }
            }
        },
        confirmButton = { TextButton(onClick = onConfirm, enabled = enabled) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

// labels group: the foot of the ordered pane (KitchenTimingPanel).
/** The foot of [table]'s ordered pane: the table's name and the order [total], already formatted. */
@Composable
fun TimingSummary(total: String, table: CateringTable) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(table.name, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodyMedium)
        Text(stringResource(R.string.cart_total, total), style = MaterialTheme.typography.titleMedium)
    }
}

// ui1: the cart pane's switch between its two lists.

/**
 * The cart pane's two lists as tabs, [group] selected ([onSelect] switches), then the selected
 * list's action ([onAction]): send the cart to the kitchen, or fire the ordered dishes; each is
 * disabled while the order screen is already doing it.
 */
@Composable
fun renderCartGroup(
    state: app.catering.tasks.OrderUiState,
    group: app.catering.tasks.CartGroup,
    onAction: () -> Unit,
    onSelect: (app.catering.tasks.CartGroup) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ScaleDimens.current.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        renderActionButton(null, stringResource(R.string.cart_tab), { onSelect(app.catering.tasks.CartGroup.CART) }, selected = group == app.catering.tasks.CartGroup.CART)
        renderActionButton(null, stringResource(R.string.order_ordered_title), { onSelect(app.catering.tasks.CartGroup.ORDERED) }, selected = group == app.catering.tasks.CartGroup.ORDERED)
        androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
        if (group == app.catering.tasks.CartGroup.CART) {
            Button(onClick = onAction, enabled = !state.submitting) { Text(stringResource(R.string.cart_submit)) }
        } else {
            Button(onClick = onAction, enabled = !state.firingAll) { Text(stringResource(R.string.fire_course)) }
        }
    }
}
