package app.catering.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RegionalFormat;

import java.util.List;

import dialog.ScaffoldKt;
import app.scale.ScaleDimens;
import app.scale.StyleDefaults;

public abstract class MemberEditDialogKt {
    /**
     * A null level name, or one that C3.f.n0 rejects, ends up as an empty string, so the summary
     * format always receives all three arguments. Otherwise the name is first wrapped in its own
     * format string.
     */
    public static final String formatLevelSummary(Context context, MemberSnapshot memberSnapshot) {
        String level_name = memberSnapshot.getLevel_name();
        if (level_name != null) {
            if (C3.f.n0(level_name)) {
                level_name = null;
            }
            if (level_name != null) {
                level_name = context.getString(2131689761, level_name);
            }
        }
        if (level_name == null) {
            level_name = "";
        }
        // The balance always uses the default regional format, not a per-member one.
        String string = context.getString(2131689762, level_name, Integer.valueOf(memberSnapshot.getScore()), RegionalFormat.Companion.getDEFAULT().formatAmount(memberSnapshot.getBalance()));
        t3.k_2.e(string, "getString(...)");
        return string;
    }

    public static final void MemberEditDialog(final boolean visible, final long memberId, final MemberSnapshot memberSnapshot, final String guestName, final String guestPhone, final List<String> presetLabels, final boolean saving, final s3.a_2 onDismiss, final s3.e_2 onLookup, final s3.h_2 onSave, R.p_2 composer, final int changed) {
        int dirty;
        t3.k_2.f(guestName, "guestName");
        t3.k_2.f(guestPhone, "guestPhone");
        t3.k_2.f(presetLabels, "presetLabels");
        t3.k_2.f(onDismiss, "onDismiss");
        t3.k_2.f(onLookup, "onLookup");
        t3.k_2.f(onSave, "onSave");
        composer.S(-1734312403);
        // Each parameter has a 3-bit slot in changed/dirty: 4 means changed and 2 means unchanged.
        // Slot 0 is visible (mask 6), slot 2 is memberSnapshot (384 = 6 << 6), and so on up to
        // onSave (805306368 = 6 << 27). Slot 1 (memberId) is never tested. The skip test checks
        // bit 1 of every tested slot plus bit 0, so a change to memberId alone still allows
        // skipping.
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(memberSnapshot) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(guestName) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(guestPhone) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(presetLabels) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.g(saving) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.h(onDismiss) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.h(onLookup) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.h(onSave) ? 536870912 : 268435456;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((306783363 & dirty) == 306783362 && composer.x()) {
            composer.L();
        } else if (!visible) {
            // When hidden, nothing is composed. The method returns here with the restart lambda
            // tagged 0, so it never reaches the registration at the end.
            R.n0_2 endRestartGroup = composer.r();
            if (endRestartGroup != null) {
                endRestartGroup.d = new MemberLambda(visible, memberId, memberSnapshot, guestName, guestPhone, presetLabels, saving, onDismiss, onLookup, onSave, changed, 0);
                return;
            }
            return;
        } else {
            // The form states are re-created whenever the visibility flag changes.
            boolean visibleChanged = (dirty & 14) == 4;
            composer.Q(303660214);
            Object remembered = composer.G();
            R.S_2 empty = R.l_2.a;
            R.S_2 policy = R.S_2.k;
            // visibleChanged holds only when slot 0 reads exactly 4. A reading of 2 keeps the
            // remembered form values and any edits made in them.
            if (visibleChanged || remembered == empty) {
                // With no snapshot, the id starts at 0.
                remembered = R.d_2.M(Long.valueOf(memberSnapshot != null ? memberSnapshot.getId() : 0L), policy);
                composer.a0(remembered);
            }
            R.Y_2 idState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303662529);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                String phone;
                // A missing snapshot or phone falls back to guestPhone. The name below falls back
                // to guestName the same way.
                if (memberSnapshot == null || (phone = memberSnapshot.getPhone()) == null) {
                    phone = guestPhone;
                }
                remembered = R.d_2.M(phone, policy);
                composer.a0(remembered);
            }
            R.Y_2 phoneState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303665151);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                String name;
                if (memberSnapshot == null || (name = memberSnapshot.getName()) == null) {
                    name = guestName;
                }
                remembered = R.d_2.M(name, policy);
                composer.a0(remembered);
            }
            R.Y_2 nameState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303667741);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                String email = memberSnapshot != null ? memberSnapshot.getEmail() : null;
                // Missing email, birthday, card number and remark all start as "", so these text
                // states never hold null.
                remembered = R.d_2.M(email == null ? "" : email, policy);
                composer.a0(remembered);
            }
            R.Y_2 emailState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303670368);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                String birthday = memberSnapshot != null ? memberSnapshot.getBirthday() : null;
                remembered = R.d_2.M(birthday == null ? "" : birthday, policy);
                composer.a0(remembered);
            }
            R.Y_2 birthdayState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303673023);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                String cardNo = memberSnapshot != null ? memberSnapshot.getCard_no() : null;
                remembered = R.d_2.M(cardNo == null ? "" : cardNo, policy);
                composer.a0(remembered);
            }
            R.Y_2 cardNoState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303675646);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                String remark = memberSnapshot != null ? memberSnapshot.getRemark() : null;
                remembered = R.d_2.M(remark == null ? "" : remark, policy);
                composer.a0(remembered);
            }
            R.Y_2 remarkState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303678311);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                List<String> tags = memberSnapshot != null ? memberSnapshot.getPreference_tags() : null;
                // Missing preference tags start as g3.t_2.f.
                remembered = R.d_2.M(tags == null ? g3.t_2.f : tags, policy);
                composer.a0(remembered);
            }
            R.Y_2 tagsState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303681299);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                // The lookup state always starts null and is cleared each time the visibility
                // changes.
                remembered = R.d_2.M(null, policy);
                composer.a0(remembered);
            }
            R.Y_2 lookupState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303683741);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                // Only a snapshot id above 0 counts as a member. A null snapshot or an id of 0
                // does not.
                remembered = R.d_2.M(Boolean.valueOf((memberSnapshot != null ? memberSnapshot.getId() : 0L) > 0L), policy);
                composer.a0(remembered);
            }
            R.Y_2 isMemberState = (R.Y_2) remembered;
            composer.p(false);
            composer.Q(303686527);
            remembered = composer.G();
            if (visibleChanged || remembered == empty) {
                boolean hasExtraInfo;
                String email;
                // showMore starts true when email, birthday or card number is non-null and not
                // rejected by C3.f.n0. It starts false only when all three fail that test.
                if (memberSnapshot == null || (email = memberSnapshot.getEmail()) == null || C3.f.n0(email)) {
                    String birthday;
                    if (memberSnapshot != null && (birthday = memberSnapshot.getBirthday()) != null && !C3.f.n0(birthday)) {
                        hasExtraInfo = true;
                    } else {
                        String cardNo;
                        if (memberSnapshot != null && (cardNo = memberSnapshot.getCard_no()) != null && !C3.f.n0(cardNo)) {
                            hasExtraInfo = true;
                        } else {
                            hasExtraInfo = false;
                        }
                    }
                } else {
                    hasExtraInfo = true;
                }
                remembered = R.d_2.M(Boolean.valueOf(hasExtraInfo), policy);
                composer.a0(remembered);
            }
            R.Y_2 showMoreState = (R.Y_2) remembered;
            composer.p(false);
            ScaleDimens currentStyle = StyleDefaults.currentStyle(composer);
            E.d_2 appColors = O.i0_2.b(composer).c;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String contentLabel = Q2.a_2.O(2131689765, composer);
            Boolean visibleKey = Boolean.valueOf(visible);
            composer.Q(303742662);
            // (dirty & 57344) == 16384 tests that guestPhone was reported changed. (dirty & 7168)
            // == 2048 does the same for guestName.
            boolean loaderChanged = visibleChanged | composer.f(idState) | composer.h(memberSnapshot) | composer.f(phoneState) | ((57344 & dirty) == 16384) | composer.f(nameState) | ((dirty & 7168) == 2048) | composer.f(emailState) | composer.f(birthdayState) | composer.f(cardNoState) | composer.f(remarkState) | composer.f(tagsState) | composer.f(isMemberState) | composer.f(lookupState) | composer.h(context) | composer.f(showMoreState);
            Object loader = composer.G();
            if (loaderChanged || loader == empty) {
                loader = new MemberFormLoader2(visible, memberSnapshot, guestPhone, guestName, idState, phoneState, nameState, emailState, birthdayState, cardNoState, remarkState, tagsState, isMemberState, context, lookupState, showMoreState, null);
                composer.a0(loader);
            }
            s3.e_2 loadEffect = (s3.e_2) loader;
            composer.p(false);
            // The load effect is keyed on visible and memberSnapshot, so it runs again when either
            // one changes.
            R.d_2.g(visibleKey, memberSnapshot, loadEffect, composer);
            Z.c_2 composableLambda = ReservationRowLambdas.pickerLambda;
            // The title uses a different string resource while saving.
            final String title = saving ? B.u_2.h(composer, 826893188, 2131689771, composer, false) : B.u_2.h(composer, 826960365, 2131690020, composer, false);
            composer.Q(303773433);
            // (dirty & 1879048192) == 536870912 tests that onSave was reported changed.
            boolean saveChanged = composer.f(idState) | ((dirty & 1879048192) == 536870912) | composer.f(phoneState) | composer.f(nameState) | composer.f(emailState) | composer.f(birthdayState) | composer.f(cardNoState) | composer.f(remarkState) | composer.f(tagsState);
            Object saveAction = composer.G();
            if (saveChanged || saveAction == empty) {
                saveAction = new ReservationSaveAction(onSave, idState, phoneState, nameState, emailState, birthdayState, cardNoState, remarkState, tagsState);
                composer.a0(saveAction);
            }
            s3.a_2 onConfirm = (s3.a_2) saveAction;
            composer.p(false);
            // Confirm requires that no save is in progress and that the phone text is non-empty
            // after C3.f.B0.
            boolean confirmEnabled = !saving && C3.f.B0((String) phoneState.getValue()).toString().length() > 0;
            float dialogWidth = currentStyle.dialogWidth;
            MemberProfileContent memberProfileContent = new MemberProfileContent(currentStyle, phoneState, onLookup, idState, nameState, emailState, birthdayState, cardNoState, remarkState, tagsState, isMemberState, lookupState, context, showMoreState, contentLabel, presetLabels, appColors);
            Z.c_2 content = Z.h_2.b(1498765083, memberProfileContent, composer);
            // The onDismiss slot is moved into Scaffold's first slot. If it changed, 8388608 >> 21
            // = 4; if unchanged, 4194304 >> 21 = 2.
            ScaffoldKt.Scaffold(onDismiss, composableLambda, title, onConfirm, null, null, confirmEnabled, false, true, true, 0.0f, dialogWidth, currentStyle.dialogMaxHeight, content, composer, ((dirty >> 21) & 14) | 905969712, 3072, 1200);
        }
        R.n0_2 endRestartGroup2 = composer.r();
        if (endRestartGroup2 != null) {
            // This registration is tagged 1. The hidden branch registers with tag 0 instead.
            endRestartGroup2.d = new MemberLambda(visible, memberId, memberSnapshot, guestName, guestPhone, presetLabels, saving, onDismiss, onLookup, onSave, changed, 1);
        }
    }
}
