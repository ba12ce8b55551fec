/*
 * Looks up a member by phone and passes the callback the member, or null when none is found or the
 * call throws.
 */
package app.catering.tasks

import com.jalvavex.catering.data.MemberSnapshot
import com.jalvavex.catering.data.localizedString
import kotlinx.coroutines.flow.update
import com.jalvavex.catering.R

suspend fun MenuViewModel.MemberPhoneLookup(phone: String, callback: (MemberSnapshot?) -> Unit)
{
    try
    {
        val result = app.api.lookupMemberByPhone(phone)
        callback(if (result.found) result.member else null)
    }
    catch (ex: Exception) {
        // On failure the error shows in UI state, falling back to localized text when the
        // exception has no message.
        uiState.update {
            it.copy(error = ex.message ?: app.localizedString(R.string.member_lookup_error))
        }
        callback(null)
    }
}
