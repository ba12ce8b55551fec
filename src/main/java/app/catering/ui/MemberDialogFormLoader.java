/*
 * Fills a member edit form's state holders from an optional MemberSnapshot inside a coroutine.
 * create builds a fresh copy holding the same captured values and continuation, and invoke runs
 * that copy's invokeSuspend at once. The body never suspends, so it finishes in that one call.
 * Values the snapshot lacks fall back to the passed-in phone and name, empty strings, id 0, an
 * empty list or a null label. Two flags are then derived from what was stored.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.jalvavex.catering.data.MemberSnapshot;

import java.util.List;

/**
 * Coroutine body that copies a loaded member into the form's state holders. When visible is false
 * it leaves every holder untouched.
 */
public final class MemberDialogFormLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null when there is no member; every read in invokeSuspend checks for that first.
     */
    public final MemberSnapshot member;
    public final boolean visible;
    /**
     * Used for the phone holder only when the snapshot or its phone is null; defaultName plays the
     * same part for the name holder.
     */
    public final String defaultPhone;
    public final String defaultName;
    public final MutableState memberIdState;
    public final MutableState cardNoState;
    public final MutableState remarkState;
    public final MutableState preferenceTagsState;
    public final MutableState hasMemberIdState;
    public final Context context;
    public final MutableState memberLabelState;
    public final MutableState hasContactInfoState;
    public final MutableState phoneState;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState birthdayState;

    /**
     * Holders arrive in the order id, phone, name, email, birthday, card, remark, tags, has-id,
     * then context, label and contact flag, which differs from the field order; create must pass
     * them in this same order.
     */
    public MemberDialogFormLoader(boolean visible, MemberSnapshot memberSnapshot, String str, String str2, MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3, MutableState mutableStateHolder4, MutableState mutableStateHolder5, MutableState mutableStateHolder6, MutableState mutableStateHolder7, MutableState mutableStateHolder8, MutableState mutableStateHolder9, Context context, MutableState mutableStateHolder10, MutableState mutableStateHolder11, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.visible = visible;
        this.member = memberSnapshot;
        this.defaultPhone = str;
        this.defaultName = str2;
        this.memberIdState = mutableStateHolder;
        this.phoneState = mutableStateHolder2;
        this.nameState = mutableStateHolder3;
        this.emailState = mutableStateHolder4;
        this.birthdayState = mutableStateHolder5;
        this.cardNoState = mutableStateHolder6;
        this.remarkState = mutableStateHolder7;
        this.preferenceTagsState = mutableStateHolder8;
        this.hasMemberIdState = mutableStateHolder9;
        this.context = context;
        this.memberLabelState = mutableStateHolder10;
        this.hasContactInfoState = mutableStateHolder11;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares every captured holder, so its writes reach the same form state; the
        // scope in obj is not stored.
        return new MemberDialogFormLoader(this.visible, this.member, this.defaultPhone, this.defaultName, this.memberIdState, this.phoneState, this.nameState, this.emailState, this.birthdayState, this.cardNoState, this.remarkState, this.preferenceTagsState, this.hasMemberIdState, this.context, this.memberLabelState, this.hasContactInfoState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a new copy and returns Unit.INSTANCE whatever the body returns.
        MemberDialogFormLoader memberDialogFormLoader = (MemberDialogFormLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        memberDialogFormLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure result; otherwise that value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        if (this.visible) {
            MemberSnapshot memberSnapshot = this.member;
            // A null snapshot gives id 0, the value the has-id check below treats as no member.
            Long l = memberSnapshot != null ? memberSnapshot.getId() : 0L;
            this.memberIdState.setValue(l);
            // Phone and name fall back to the values typed before the member was loaded.
            String phone;
            if (memberSnapshot == null || (phone = memberSnapshot.getPhone()) == null) {
                phone = this.defaultPhone;
            }
            this.phoneState.setValue(phone);
            String name;
            if (memberSnapshot == null || (name = memberSnapshot.getName()) == null) {
                name = this.defaultName;
            }
            this.nameState.setValue(name);
            String str = "";
            String email = memberSnapshot != null ? memberSnapshot.getEmail() : null;
            // Email, birthday and card number each map null to an empty string, so the isBlank
            // checks at the end never see null.
            this.emailState.setValue(email == null ? "" : email);
            String birthday = memberSnapshot != null ? memberSnapshot.getBirthday() : null;
            this.birthdayState.setValue(birthday == null ? "" : birthday);
            String cardNo = memberSnapshot != null ? memberSnapshot.getCard_no() : null;
            this.cardNoState.setValue(cardNo == null ? "" : cardNo);
            String remark = memberSnapshot != null ? memberSnapshot.getRemark() : null;
            if (remark != null) {
                str = remark;
            }
            this.remarkState.setValue(str);
            // A missing snapshot and a missing tag list both fall back to EmptyList.INSTANCE, so the holder
            // never receives the null tag list.
            List emptyList = EmptyList.INSTANCE;
            List list = emptyList;
            if (memberSnapshot != null) {
                list = memberSnapshot.getPreference_tags();
            }
            if (list != null) {
                emptyList = list;
            }
            this.preferenceTagsState.setValue(emptyList);
            // True only for a positive id, so a missing snapshot and an id of 0 both give false;
            // for example id 42 gives true.
            this.hasMemberIdState.setValue(Boolean.valueOf((memberSnapshot != null ? memberSnapshot.getId() : 0L) > 0L));
            MutableState mutableStateHolder = this.memberLabelState;
            Context context = this.context;
            // A missing snapshot stores null; otherwise MemberEditDialogKt.formatLevelSummary
            // builds the label from the context and snapshot.
            mutableStateHolder.setValue(memberSnapshot != null ? MemberEditDialogKt.formatLevelSummary(context, memberSnapshot) : null);
            MutableState mutableStateHolder2 = this.hasContactInfoState;
            // Reads back the email, birthday and card number holders just set, so this must stay
            // after those setValue calls. It is true when StringsKt.isBlank is false for at least one of the
            // three.
            mutableStateHolder2.setValue(Boolean.valueOf(!StringsKt.isBlank((String) this.emailState.getValue()) || !StringsKt.isBlank((String) this.birthdayState.getValue()) || !StringsKt.isBlank((String) this.cardNoState.getValue())));
        }
        // The value is returned directly rather than COROUTINE_SUSPENDED, so the caller has the
        // result as soon as this returns.
        return Unit.INSTANCE;
    }
}
