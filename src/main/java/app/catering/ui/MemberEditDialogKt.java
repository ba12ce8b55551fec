/*
 * Builds the member edit dialog as a Compose function, along with a helper that formats a member's
 * level summary. While visible, the dialog keeps one remembered MutableState per form field,
 * seeded from the member snapshot or the guest values. A LaunchedEffect runs a form loader that
 * receives these states. The save action and the profile content get the same states, and
 * DialogScaffold receives both. The dialog draws nothing when it is hidden. Every field state is
 * rebuilt when the composer reports that visible changed, which discards any edits made earlier.
 */
package app.catering.ui;

import androidx.compose.foundation.shape.CornerBasedShape;
import kotlin.jvm.functions.Function8;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RegionalFormat;

import java.util.List;

import widgets.Widgets;
import app.scale.ScaleDimens;
import app.scale.StyleDefaults;
import com.jalvavex.catering.R;

public abstract class MemberEditDialogKt {
    /**
     * A null level name, or one that StringsKt.isBlank rejects, ends up as an empty string, so the summary
     * format always receives all three arguments. Otherwise the name is first wrapped in its own
     * format string.
     */
    public static final String formatLevelSummary(Context context, MemberSnapshot memberSnapshot) {
        String level_name = memberSnapshot.getLevel_name();
        if (level_name != null) {
            if (StringsKt.isBlank(level_name)) {
                level_name = null;
            }
            if (level_name != null) {
                level_name = context.getString(R.string.member_level_prefix, level_name);
            }
        }
        if (level_name == null) {
            level_name = "";
        }
        // The three format arguments are the level text, the score as an Integer, and the balance
        // formatted by the default RegionalFormat.
        String string = context.getString(R.string.member_summary, level_name, Integer.valueOf(memberSnapshot.getScore()), RegionalFormat.Companion.getDEFAULT().formatAmount(memberSnapshot.getBalance()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * memberId is only passed on to the restart lambdas. It has no slot of its own in the dirty
     * flags computed below.
     */
    public static final void MemberEditDialog(final boolean visible, final long memberId, final MemberSnapshot memberSnapshot, final String guestName, final String guestPhone, final List presetLabels, final boolean saving, final Function0 onDismiss, final Function2 onLookup, final Function8 onSave, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(guestName, "guestName");
        Intrinsics.checkNotNullParameter(guestPhone, "guestPhone");
        Intrinsics.checkNotNullParameter(presetLabels, "presetLabels");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onLookup, "onLookup");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer.startRestartGroup(-1734312403);
        // Each checked parameter has a pair of bits in dirty, where the higher bit means changed
        // and the lower bit means unchanged. For visible these are 4 and 2. The composer is asked
        // only when the caller's changed word leaves that pair at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            // Object parameters are compared with changedInstance, which checks identity, while
            // Strings and Booleans use changed.
            dirty |= composer.changedInstance(memberSnapshot) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(guestName) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(guestPhone) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(presetLabels) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(saving) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onLookup) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onSave) ? 536870912 : 268435456;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((306783363 & dirty) == 306783362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!visible) {
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new MemberLambda(visible, memberId, memberSnapshot, guestName, guestPhone, presetLabels, saving, onDismiss, onLookup, onSave, changed, 0));
                return;
            }
            return;
        } else {
            // The form states are re-created whenever the visibility flag changes.
            boolean visibleChanged = (dirty & 14) == 4;
            // Each remembered state sits in its own replace group with a fixed key. This keeps
            // slot positions stable while the fields are created one after another.
            composer.startReplaceGroup(303660214);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (visibleChanged || remembered == empty) {
                // The id starts as the snapshot's id, or as 0L when there is no snapshot.
                remembered = SnapshotStateKt.mutableStateOf(Long.valueOf(memberSnapshot != null ? memberSnapshot.getId() : 0L), policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState idState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303662529);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                String phone;
                // The phone falls back to guestPhone when there is no snapshot or the snapshot's
                // phone is null. The name below follows the same pattern with guestName.
                if (memberSnapshot == null || (phone = memberSnapshot.getPhone()) == null) {
                    phone = guestPhone;
                }
                remembered = SnapshotStateKt.mutableStateOf(phone, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState phoneState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303665151);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                String name;
                if (memberSnapshot == null || (name = memberSnapshot.getName()) == null) {
                    name = guestName;
                }
                remembered = SnapshotStateKt.mutableStateOf(name, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState nameState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303667741);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                String email = memberSnapshot != null ? memberSnapshot.getEmail() : null;
                // A null email becomes an empty string. Birthday, card number and remark below do
                // the same, so each text field always starts with a non-null String.
                remembered = SnapshotStateKt.mutableStateOf(email == null ? "" : email, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState emailState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303670368);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                String birthday = memberSnapshot != null ? memberSnapshot.getBirthday() : null;
                remembered = SnapshotStateKt.mutableStateOf(birthday == null ? "" : birthday, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState birthdayState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303673023);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                String cardNo = memberSnapshot != null ? memberSnapshot.getCard_no() : null;
                remembered = SnapshotStateKt.mutableStateOf(cardNo == null ? "" : cardNo, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState cardNoState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303675646);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                String remark = memberSnapshot != null ? memberSnapshot.getRemark() : null;
                remembered = SnapshotStateKt.mutableStateOf(remark == null ? "" : remark, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState remarkState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303678311);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                List<String> tags = memberSnapshot != null ? memberSnapshot.getPreference_tags() : null;
                // Missing preference tags start as EmptyList.INSTANCE.
                remembered = SnapshotStateKt.mutableStateOf(tags == null ? EmptyList.INSTANCE : tags, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState tagsState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303681299);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                // The lookup state always starts empty, and it is reset again each time the dialog
                // is shown.
                remembered = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState lookupState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303683741);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                // The member flag is true only for a positive id. For example, with no snapshot
                // the id is 0L, so the flag is false.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.valueOf((memberSnapshot != null ? memberSnapshot.getId() : 0L) > 0L), policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState isMemberState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(303686527);
            remembered = composer.rememberedValue();
            if (visibleChanged || remembered == empty) {
                boolean hasExtraInfo;
                String email;
                // showMore starts true when email, birthday or card number is non-null and not
                // rejected by StringsKt.isBlank. It starts false only when all three fail that test.
                if (memberSnapshot == null || (email = memberSnapshot.getEmail()) == null || StringsKt.isBlank(email)) {
                    String birthday;
                    if (memberSnapshot != null && (birthday = memberSnapshot.getBirthday()) != null && !StringsKt.isBlank(birthday)) {
                        hasExtraInfo = true;
                    } else {
                        String cardNo;
                        if (memberSnapshot != null && (cardNo = memberSnapshot.getCard_no()) != null && !StringsKt.isBlank(cardNo)) {
                            hasExtraInfo = true;
                        } else {
                            hasExtraInfo = false;
                        }
                    }
                } else {
                    hasExtraInfo = true;
                }
                remembered = SnapshotStateKt.mutableStateOf(Boolean.valueOf(hasExtraInfo), policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState showMoreState = (MutableState) remembered;
            composer.endReplaceGroup();
            ScaleDimens currentStyle = StyleDefaults.currentStyle(composer);
            CornerBasedShape mediumShape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String contentLabel = StringResources_androidKt.stringResource(R.string.member_info, composer, 0);
            Boolean visibleKey = Boolean.valueOf(visible);
            composer.startReplaceGroup(303742662);
            // The loader is rebuilt when the dialog has just been shown, or when any state
            // instance, the snapshot or the context changes. It is also rebuilt when guestPhone
            // (slot value 16384) or guestName (slot value 2048) changed.
            boolean loaderChanged = visibleChanged | composer.changed(idState) | composer.changedInstance(memberSnapshot) | composer.changed(phoneState) | ((57344 & dirty) == 16384) | composer.changed(nameState) | ((dirty & 7168) == 2048) | composer.changed(emailState) | composer.changed(birthdayState) | composer.changed(cardNoState) | composer.changed(remarkState) | composer.changed(tagsState) | composer.changed(isMemberState) | composer.changed(lookupState) | composer.changedInstance(context) | composer.changed(showMoreState);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                // The loader gets every field state together with the raw snapshot and guest
                // values, so it can write into the form while the effect runs.
                loader = new MemberDialogFormLoader(visible, memberSnapshot, guestPhone, guestName, idState, phoneState, nameState, emailState, birthdayState, cardNoState, remarkState, tagsState, isMemberState, context, lookupState, showMoreState, null);
                composer.updateRememberedValue(loader);
            }
            Function2 loadEffect = (Function2) loader;
            composer.endReplaceGroup();
            // The effect is keyed only on visible and memberSnapshot. A loader rebuilt for any
            // other reason starts a run only when one of those two keys changes.
            EffectsKt.LaunchedEffect(visibleKey, memberSnapshot, loadEffect, composer, 0);
            ComposableLambda composableLambda = ReservationRowLambdas.pickerLambda;
            final String title;
            // Each branch opens a differently keyed replace group, so the saving title and the
            // save title keep separate slots.
            if (saving) {
                composer.startReplaceGroup(826893188);
                title = StringResources_androidKt.stringResource(R.string.member_saving, composer, 0);
            } else {
                composer.startReplaceGroup(826960365);
                title = StringResources_androidKt.stringResource(R.string.save, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(303773433);
            // The onSave check masks slot 9 and compares the result with 536870912, which is that
            // slot's "changed" value.
            boolean saveChanged = composer.changed(idState) | ((dirty & 1879048192) == 536870912) | composer.changed(phoneState) | composer.changed(nameState) | composer.changed(emailState) | composer.changed(birthdayState) | composer.changed(cardNoState) | composer.changed(remarkState) | composer.changed(tagsState);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                // The save action reads the field states rather than copied values, so it saves
                // whatever the fields hold when it runs.
                saveAction = new ReservationSaveAction(onSave, idState, phoneState, nameState, emailState, birthdayState, cardNoState, remarkState, tagsState);
                composer.updateRememberedValue(saveAction);
            }
            Function0 onConfirm = (Function0) saveAction;
            composer.endReplaceGroup();
            // Confirm requires that no save is in progress and that the phone text is non-empty
            // after StringsKt.trim.
            boolean confirmEnabled = !saving && StringsKt.trim((String) phoneState.getValue()).toString().length() > 0;
            float dialogWidth = currentStyle.dialogWidth;
            MemberProfileContent memberProfileContent = new MemberProfileContent(currentStyle, phoneState, onLookup, idState, nameState, emailState, birthdayState, cardNoState, remarkState, tagsState, isMemberState, lookupState, context, showMoreState, contentLabel, presetLabels, mediumShape);
            // The content lambda is remembered under a fixed key, and MemberProfileContent
            // receives every state, so edits made inside it update the same fields that the save
            // action reads.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1498765083, true, memberProfileContent, composer, 54);
            // Shifting dirty right by 21 and masking with 14 moves onDismiss's change bits into
            // the position of DialogScaffold's first parameter, which is onDismiss.
            Widgets.DialogScaffold(onDismiss, composableLambda, title, onConfirm, null, null, confirmEnabled, false, true, true, 0.0f, dialogWidth, currentStyle.dialogMaxHeight, content, composer, ((dirty >> 21) & 14) | 905969712, 3072, 1200);
        }
        // Both the skip path and the full composition reach this point and register a MemberLambda
        // with final argument 1. A hidden dialog registers with 0.
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new MemberLambda(visible, memberId, memberSnapshot, guestName, guestPhone, presetLabels, saving, onDismiss, onLookup, onSave, changed, 1));
        }
    }
}
