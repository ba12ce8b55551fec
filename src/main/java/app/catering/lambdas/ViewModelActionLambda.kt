package app.catering.lambdas

import androidx.lifecycle.viewModelScope
import app.catering.tasks.BillsViewModel
import app.catering.tasks.CompletedSessionsLoader
import kotlinx.coroutines.launch

/** The bills screen's reload button (kind 2, the only kind its callers build): loads the completed sessions again. */
class ViewModelActionLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: BillsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { CompletedSessionsLoader(viewModel).load() }
    }
}
