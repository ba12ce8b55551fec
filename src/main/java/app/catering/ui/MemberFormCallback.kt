/*
 * Runs a member search by phone and wires its result into the form. Each invocation builds a
 * MemberSnapshotApplier over the form's current states and hands it, together with the trimmed
 * phone, to the lookup function as that function's result callback.
 */
package app.catering.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalvavex.catering.data.MemberSnapshot

/**
 * The member dialog's search: hands the typed phone to [onLookup] with a [MemberSnapshotApplier]
 * that copies the member found (or the reset for none) into the form's states.
 */
class MemberFormCallback(
    private val onLookup: Function2<String, Function1<MemberSnapshot?, Unit>, Unit>,
    private val phoneState: MutableState<String>,
    private val defaultTitle: String,
    private val idState: MutableState<Long>,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val birthdayState: MutableState<String>,
    private val cardNoState: MutableState<String>,
    private val remarkState: MutableState<String>,
    private val tagsState: MutableState<List<String>>,
    private val isMemberState: MutableState<Boolean>,
    private val appContext: Context,
    private val memberLabelState: MutableState<String>,
    private val showMoreState: MutableState<Boolean>,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(phone: String) {
        // A fresh applier is built on every search over the states held now. The unchecked cast
        // gives it the callback type that onLookup takes.
        val apply = MemberSnapshotApplier(
            defaultTitle, idState, phoneState, nameState, emailState, birthdayState, cardNoState, remarkState, tagsState,
            isMemberState, appContext, memberLabelState, showMoreState,
        ) as Function1<MemberSnapshot?, Unit>
        // Surrounding spaces are trimmed first, so " 0612 " and "0612" look up the same phone.
        onLookup(phone.trim(), apply)
    }
}
