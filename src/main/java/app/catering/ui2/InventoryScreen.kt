@file:JvmName("CateringUiUtils")
@file:JvmMultifileClass

package app.catering.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catering.tasks.InventoryUiState
import app.catering.tasks.ProductStatisticsViewModel
import app.catering.ui.OrderContentLambda
import app.scale.ScaleDimens
import kotlinx.coroutines.CoroutineScope
import com.jalvavex.catering.R

/**
 * The inventory screen (route "inventory"): the image toggle, refresh and close at the top, then
 * the status filters, the product grid with its sold-out switches and the pager. Page 1 loads
 * when shown.
 */
@Composable
fun InventoryScreen(onBack: () -> Unit) {
    val viewModel: ProductStatisticsViewModel = viewModel()
    // collectAsState holds its value in a MutableState, as the decompiled bodies expect.
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.state.collectAsState() as MutableState<InventoryUiState>
    val dimens = ScaleDimens.current
    // Reloads page 1 while nothing is shown and nothing loads.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = RemoveEmptyState(viewModel, uiState, null) as suspend CoroutineScope.() -> Unit)
    ScreenShell(
        title = stringResource(R.string.main_inventory),
        actions = { ContentBody(PrintSettingsContent2(dimens, viewModel, uiState, onBack, 0)) },
    ) {
        OrderContentLambda(dimens, uiState, viewModel, 6).invoke(this, currentComposer, 0)
    }
}
