@file:JvmName("PrintScreens")
@file:OptIn(ExperimentalLayoutApi::class)

package app.catering.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catering.tasks.LoadItemsAction
import app.catering.tasks.OrderPaneViewModel
import app.catering.tasks.PrinterSettingsUiState
import app.catering.tasks.SendTestPrintAction
import app.catering.ui.ActionLambda
import app.scale.ColorPalette
import app.scale.ScaleDimens
import com.jalvavex.catering.R
import com.jalvavex.catering.data.MenuCategory
import com.jalvavex.catering.data.MenuProduct
import com.jalvavex.catering.print.PrintConfig
import com.jalvavex.catering.print.PrintFieldFlags
import com.jalvavex.catering.print.PrintTicketLayout
import com.jalvavex.catering.print.PrintTicketType
import com.jalvavex.catering.print.TicketAlign
import com.jalvavex.catering.print.TicketLine
import com.jalvavex.catering.print.TicketSize
import com.jalvavex.catering.print.UsbPrinterDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgets.LocalPanelScroll
import java.util.UUID

/**
 * The printers screen (route "print_settings"): each printer config as a card (edit, test print,
 * delete, dishes), an add button, and the editor and dish-selection dialogs over them.
 */
@Composable
fun PrintSettingsScreen(onBack: () -> Unit) {
    val viewModel: OrderPaneViewModel = viewModel()
    // collectAsState holds its value in a MutableState, as the decompiled bodies expect.
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.state.collectAsState() as MutableState<PrinterSettingsUiState>
    val state = uiState.value
    val dimens = ScaleDimens.current
    val editing = remember { mutableStateOf<PrintConfig?>(null) }
    val dishConfig = remember { mutableStateOf<PrintConfig?>(null) }
    // Loads the configs and the menu once (ReloadCoroutine calls launchWork).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ReloadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // A message clears after 2.5 s.
    LaunchedEffect(state.toastMessage) { if (state.toastMessage != null) DelayedStateReset(viewModel)() }
    ScreenShell(
        title = stringResource(R.string.print_config_title),
        actions = {
            TextButton(onClick = { editing.value = PrintConfig(id = UUID.randomUUID().toString()) }) {
                Text(stringResource(R.string.print_add_printer))
            }
            TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
        },
    ) {
        state.error?.let { Text(it, color = ColorPalette.discountText, style = MaterialTheme.typography.bodyMedium) }
        state.toastMessage?.let { Text(it, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodyMedium) }
        when {
            state.loading && state.configs.isEmpty() ->
                CircularProgressIndicator(modifier = Modifier.padding(dimens.statePadding))
            state.configs.isEmpty() ->
                Text(
                    stringResource(R.string.print_items_empty),
                    modifier = Modifier.padding(top = dimens.statePadding),
                    color = ColorPalette.muted,
                )
            else -> LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
            ) {
                LazyListContent(uiState, viewModel, editing, dishConfig, 3).invoke(this)
            }
        }
    }
    editing.value?.let { config ->
        PrintConfigEditor(
            config,
            state,
            state.configs.none { (it as PrintConfig).id == config.id },
            state.loading,
            { viewModel.viewModelScope.launch { LoadItemsAction(viewModel).run() } },
            // ActionLambda kind 4 saves the config with PrintConfigSaver, then clears its flag and
            // value states: the editor's config is both here.
            ActionLambda(viewModel, editing, editing, 4) as (PrintConfig) -> Unit,
            { editing.value = null },
            { edited -> viewModel.viewModelScope.launch { SendTestPrintAction(viewModel, edited).run() } },
        )
    }
    dishConfig.value?.let { config ->
        // Loads the menu when its categories are not in yet.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(config.id, block = EmptyCartCheck(viewModel, uiState, null) as suspend CoroutineScope.() -> Unit)
        DishCategoryPanel(
            config,
            state,
            { dishConfig.value = null },
            { viewModel.launchWork() },
            // ActionLambda kind 3 saves the ids with PrintConfigListSaver, then clears dishConfig.
            ActionLambda(viewModel, config, dishConfig, 3) as (List<String>) -> Unit,
        )
    }
}

/**
 * Editor dialog of one printer config: name, copies, paper width, connection (network address and
 * port, or a USB device), ticket type and the ticket's fields, with a live preview. [config] is
 * the config being edited; the dialog keeps its edits until [onSave] gets the edited copy, after
 * the name, then the address (network) or the device (USB) is checked. [isNew] titles it for a new
 * printer; [saving] (the screen loading) is not shown. [onScanUsb] scans for USB printers, [onTest]
 * prints a test ticket of the edited copy once the address or device is checked; its button waits
 * while that prints.
 */
@Composable
fun PrintConfigEditor(
    config: PrintConfig,
    state: PrinterSettingsUiState,
    isNew: Boolean,
    saving: Boolean,
    onScanUsb: () -> Unit,
    onSave: (PrintConfig) -> Unit,
    onDismiss: () -> Unit,
    onTest: (PrintConfig) -> Unit,
) {
    val dimens = ScaleDimens.current
    val context = LocalContext.current
    val name = remember(config.id) { mutableStateOf(config.name) }
    val copies = remember(config.id) { mutableIntStateOf(config.copies) }
    val paperWidth = remember(config.id) { mutableIntStateOf(config.paperWidthMm) }
    val connection = remember(config.id) { mutableIntStateOf(config.printCode) }
    val ticketType = remember(config.id) { mutableIntStateOf(config.printType) }
    val address = remember(config.id) { mutableStateOf(config.printIp) }
    val port = remember(config.id) { mutableStateOf(config.printPort) }
    val usbDevice = remember(config.id) { mutableStateOf<UsbPrinterDevice?>(null) }
    val fields = remember(config.id) { mutableStateOf(config.fields) }
    val error = remember(config.id) { mutableStateOf<String?>(null) }
    val device = usbDevice.value
    val edited = config.copy(
        name = name.value,
        copies = copies.intValue,
        printType = ticketType.intValue,
        printCode = connection.intValue,
        printIp = address.value,
        printPort = port.value,
        vendorId = device?.vendorId ?: config.vendorId,
        productId = device?.productId ?: config.productId,
        usbDeviceName = device?.deviceName ?: config.usbDeviceName,
        paperWidthMm = paperWidth.intValue,
        fields = fields.value,
    )
    // A USB connection scans for printers, then picks the saved one once the list is in.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(connection.intValue, block = InvokeWhenReady(onScanUsb, connection, null) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        state.usbDevices, connection.intValue,
        block = AutoConnectPrinter(config, state, usbDevice, connection, null) as suspend CoroutineScope.() -> Unit,
    )
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(modifier = Modifier.padding(dimens.contentPadding)) {
            // The form is taller than its panel: the panels scroll.
            CompositionLocalProvider(LocalPanelScroll provides true) { ContentBody(
                PrintSettingsContent3(
                    // The first header button test-prints (PrinterStatusChecker checks only the
                    // connection; busy while this config prints); the next saves (PrintSettingsAction
                    // mode 1 checks the name first).
                    dimens, !isNew, state.testingId == config.id, context, onTest, edited, onSave, onDismiss,
                    connection, address, usbDevice, error, name, state, copies, paperWidth, onScanUsb,
                    ticketType, port, fields,
                ),
            ) }
            // A test print's result, over the editor that hides the screen's message line.
            state.toastMessage?.let {
                Text(
                    it,
                    Modifier.align(Alignment.BottomCenter).padding(dimens.contentPadding)
                        .background(Color(0xFF323232), MaterialTheme.shapes.small).padding(dimens.itemPadding),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * One printer config as a card: name, connection · copies · paper · ticket type, the dishes a
 * kitchen printer takes, then edit, test print (waiting while [testing]), delete and dishes.
 */
@Composable
fun PrintConfigSummary(
    config: PrintConfig,
    testing: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onTest: () -> Unit,
    onDishes: () -> Unit,
) {
    val dimens = ScaleDimens.current
    val connection = stringResource(if (config.printCode == 2) R.string.print_mode_usb else R.string.print_mode_network)
    val ticketType = stringResource(PrintTicketType.fromCode(config.printType).labelRes)
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(dimens.contentPadding)) {
            PrintConfigCard(config, connection, ticketType, dimens, onEdit, onTest, testing, onDelete, onDishes)
                .invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The ticket fields that [fieldType] (a [PrintTicketType] code) can show, one check each; a change
 * passes the new flags.
 */
@Composable
fun PrintFieldFlagsRow(fieldType: Int, flags: PrintFieldFlags, onChange: (PrintFieldFlags) -> Unit) {
    val dimens = ScaleDimens.current
    FlowRow(horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
        PrintFieldChecks(fieldType, flags, onChange).invoke(this, currentComposer, 0)
    }
}

/** The ticket [config] prints, on paper of its width, filled with sample data. */
@Composable
fun PrintTicketPreview(config: PrintConfig, modifier: Modifier) {
    val resources = LocalContext.current.resources
    val lines = remember(config, resources) { PrintTicketLayout(config.layoutOptions(), resources).previewForConfig(config) }
    val style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
    Column(
        modifier = modifier
            .width((config.paperWidthMm * 4).dp)
            .background(ColorPalette.white)
            .padding(ScaleDimens.current.itemPadding),
    ) {
        for (line in lines) TicketLineRow(line, style)
    }
}

/**
 * One ticket line as printed: a divider as a rule, else the text placed by its alignment, taller
 * for TALL and larger and bold for DOUBLE.
 */
@Composable
fun TicketLineRow(line: TicketLine, style: TextStyle) {
    if (line.divider) {
        HorizontalDivider(modifier = Modifier.padding(vertical = 2.dp))
        return
    }
    val base: TextUnit = if (style.fontSize.isSpecified) style.fontSize else 12.sp
    val sized = when (line.size) {
        TicketSize.NORMAL -> style
        TicketSize.TALL -> style.copy(fontSize = base * 1.5f)
        TicketSize.DOUBLE -> style.copy(fontSize = base * 2, fontWeight = FontWeight.Bold)
    }
    Text(
        text = line.text,
        modifier = Modifier.fillMaxWidth(),
        style = sized,
        textAlign = when (line.align) {
            TicketAlign.LEFT -> TextAlign.Start
            TicketAlign.CENTER -> TextAlign.Center
            TicketAlign.RIGHT -> TextAlign.End
        },
    )
}

/** A found USB printer; a tap (when [enabled]) chooses it. */
@Composable
fun UsbDeviceRow(device: UsbPrinterDevice, selected: Boolean, onSelect: () -> Unit, enabled: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect, enabled = enabled)
        Column {
            Text(device.deviceName, style = MaterialTheme.typography.bodyMedium)
            Text(
                "%04X:%04X".format(device.vendorId, device.productId),
                color = ColorPalette.muted,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** Number of copies, 1 to 9, with minus and plus. */
@Composable
fun CopiesPicker(copies: Int, onChange: (Int) -> Unit, enabled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onChange(copies - 1) }, enabled = enabled && copies > 1) {
            Icon(Icons.Filled.Remove, contentDescription = null)
        }
        Text(copies.toString(), style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = { onChange(copies + 1) }, enabled = enabled && copies < 9) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}

/**
 * Dialog choosing the dishes a kitchen printer prints, by category: [onSave] gets the chosen
 * product keys (none: every dish), [onRefresh] reloads the menu, [onDismiss] closes it.
 */
@Composable
fun DishCategoryPanel(
    config: PrintConfig,
    state: PrinterSettingsUiState,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit,
    onSave: (List<String>) -> Unit,
) {
    val dimens = ScaleDimens.current
    val selectedIds = remember(config.id) { mutableStateOf(config.dishProductIds.toSet()) }
    val selectedCategory = remember(config.id) {
        mutableLongStateOf((state.categories.firstOrNull() as MenuCategory?)?.id ?: 0L)
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(modifier = Modifier.padding(dimens.contentPadding)) {
            ContentBody(
                PrintCategoryScreen(
                    dimens, state, config, selectedIds, onDismiss, Modifier, onSave, onRefresh, selectedCategory,
                ),
            )
        }
    }
}

/**
 * One category in the dish chooser: name and how many of its dishes are chosen, with a check
 * that chooses or clears them all; [expanded] marks the category whose dishes are shown.
 */
@Composable
fun CategoryProductsSection(
    category: MenuCategory,
    products: List<MenuProduct>,
    selected: Set<String>,
    expanded: Boolean,
    onToggle: () -> Unit,
    onSelectAll: (Boolean) -> Unit,
) {
    val dimens = ScaleDimens.current
    val chosen = products.count { productKey(it) in selected }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (expanded) ColorPalette.background else ColorPalette.white)
            .clickable(onClick = onToggle)
            .padding(dimens.itemPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = products.isNotEmpty() && chosen == products.size,
            onCheckedChange = onSelectAll,
            enabled = products.isNotEmpty(),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                category.name.ifBlank { stringResource(R.string.print_category_untitled) },
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                if (products.isEmpty()) stringResource(R.string.print_category_empty)
                else stringResource(R.string.print_category_selected, chosen, products.size),
                color = ColorPalette.muted,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** A dish in the dish chooser with its check; a tap toggles it. */
@Composable
fun ProductRow(product: MenuProduct, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = selected, onCheckedChange = { onClick() })
        Text(product.cpname, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(product.price, color = ColorPalette.muted, style = MaterialTheme.typography.bodySmall)
    }
}

/** A form line: [label] above its [content]. */
@Composable
fun TextLine(label: String, modifier: Modifier = Modifier, content: @Composable () -> Any?) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ScaleDimens.current.spacingSmall)) {
        Text(label, color = ColorPalette.textSecondary, style = MaterialTheme.typography.labelMedium)
        content()
    }
}

/** The preview of [config]'s ticket, scrolling when taller than the panel. */
@Composable
fun printConfigPanel(config: PrintConfig, modifier: Modifier) {
    Box(modifier = modifier.verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
        PrintTicketPreview(config, Modifier)
    }
}

/**
 * Key of a dish in a printer's dish list ([PrintConfig.dishProductIds]): the product's id string,
 * or its numeric id when that is blank.
 */
fun productKey(product: MenuProduct): String = product.product_id.ifBlank { product.id.toString() }
