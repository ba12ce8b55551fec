/*
 * Builds the body of a reservation form dialog by emitting Compose layout nodes directly through
 * the Composer API. invoke opens an outer column holding a title, an inner spaced column of fields
 * and a button row. The inner column holds a name field, then a member summary or a consent toggle
 * chosen from member, allowNewEntry and the name. After that come three Section blocks built from
 * FieldRowContent and ReservationContent, and a comment field. Every field value lives in a
 * caller-supplied MutableState that is shared with the child content objects and with
 * ReservationSubmitAction, so edits travel through those states rather than through return values.
 * Each node opened with startReusableNode is closed by endNode in reverse order, and each replace
 * group closes before its parent node ends.
 */
package app.catering.ui;

import androidx.compose.material3.OutlinedTextFieldKt;
import kotlin.jvm.functions.Function9;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RegionalFormat;
import widgets.Widgets;
import widgets.Widgets;
import widgets.Widgets;

import java.util.ArrayList;
import java.util.List;
import com.jalvavex.catering.R;

/**
 * Acts as the composable body itself: it keeps every input the form needs in final fields, and
 * Compose invokes it with a Composer and an integer of changed flags.
 */
public final class ReservationDialogContent implements Function2 {
    /**
     * Supplies the horizontal and vertical padding of the outer column and the top padding that
     * separates the inner column from the title.
     */
    public final ScaleDimens layoutSpec;
    /**
     * Used as the spacedBy gap between the children of the inner column, not as a layout weight.
     */
    public final float weight;
    /**
     * Passed to DialogButtonRow right after the cancel label, so it is the handler paired with
     * that label.
     */
    public final Function0 onConfirm;
    /**
     * When true, the confirm button shows the reservation_create text and canSubmit is forced to
     * false.
     */
    public final boolean isNew;
    /**
     * Captured only by ReservationSubmitAction together with the nine form states; nothing in this
     * class calls it directly.
     */
    public final Function9 onDateSelected;
    /**
     * Read for the name field's value, for the member/consent branch choice, for the trailing
     * toggle test and for the submit check.
     */
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState emailState;
    public final MutableState dateState;
    public final MutableState timeState;
    public final MutableState noteState;
    public final MutableState guestsState;
    public final MutableState commentState;
    /**
     * Shared by both toggle sites. At most one of them is emitted on a pass, because the row needs
     * allowNewEntry true and the trailing toggle needs it false.
     */
    public final MutableState consentState;
    /**
     * Handed to the name InputField as its third argument.
     */
    public final Function1 onValidate;
    /**
     * When non-null, the consent toggle is replaced by a read-only summary, and the trailing
     * toggle is suppressed as well.
     */
    public final MemberSnapshot member;
    /**
     * For a non-blank name with no member, this decides where the consent toggle appears: true
     * puts it in a row with a hint, false puts it after the comment field.
     */
    public final boolean allowNewEntry;
    /**
     * Like country, options, phoneNumberState, title and items, this state is only passed on to
     * ReservationContent in the third section.
     */
    public final MutableState addressState;
    public final String country;
    public final List options;
    public final MutableState phoneNumberState;
    /**
     * The dialog heading does not use this field; it comes from a string resource. The field only
     * reaches ReservationContent.
     */
    public final String title;
    public final ArrayList items;

    /**
     * Stores all 23 arguments in the fields of the same name without checks; member is the only
     * one that invoke tests against null.
     */
    public ReservationDialogContent(ScaleDimens layoutSpec, float weight, Function0 onConfirm, boolean isNew, Function9 onDateSelected, MutableState nameState, MutableState phoneState, MutableState emailState, MutableState dateState, MutableState timeState, MutableState noteState, MutableState guestsState, MutableState commentState, MutableState consentState, Function1 onValidate, MemberSnapshot member, boolean allowNewEntry, MutableState addressState, String country, List options, MutableState phoneNumberState, String title, ArrayList items) {
        this.layoutSpec = layoutSpec;
        this.weight = weight;
        this.onConfirm = onConfirm;
        this.isNew = isNew;
        this.onDateSelected = onDateSelected;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.noteState = noteState;
        this.guestsState = guestsState;
        this.commentState = commentState;
        this.consentState = consentState;
        this.onValidate = onValidate;
        this.member = member;
        this.allowNewEntry = allowNewEntry;
        this.addressState = addressState;
        this.country = country;
        this.options = options;
        this.phoneNumberState = phoneNumberState;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of p2 equal 2 and composer.getSkipping() returns true, only composer.skipToGroupEnd()
        // runs, and none of the form below is emitted on that pass.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The outer column's size comes from ComposeLayout.size with 560 and 680, and the
            // layoutSpec padding is applied after it.
            Modifier sizeModifier = ComposeLayout.size(Modifier.Companion, 560, 680);
            ScaleDimens layoutSpec = this.layoutSpec;
            float verticalPadding = layoutSpec.verticalPadding;
            Modifier paddingModifier = ComposeLayout.padding(sizeModifier, layoutSpec.horizontalPadding, verticalPadding);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Top arrangement with start alignment stacks the title, the inner column and the
            // button row from the top, aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers at this point in the tree before the
            // node receives them.
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddingModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node; its matching endNode is the last call of the else
            // branch, after the button row.
            composer.startReusableNode();
            // The same composer.getInserting() flag picks between composer.createNode(nodeFactory) and composer.useNode() for
            // every node opened here.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and composition locals are pushed onto the current node first and
            // the modifier last; the same three setters are reused for the inner column and the
            // row.
            ComposeRuntime.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, localScope, setLocalScope);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is set or the stored value from
            // composer.rememberedValue() differs. The same test is repeated for each nested layout below.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materialize, setModifier);
            // The heading text comes from reservation_title and is styled with titleLarge from the
            // Typography read out of LocalTypography at this position.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.reservation_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 0, 65534);
            // The inner column fills the width and gets only a top padding from layoutSpec, so it
            // has no side inset beyond the outer column's padding.
            Modifier contentModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    0.0F, layoutSpec.contentTopPadding, 0.0F, 0.0F);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(weight), startAlignment, composer, 0);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, contentModifier);
            // Opens the inner column node. It is closed by the endNode after the trailing toggle
            // group, before the button labels are resolved.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnMeasurePolicy2, setMeasurePolicy);
            ComposeRuntime.set(composer, localScope2, setLocalScope);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                CateringUtils.bindStatement(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            ComposeRuntime.set(composer, materialize2, setModifier);
            MutableState nameState = this.nameState;
            String name = (String) nameState.getValue();
            // A fixed group key gives this remembered setter its own slot, so later remember calls
            // do not read it back by mistake.
            composer.startReplaceGroup(-1539722617);
            boolean nameChanged = composer.changed(nameState);
            Object nameSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setter is created again only when nameState reports a change or the slot holds
            // the empty sentinel. Otherwise the same Function1 from composer.rememberedValue() is reused across
            // passes.
            if (nameChanged || nameSetter == empty) {
                // Each setter in this method pairs an integer tag with the MutableState it was
                // built for; here tag 8 goes with nameState. The result becomes the InputField's
                // second argument.
                nameSetter = new StateSetter(8, nameState);
                composer.updateRememberedValue(nameSetter);
            }
            Function1 onNameChange = (Function1) nameSetter;
            composer.endReplaceGroup();
            String nameLabel = StringResources_androidKt.stringResource(R.string.person_name, composer, 0);
            Widgets.InputField(name, onNameChange, onValidate, nameLabel, null, false, true, composer, 1769472, 16);
            MutableState consentState = this.consentState;
            MemberSnapshot memberSnapshot = this.member;
            boolean allowNewEntry = this.allowNewEntry;
            // Exactly one of three branches runs. With a member it shows member info and no
            // toggle. With allowNewEntry and a name it shows a row with a consent toggle.
            // Otherwise it shows nothing. Each composer.startReplaceGroup here is matched by composer.endReplaceGroup() on
            // every branch, including the empty one.
            if (memberSnapshot != null) {
                // Each branch uses its own replace-group key, so when a change of member or name
                // moves to another branch, the composer drops the old branch's slots instead of
                // reusing them.
                composer.startReplaceGroup(-486419466);
                composer.startReplaceGroup(-1539710592);
                // If StringsKt.isBlank is true for the member name, a resource string is shown in its place.
                String memberName = StringsKt.isBlank(memberSnapshot.getName()) ? StringResources_androidKt.stringResource(R.string.reservation_member_unnamed, composer, 0) : memberSnapshot.getName();
                composer.endReplaceGroup();
                // The summary fills reservation_member_summary with the display name, the member
                // score and the balance formatted by RegionalFormat's default instance.
                Widgets.HintText(StringResources_androidKt.stringResource(R.string.reservation_member_summary,
                        new Object[]{memberName, memberSnapshot.getScore(),
                        RegionalFormat.Companion.getDEFAULT().formatAmount(memberSnapshot.getBalance())}, composer, 0), null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (allowNewEntry && !StringsKt.isBlank((String) nameState.getValue())) {
                composer.startReplaceGroup(-485642885);
                Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Start arrangement with vertical centring keeps the hint and the toggle on one
                // aligned line.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap localScope3 = composer.getCurrentCompositionLocalMap();
                Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rowMeasurePolicy, setMeasurePolicy);
                ComposeRuntime.set(composer, localScope3, setLocalScope);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                    CateringUtils.bindStatement(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
                }
                ComposeRuntime.set(composer, materialize3, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Weight 1 with fill true gives the hint all the width the toggle leaves, which
                // pushes the toggle to the row's end.
                Widgets.HintText(StringResources_androidKt.stringResource(R.string.reservation_notify, composer, 0), rowScope.weight(Modifier.Companion, 1.0F, true), composer, 0, 0);
                boolean consent = (Boolean) consentState.getValue();
                composer.startReplaceGroup(-1286786673);
                boolean consentChanged = composer.changed(consentState);
                Object consentSetter = composer.rememberedValue();
                if (consentChanged || consentSetter == empty) {
                    consentSetter = new StateSetter(9, consentState);
                    composer.updateRememberedValue(consentSetter);
                }
                Function1 onConsentChange = (Function1) consentSetter;
                composer.endReplaceGroup();
                Widgets.ToggleSwitch(consent, onConsentChange, composer, 0);
                // Closes the row node before the branch's replace group, in the reverse of the
                // order they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Even the empty branch opens and closes a group, so the slot layout keeps a
                // consistent shape when the chosen branch changes.
                composer.startReplaceGroup(-485054071);
                composer.endReplaceGroup();
            }
            MutableState phoneState = this.phoneState;
            MutableState emailState = this.emailState;
            // The phone/email pair and the date/time pair both use FieldRowContent and are told
            // apart by the last argument, 0 or 1. Each lambda is remembered under its own fixed
            // key.
            Widgets.Section(ComposableLambdaKt.rememberComposableLambda(-1382641779, true, new FieldRowContent(phoneState, emailState, 0), composer, 54), composer, 6);
            MutableState dateState = this.dateState;
            MutableState timeState = this.timeState;
            Widgets.Section(ComposableLambdaKt.rememberComposableLambda(1368424452, true, new FieldRowContent(dateState, timeState, 1), composer, 54), composer, 6);
            ArrayList items = this.items;
            List options = this.options;
            MutableState phoneNumberState = this.phoneNumberState;
            MutableState addressState = this.addressState;
            String country = this.country;
            MutableState noteState = this.noteState;
            MutableState guestsState = this.guestsState;
            String title = this.title;
            // The third section receives address, country, note, guests, options, phone number,
            // title and items. This method does not read these values itself; it only passes them
            // on or checks them with composer.changed.
            Widgets.Section(ComposableLambdaKt.rememberComposableLambda(-1344190779, true, new ReservationContent(addressState, country, noteState, guestsState, options, phoneNumberState, title, items), composer, 54), composer, 6);
            MutableState commentState = this.commentState;
            String comment = (String) commentState.getValue();
            Modifier commentModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceGroup(-1539469434);
            boolean commentChanged = composer.changed(commentState);
            Object commentSetter = composer.rememberedValue();
            if (commentChanged || commentSetter == empty) {
                commentSetter = new StateSetter(10, commentState);
                composer.updateRememberedValue(commentSetter);
            }
            Function1 onCommentChange = (Function1) commentSetter;
            composer.endReplaceGroup();
            // The comment field spans the full width and takes its label from
            // ComposableSingletons.commentLabel. Its value and setter both come from commentState.
            OutlinedTextFieldKt.OutlinedTextField(comment, onCommentChange, commentModifier, false, false, null, (Function2) ComposableSingletons.commentLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
            composer.startReplaceGroup(-1539461721);
            // Covers the case the row branch leaves out. Example: member null, allowNewEntry false
            // and name "x" put the toggle after the comment field; with name "" no toggle appears
            // anywhere.
            if (!StringsKt.isBlank((String) nameState.getValue()) && memberSnapshot == null && !allowNewEntry) {
                boolean consent = (Boolean) consentState.getValue();
                composer.startReplaceGroup(-1539457744);
                boolean consentChanged = composer.changed(consentState);
                Object consentSetter = composer.rememberedValue();
                if (consentChanged || consentSetter == empty) {
                    // Tag 11 and a separate group key keep this setter apart from the row branch's
                    // tag-9 setter, even though both write consentState.
                    consentSetter = new StateSetter(11, consentState);
                    composer.updateRememberedValue(consentSetter);
                }
                Function1 onConsentChange = (Function1) consentSetter;
                composer.endReplaceGroup();
                Widgets.ToggleSwitch(consent, onConsentChange, composer, 0);
            }
            // Closes the trailing toggle group whether or not the toggle was emitted.
            composer.endReplaceGroup();
            // Ends the inner column, so the button row below becomes a child of the outer column,
            // placed under the fields.
            composer.endNode();
            String cancelLabel = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
            boolean isNew = this.isNew;
            String confirmLabel;
            // The confirm label depends only on isNew, which carries the form's saving flag (savingReservation):
            // the busy word while it saves, else the confirm's word. The cancel label is fixed.
            if (isNew) {
                composer.startReplaceGroup(-1664300243);
                confirmLabel = StringResources_androidKt.stringResource(R.string.reservation_create, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1664203988);
                confirmLabel = StringResources_androidKt.stringResource(R.string.reservation_confirm, composer, 0);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1747435739);
            Function9 onDateSelected = this.onDateSelected;
            // Uses the non-short-circuit | so every composer.changed call runs on each pass; with || the
            // calls after the first true one would be skipped.
            boolean submitChanged = composer.changed(onDateSelected) | composer.changed(nameState) | composer.changed(phoneState) | composer.changed(emailState)
                    | composer.changed(dateState) | composer.changed(timeState) | composer.changed(noteState) | composer.changed(guestsState)
                    | composer.changed(commentState) | composer.changed(consentState);
            Object submitAction = composer.rememberedValue();
            // A new action is built whenever any of the ten captured inputs is reported changed;
            // otherwise the remembered instance is reused.
            if (submitChanged || submitAction == empty) {
                submitAction = new ReservationSubmitAction(onDateSelected, nameState, phoneState, emailState, dateState, timeState, noteState, guestsState, commentState, consentState);
                composer.updateRememberedValue(submitAction);
            }
            Function0 callback = (Function0) submitAction;
            composer.endReplaceGroup();
            // Confirm is enabled only when not new and name, phone, date and time are filled in.
            boolean canSubmit;
            // Example: isNew false, name "x", phone "5" and date "" give canSubmit false at the
            // date check; filling in both date and time makes it true. With isNew true it stays
            // false whatever the fields hold.
            if (!isNew && !StringsKt.isBlank((String) nameState.getValue()) && !StringsKt.isBlank((String) phoneState.getValue())) {
                String date = (String) dateState.getValue();
                canSubmit = !StringsKt.isBlank(date) && !StringsKt.isBlank((String) timeState.getValue());
            } else {
                canSubmit = false;
            }
            // Takes the cancel label with onConfirm, then the confirm label with the remembered
            // submit action; canSubmit goes in the sixth position.
            Widgets.DialogButtonRow(cancelLabel, this.onConfirm, confirmLabel, callback, null, canSubmit, true, composer, 1572864, 16);
            // Closes the outer column that was opened at the start of the else branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
