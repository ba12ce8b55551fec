@file:JvmName("CateringUiUtils")
@file:JvmMultifileClass

package app.catering.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catering.tasks.StatsDashboardUiState
import app.catering.tasks.StatsDashboardViewModel
import app.catering.ui.PosScreenLambda
import app.scale.ColorPalette
import app.scale.PayBrandStyle
import app.scale.ScaleDimens
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.FloorTabStats
import com.jalvavex.catering.data.KitchenStatistics
import com.jalvavex.catering.data.MenuCategory
import com.jalvavex.catering.data.OrderLine
import com.jalvavex.catering.data.TodayOrderStats
import format.SplitSummary
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Composes a decompiled composable body (a Function2 of the composer and its changed flags) in a
 * group of its own, so a body that skips ends only its own group.
 */
@Composable
internal fun ContentBody(body: Function2<Composer, Int, Any?>) {
    body(currentComposer, 0)
}

/**
 * Frame of the full-screen pages (bills, statistics, printers): the title with the page's
 * [actions] at the right, then the page [content] filling the rest.
 */
@Composable
internal fun ScreenShell(
    title: String,
    actions: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val dimens = ScaleDimens.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.screenBackground)
            .padding(dimens.screenPadding),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.weight(1f))
            actions()
        }
        content()
    }
}

/** White rounded panel of the statistics blocks. */
@Composable
private fun StatsPanel(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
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
 * The Compose splash shown while the auth state loads: the app name over a progress indicator.
 * [onFinished] runs once it is first composed, so the activity can drop its window splash.
 */
@Composable
fun showSplashScreen(onFinished: () -> Unit) {
    LaunchedEffect(Unit) { onFinished() }
    Box(
        modifier = Modifier.fillMaxSize().background(ColorPalette.white),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.app_name),
                style = MaterialTheme.typography.headlineLarge,
                fontWeight = FontWeight.Bold,
            )
            CircularProgressIndicator(modifier = Modifier.padding(top = ScaleDimens.current.sectionSpacing))
        }
    }
}

/**
 * The statistics screen (route "stats"): latency, today's sales, then the kitchen and the floor
 * side by side; refresh and close at the top. It loads once when shown.
 */
@Composable
fun showDailyReportScreen(onBack: () -> Unit) {
    val viewModel: StatsDashboardViewModel = viewModel()
    // collectAsState holds its value in a MutableState, as the decompiled bodies expect.
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.state.collectAsState() as MutableState<StatsDashboardUiState>
    val dimens = ScaleDimens.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ReservationRefreshJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
    ScreenShell(
        title = stringResource(R.string.main_stats),
        actions = { ContentBody(PrintSettingsContent2(dimens, viewModel, onBack, uiState)) },
    ) {
        OrderSummaryScreen(dimens, uiState, 1).invoke(this, currentComposer, 0)
    }
}

/** Floor panel: open, empty, reserved and completed tables as tiles, then the table total. */
@Composable
fun showFloorStats(stats: FloorTabStats, modifier: Modifier) {
    val dimens = ScaleDimens.current
    StatsPanel(modifier) {
        PosScreenLambda(dimens, 5, stats).invoke(this, currentComposer, 0)
    }
}

/** Kitchen panel: the share of done dishes as a bar, then pending, cooking and done. */
@Composable
fun showKitchenProgress(stats: KitchenStatistics, modifier: Modifier) {
    val dimens = ScaleDimens.current
    // No dishes counts as no progress rather than dividing by zero.
    val progress = if (stats.total > 0) stats.done.toFloat() / stats.total else 0f
    StatsPanel(modifier) {
        KitchenStatsPanel(progress, dimens, stats).invoke(this, currentComposer, 0)
    }
}

/** Today's order count and net receipts as two tiles. */
@Composable
fun TodayStatsSummary(stats: TodayOrderStats) {
    val dimens = ScaleDimens.current
    val format = regionalFormat()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
        showStatRow(
            stats.order_number.toString(), stringResource(R.string.stats_orders),
            ColorPalette.text, ColorPalette.muted, Modifier.weight(1f),
        )
        showStatRow(
            format.formatAmount(stats.net_receipts.toString()), stringResource(R.string.stats_net_receipts),
            ColorPalette.amountHighlight, ColorPalette.muted, Modifier.weight(1f),
        )
    }
}

/** Today's income, material cost, gross margin and refunds, one line each. */
@Composable
fun TodayStatsBreakdown(stats: TodayOrderStats) {
    val format = regionalFormat()
    StatsPanel(Modifier.fillMaxWidth()) {
        showLabelValueRow(stringResource(R.string.stats_net_income), format.formatAmount(stats.netincome.toString()))
        showLabelValueRow(stringResource(R.string.stats_material_cost), format.formatAmount(stats.materialcost.toString()))
        showLabelValueRow(stringResource(R.string.stats_gross_margin), format.formatAmount(stats.gross_margin.toString()))
        showLabelValueRow(stringResource(R.string.stats_refund), format.formatAmount(stats.refund.toString()))
    }
}

@Composable
private fun regionalFormat() =
    (LocalContext.current.applicationContext as CateringApp).regionalFormatRepository.formatState.collectAsState().value

/** A count tile: the number over its label, both in [color], on [background]. */
@JvmName("StatCard")
@Composable
fun StatCard(label: String, count: Int, color: Color, background: Color, modifier: Modifier) {
    val dimens = ScaleDimens.current
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.cornerSmall))
            .background(background)
            // A narrow side padding leaves the label the tile's width, so words stay whole.
            .padding(horizontal = dimens.spacingSmall, vertical = dimens.itemPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(count.toString(), color = color, style = MaterialTheme.typography.headlineMedium)
        // One line: a label wider than the tile steps its size down rather than breaking a word.
        val labelStyle = MaterialTheme.typography.labelMedium
        var labelSize by remember(label, labelStyle) { mutableStateOf(labelStyle.fontSize) }
        Text(
            label, color = color, style = labelStyle, fontSize = labelSize, maxLines = 1, softWrap = false,
            onTextLayout = { if (it.didOverflowWidth) labelSize *= 0.9f },
        )
    }
}

/** A figure tile: [value] in [valueColor] over [label] in [labelColor]. */
@JvmName("showStatRow")
@Composable
fun showStatRow(value: String, label: String, valueColor: Color, labelColor: Color, modifier: Modifier) {
    val dimens = ScaleDimens.current
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.cornerSmall))
            .background(ColorPalette.white)
            .padding(dimens.itemPadding),
    ) {
        Text(value, color = valueColor, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(label, color = labelColor, style = MaterialTheme.typography.labelMedium)
    }
}

/** [label] at the start and [value] at the end of one line. */
@Composable
fun showLabelValueRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = ScaleDimens.current.spacingSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodyMedium)
        Text(value, color = ColorPalette.text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A header with a back button. */
@Composable
fun ActionHeader(onClick: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
        }
    }
}

/** A full-width retry action, as under a failed load. */
@Composable
fun ActionRow(onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), horizontalArrangement = Arrangement.Center) {
        TextButton(onClick = onClick) { Text(stringResource(R.string.retry)) }
    }
}

/**
 * Summary line of the checkout's order panel: the dish count, the number of lines, and the dishes
 * per menu category in menu order (categories with no dish left out). [lines] are the lines to
 * count, already without voided ones.
 */
fun buildOrderSummary(lines: List<OrderLine>, categories: List<MenuCategory>): SplitSummary {
    val byCategory = lines.groupBy { it.classification_id }
    val parts = categories.mapNotNull { category ->
        val count = byCategory[category.id]?.sumOf { it.quantity } ?: 0
        if (count > 0) category.name to count else null
    }
    return SplitSummary(lines.sumOf { it.quantity }.toString(), lines.size.toString(), parts)
}

/** Colours of a payment type without a method code; see [resolvePaymentColors]. */
fun paymentMethodColors(payType: String): PayBrandStyle = resolvePaymentColors(payType, "")

/**
 * Colours of a payment chip. The method code is used unless blank, then the pay type, matched
 * without case: cash green, member accent, WeChat Pay and Alipay their brand colours, others the
 * link colour. The chip is filled with that colour at 12% under text in the full colour, with a
 * border at 40%; an idle chip is neutral.
 */
fun resolvePaymentColors(payType: String, methodCode: String): PayBrandStyle {
    val key = methodCode.ifBlank { payType }.trim().lowercase(Locale.ROOT)
    val brand = when (key) {
        "cash" -> ColorPalette.green
        "member" -> ColorPalette.amountHighlight
        "wechat" -> Color(0xFF07C160)
        "alipay", "alipay_hk" -> Color(0xFF1677FF)
        else -> ColorPalette.link
    }
    return PayBrandStyle(
        brand.copy(alpha = 0.12f).value.toLong(),
        brand.value.toLong(),
        ColorPalette.background.value.toLong(),
        ColorPalette.muted.value.toLong(),
        brand.copy(alpha = 0.4f).value.toLong(),
    )
}
