package app.catering.tasks

class LogoutAction(
    private val viewModel: TableViewModel,
    private val onLogout: () -> Unit
) {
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
