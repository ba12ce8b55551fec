package stats

import androidx.lifecycle.viewModelScope
import app.catering.tasks.LoadStatsAction
import app.catering.tasks.StatsDashboardViewModel
import kotlinx.coroutines.launch

/**
 * The stats screen's refresh button (PrintSettingsContent2 kind 1): loads the dashboard again.
 * [kind] is the lambda index the caller passes (3, the only one it builds).
 */
class RefreshLambda(val kind: Int, private val viewModel: StatsDashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { LoadStatsAction(viewModel).run() }
    }
}
