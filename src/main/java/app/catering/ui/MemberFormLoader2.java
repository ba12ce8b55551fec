package app.catering.ui;

import android.content.Context;

import com.jalvavex.catering.data.MemberSnapshot;

import java.util.List;

/**
 * Coroutine body that copies a loaded member into the form's state holders. When isMember is false
 * it leaves every holder untouched.
 */
public final class MemberFormLoader2 extends l3.i_2 implements s3.e_2 {
    public final MemberSnapshot member;
    public final boolean isMember;
    public final String defaultPhone;
    public final String defaultName;
    public final R.Y_2 memberIdState;
    public final R.Y_2 cardNoState;
    public final R.Y_2 remarkState;
    public final R.Y_2 preferenceTagsState;
    public final R.Y_2 hasMemberIdState;
    public final Context context;
    public final R.Y_2 memberLabelState;
    public final R.Y_2 hasContactInfoState;
    public final R.Y_2 phoneState;
    public final R.Y_2 nameState;
    public final R.Y_2 emailState;
    public final R.Y_2 birthdayState;

    public MemberFormLoader2(boolean isMember, MemberSnapshot memberSnapshot, String str, String str2, R.Y_2 mutableStateHolder, R.Y_2 mutableStateHolder2, R.Y_2 mutableStateHolder3, R.Y_2 mutableStateHolder4, R.Y_2 mutableStateHolder5, R.Y_2 mutableStateHolder6, R.Y_2 mutableStateHolder7, R.Y_2 mutableStateHolder8, R.Y_2 mutableStateHolder9, Context context, R.Y_2 mutableStateHolder10, R.Y_2 mutableStateHolder11, j3.d_2 continuation) {
        super(2, continuation);
        this.isMember = isMember;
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

    /**
     * Builds a fresh copy with the same captured fields for each continuation. Any field added to
     * the constructor must also be passed here, or the copy loses it.
     */
    @Override
    public final j3.d_2 create(Object obj, j3.d_2 continuation) {
        return new MemberFormLoader2(this.isMember, this.member, this.defaultPhone, this.defaultName, this.memberIdState, this.phoneState, this.nameState, this.emailState, this.birthdayState, this.cardNoState, this.remarkState, this.preferenceTagsState, this.hasMemberIdState, this.context, this.memberLabelState, this.hasContactInfoState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a new copy and returns f3.q_2.a whatever the body returns.
        MemberFormLoader2 memberFormLoader2 = (MemberFormLoader2) create((E3.x_2) obj, (j3.d_2) obj2);
        f3.q_2 unit = f3.q_2.a;
        memberFormLoader2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k3.a_2 coroutineSingletons = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(obj);
        if (this.isMember) {
            MemberSnapshot memberSnapshot = this.member;
            // A missing snapshot stores id 0, which the hasMemberId check below treats as no
            // member id.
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
            // Email, birthday, card number and remark are stored as "" rather than null when
            // missing, so the text fields and the checks below never see null.
            String str = "";
            String email = memberSnapshot != null ? memberSnapshot.getEmail() : null;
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
            // A missing snapshot and a missing tag list both fall back to g3.t_2.f, so the holder
            // never receives the null tag list.
            List emptyList = g3.t_2.f;
            List list = emptyList;
            if (memberSnapshot != null) {
                list = memberSnapshot.getPreference_tags();
            }
            if (list != null) {
                emptyList = list;
            }
            this.preferenceTagsState.setValue(emptyList);
            // Only a positive id counts as having a member id. Zero, including the fallback for a
            // missing snapshot, gives false.
            this.hasMemberIdState.setValue(Boolean.valueOf((memberSnapshot != null ? memberSnapshot.getId() : 0L) > 0L));
            R.Y_2 mutableStateHolder = this.memberLabelState;
            Context context = this.context;
            // The level label is null when there is no snapshot.
            mutableStateHolder.setValue(memberSnapshot != null ? MemberEditDialogKt.formatLevelSummary(context, memberSnapshot) : null);
            R.Y_2 mutableStateHolder2 = this.hasContactInfoState;
            // Reads back the email, birthday and card number holders just set, so this must stay
            // after those setValue calls. It is true when C3.f.n0 is false for at least one of the
            // three.
            mutableStateHolder2.setValue(Boolean.valueOf(!C3.f.n0((String) this.emailState.getValue()) || !C3.f.n0((String) this.birthdayState.getValue()) || !C3.f.n0((String) this.cardNoState.getValue())));
        }
        return f3.q_2.a;
    }
}
