/*
 * Logs in with the given credentials, saves the login, applies and syncs regional format settings,
 * then calls onDone. _scanning is set for the whole attempt, and _error receives any failure
 * message.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import com.jalvavex.catering.R
import com.jalvavex.catering.data.ApiException
import com.jalvavex.catering.data.localizedString

class LoginAction(
    private val viewModel: SettingsViewModel,
    private val username: String,
    private val password: String,
    private val onDone: () -> Unit
) : Task, suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(viewModel: SettingsViewModel, username: String, password: String, onDone: () -> Unit, completion: Continuation<*>?) :
        this(viewModel, username, password, onDone)

    /**
     * Lets the action be launched directly as a suspend lambda that takes a scope; the scope
     * itself is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    override suspend fun run() {
        val app = viewModel.app
        viewModel._scanning.value = true
        viewModel._error.value = null
        try {
            val d = app.api.login(username, password)
            app.authRepository.saveLogin(d)
            val r = d.userinfo?.regional
            // A profile is applied only when the response carries regional settings.
            if (r != null) app.regionalFormatRepository.applyProfile(r)
            // A failed sync must not fail the login
            runCatching { app.regionalFormatRepository.syncFromServer(r) }
            // Called only after a successful save; if onDone throws, the exception is reported as
            // a login error.
            onDone()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Uses the exception's own message and falls back to the localized login-failed string
            // when it has none.
            viewModel._error.value = (e as? ApiException)?.message ?: e.message ?: app.localizedString(R.string.err_login_failed)
        } finally {
            viewModel._scanning.value = false
        }
    }
}
