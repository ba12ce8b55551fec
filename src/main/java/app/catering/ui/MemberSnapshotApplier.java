/*
 * Function1 that copies a looked-up MemberSnapshot into the member form's state holders, or resets
 * the member markers when it receives null. For a snapshot it writes id, phone and name, turns
 * missing email, birthday, card number and remark into empty strings, and stores the tag list. It
 * then sets isMemberState to true, formats the member label, and expands the optional fields when
 * any of them has text. The null case touches only the id, the member flag and the label. It
 * extends FunctionReferenceImpl so that the instance also carries the arity, name and signature of
 * the function it stands for.
 */
package app.catering.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.content.Context;

import com.jalvavex.catering.data.MemberSnapshot;

import java.util.List;

public final class MemberSnapshotApplier extends FunctionReferenceImpl implements Function1 {
    /**
     * Label written to memberLabelState when invoke receives null.
     */
    public final String defaultTitle;
    public final MutableState idState;
    public final MutableState phoneState;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState birthdayState;
    public final MutableState cardNoState;
    public final MutableState remarkState;
    public final MutableState tagsState;
    public final MutableState isMemberState;
    public final Context appContext;
    public final MutableState memberLabelState;
    public final MutableState showMoreState;
    public MemberSnapshotApplier(
            String defaultTitle,
            MutableState idState,
            MutableState phoneState,
            MutableState nameState,
            MutableState emailState,
            MutableState birthdayState,
            MutableState cardNoState,
            MutableState remarkState,
            MutableState tagsState,
            MutableState isMemberState,
            Context appContext,
            MutableState memberLabelState,
            MutableState showMoreState) {
        // Arity 1 matches invoke's single argument, and the owner, name and signature string are
        // stored by the base class to describe the referenced function.
        super(
                1,
                Intrinsics.Kotlin.class,
                "applyMember",
                "MemberProfileDialog$applyMember(Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/jalvavex/catering/data/MemberSnapshot;)V",
                0);
        this.defaultTitle = defaultTitle;
        this.idState = idState;
        this.phoneState = phoneState;
        this.nameState = nameState;
        this.emailState = emailState;
        this.birthdayState = birthdayState;
        this.cardNoState = cardNoState;
        this.remarkState = remarkState;
        this.tagsState = tagsState;
        this.isMemberState = isMemberState;
        this.appContext = appContext;
        this.memberLabelState = memberLabelState;
        this.showMoreState = showMoreState;
    }
    @Override
    public final Object invoke(Object memberObj) {
        MemberSnapshot it = (MemberSnapshot) memberObj;
        if (it != null) {
            // The id and phone are copied as the snapshot returns them, with no null replacement,
            // unlike the fields below.
            this.idState.setValue(it.getId());
            String phone = it.getPhone();
            this.phoneState.setValue(phone);
            String nameVal = it.getName();
            // When StringsKt.isBlank holds for the snapshot name, the name already in nameState is kept.
            if (StringsKt.isBlank(nameVal)) {
                nameVal = (String) this.nameState.getValue();
            }
            this.nameState.setValue(nameVal);
            String email = it.getEmail();
            // A missing email becomes the empty string, so emailState always holds a String for
            // the isBlank check at the end.
            if (email == null) {
                email = "";
            }
            this.emailState.setValue(email);
            String birthday = it.getBirthday();
            if (birthday == null) {
                birthday = "";
            }
            this.birthdayState.setValue(birthday);
            String cardNo = it.getCard_no();
            if (cardNo == null) {
                cardNo = "";
            }
            this.cardNoState.setValue(cardNo);
            String remark = it.getRemark();
            // Same null rule as email: for example, a null remark is stored as the empty string.
            String remarkVal = remark != null ? remark : "";
            this.remarkState.setValue(remarkVal);
            List tags = it.getPreference_tags();
            if (tags == null) {
                // A null tag list is replaced by EmptyList.INSTANCE, so tagsState never receives null from
                // here.
                tags = EmptyList.INSTANCE;
            }
            this.tagsState.setValue(tags);
            // Set before the label so that both describe the same found member.
            this.isMemberState.setValue(Boolean.TRUE);
            MutableState info = this.memberLabelState;
            MemberSnapshot memberSnapshot = it;
            Context context = this.appContext;
            // The label text comes from MemberEditDialogKt.formatLevelSummary using the context
            // and the whole snapshot.
            info.setValue(MemberEditDialogKt.formatLevelSummary(context, memberSnapshot));
            // showMoreState is true when StringsKt.isBlank fails for at least one of email, birthday or card
            // number. It reads back the values written above, so it must stay after those setValue
            // calls.
            Boolean valueOf = Boolean.valueOf(!StringsKt.isBlank((String) this.emailState.getValue()) || !StringsKt.isBlank((String) this.birthdayState.getValue()) || !StringsKt.isBlank((String) this.cardNoState.getValue()));
            // Example: email blank, birthday blank and card number "12" give true, so the form
            // opens with the extra fields visible.
            this.showMoreState.setValue(valueOf);
        } else {
            // Only the id becomes 0L, the member flag false and the label defaultTitle. Name,
            // phone, email, the other fields and showMoreState keep whatever they held before.
            this.idState.setValue(0L);
            this.isMemberState.setValue(Boolean.FALSE);
            this.memberLabelState.setValue(this.defaultTitle);
        }
        // Both branches return Unit, and neither reports whether a snapshot was applied.
        return Unit.INSTANCE;
    }
}
