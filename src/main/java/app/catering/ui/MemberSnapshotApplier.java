package app.catering.ui;

import android.content.Context;

import com.jalvavex.catering.data.MemberSnapshot;

import java.util.List;

/**
 * Copies a looked-up MemberSnapshot into the form states, or resets the lookup states when the
 * snapshot is null.
 */
public final class MemberSnapshotApplier extends t3.i_2 implements s3.c_2 {
    public final String defaultTitle;
    public final R.Y_2 idState;
    public final R.Y_2 phoneState;
    public final R.Y_2 nameState;
    public final R.Y_2 emailState;
    public final R.Y_2 birthdayState;
    public final R.Y_2 cardNoState;
    public final R.Y_2 remarkState;
    public final R.Y_2 tagsState;
    public final R.Y_2 loadedState;
    public final Context appContext;
    public final R.Y_2 infoState;
    public final R.Y_2 canSaveState;
    public MemberSnapshotApplier(
            String defaultTitle,
            R.Y_2 idState,
            R.Y_2 phoneState,
            R.Y_2 nameState,
            R.Y_2 emailState,
            R.Y_2 birthdayState,
            R.Y_2 cardNoState,
            R.Y_2 remarkState,
            R.Y_2 tagsState,
            R.Y_2 loadedState,
            Context appContext,
            R.Y_2 infoState,
            R.Y_2 canSaveState) {
        // Arity 1 matches k, which takes a single argument.
        super(
                1,
                t3.j.class,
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
        this.loadedState = loadedState;
        this.appContext = appContext;
        this.infoState = infoState;
        this.canSaveState = canSaveState;
    }
    @Override
    public final Object k(Object memberObj) {
        MemberSnapshot it = (MemberSnapshot) memberObj;
        // On null, only id, loaded and info are reset; everything the user typed stays. id becomes
        // 0L, loaded false, and info shows defaultTitle.
        if (it != null) {
            this.idState.setValue(it.getId());
            String phone = it.getPhone();
            // Phone is stored as returned, without the "" substitution applied to the other
            // fields.
            this.phoneState.setValue(phone);
            String nameVal = it.getName();
            // When C3.f.n0 holds for the snapshot name, the name already in nameState is kept.
            if (C3.f.n0(nameVal)) {
                nameVal = (String) this.nameState.getValue();
            }
            this.nameState.setValue(nameVal);
            String email = it.getEmail();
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
            String remarkVal = remark != null ? remark : "";
            this.remarkState.setValue(remarkVal);
            List tags = it.getPreference_tags();
            if (tags == null) {
                // A null tag list is replaced by g3.t_2.f, so tagsState never receives null from
                // here.
                tags = g3.t_2.f;
            }
            this.tagsState.setValue(tags);
            this.loadedState.setValue(Boolean.TRUE);
            R.Y_2 info = this.infoState;
            MemberSnapshot memberSnapshot = it;
            Context context = this.appContext;
            info.setValue(MemberEditDialogKt.formatLevelSummary(context, memberSnapshot));
            // canSaveState is true when C3.f.n0 fails for at least one of email, birthday or card
            // number. It reads back the values written above, so it must stay after those setValue
            // calls.
            Boolean valueOf = Boolean.valueOf(!C3.f.n0((String) this.emailState.getValue()) || !C3.f.n0((String) this.birthdayState.getValue()) || !C3.f.n0((String) this.cardNoState.getValue()));
            this.canSaveState.setValue(valueOf);
        } else {
            this.idState.setValue(0L);
            this.loadedState.setValue(Boolean.FALSE);
            this.infoState.setValue(this.defaultTitle);
        }
        return f3.q_2.a;
    }
}
