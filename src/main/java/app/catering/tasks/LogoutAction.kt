package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LogoutAction(
    private val viewModel: TableViewModel,
    private val onLogout: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(viewModel: TableViewModel, onLogout: () -> Unit, completion: Continuation<*>?) : this(viewModel, onLogout)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = viewModel
        val app = vm.app
        val sessions = app.authRepository
        // onLogout runs only after logout and locking both return without throwing.
        sessions.logout()
        val app2 = vm.app
        app2.appLock.release()
        onLogout()
    }
}
