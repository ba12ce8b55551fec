/*
 * Looks up a member by phone through the app's api and passes the outcome to onResult, always with
 * true as the second argument. A lookup that reports not found yields a null member. A failed
 * lookup first writes an error message into the view model's state and then reports null.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import com.jalvavex.catering.data.MemberSnapshot
import com.jalvavex.catering.R
import com.jalvavex.catering.data.localizedString

class MemberPhoneLookupAction(
    private val viewModel: TableViewModel,
    private val phone: String,
    private val onResult: (MemberSnapshot?, Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** As the screens launch it: the coroutine's completion comes along and is not kept. */
    constructor(viewModel: TableViewModel, phone: String, onResult: (MemberSnapshot?, Boolean) -> Unit, completion: Continuation<*>?) :
        this(viewModel, phone, onResult)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = viewModel
        val app = vm.app
        val _uiState = vm._state
        try {
            val api = app.api
            val lookup = api.lookupMemberByPhone(phone)
            val member = lookup.member
            val found = lookup.found
            // The member is passed only when found is true, so a member returned with found false
            // still reaches the caller as null.
            onResult(if (found) member else null, true)
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops instead of showing an error.
            if (e is CancellationException) throw e
            while (true) {
                val current = _uiState.value
                val msg = e.message ?: app.localizedString(R.string.member_lookup_failed)
                // The write is retried until compareAndSet wins, and onResult runs only after the
                // error has been stored.
                if (_uiState.compareAndSet(current, current.copy(error = msg))) {
                    onResult(null, true)
                    break
                }
            }
        }
    }
}
