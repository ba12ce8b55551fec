/*
 * Saves a member profile through the app's api, hands the returned snapshot to the view model's
 * store and then calls onSaved. savingMember is true in the UI state for the whole call. The
 * finally block clears it after success, error and cancellation alike. A failure other than
 * cancellation puts its message into the state's error and skips onSaved.
 */
package app.catering.tasks

import kotlinx.coroutines.CancellationException

class SaveMemberProfileAction(
    private val viewModel: MenuViewModel,
    private val billId: Long,
    private val id: Long,
    private val phone: String,
    private val name: String,
    private val email: String,
    private val birthday: String,
    private val cardNo: String,
    private val remark: String,
    private val preferenceTags: List<String>,
    private val onSaved: kotlin.jvm.functions.Function0<Unit>
) {
    suspend fun run() {
        val vm = viewModel
        val _uiState = vm.uiState
        while (true) {
            val current = _uiState.value
            // The flag is set before the request, so the screen sees saving even if the call fails
            // at once.
            if (_uiState.compareAndSet(current, current.copy(savingMember = true))) break
        }
        try {
            val api = vm.app.api
            // member_id is null when id is zero or below, so id 0 sends null and id 42 sends 42.
            // session_id carries billId.
            val mapOfResult = mapOf(
                "session_id" to billId,
                "member_id" to id.takeIf { it > 0 },
                "phone" to phone,
                "name" to name,
                "email" to email,
                "birthday" to birthday,
                "card_no" to cardNo,
                "remark" to remark,
                "preference_tags" to preferenceTags
            )
            val snapshot = api.saveMemberProfile(mapOfResult)
            vm.store.updateMember(snapshot)
            onSaved()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            while (true) {
                val current = _uiState.value
                if (_uiState.compareAndSet(current, current.copy(error = e.message))) break
            }
        } finally {
            while (true) {
                val current = _uiState.value
                if (_uiState.compareAndSet(current, current.copy(savingMember = false))) break
            }
        }
    }
}
