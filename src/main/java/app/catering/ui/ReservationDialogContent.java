package app.catering.ui;

import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RegionalFormat;
import components.ContentKt;
import dialogs.DialogKt;
import f3.Unit;
import inputs.InputDialogContent;
import s3.Function0;
import s3.Function1;
import s3.Function2;
import t3.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the reservation form when invoked with a composer and change flags. The form has a
 * title, a name field, member info or consent, then phone/email, date/time and reservation
 * sections, a comment field and a confirm dialog.
 */
public final class ReservationDialogContent implements Function2 {
    public final ScaleDimens layoutSpec;
    public final float weight;
    public final Function0 onConfirm;
    public final boolean isNew;
    public final s3.i_2 onDateSelected;
    public final R.Y_2 nameState;
    public final R.Y_2 phoneState;
    public final R.Y_2 emailState;
    public final R.Y_2 dateState;
    public final R.Y_2 timeState;
    public final R.Y_2 noteState;
    public final R.Y_2 guestsState;
    public final R.Y_2 commentState;
    public final R.Y_2 consentState;
    public final Function1 onValidate;
    public final MemberSnapshot member;
    public final boolean allowNewEntry;
    public final R.Y_2 addressState;
    public final String country;
    public final List options;
    public final R.Y_2 phoneNumberState;
    public final String title;
    public final ArrayList items;

    /**
     * State holders are stored by reference, so edits made through this content write to the
     * caller's holders.
     */
    public ReservationDialogContent(ScaleDimens layoutSpec, float weight, Function0 onConfirm, boolean isNew, s3.i_2 onDateSelected, R.Y_2 nameState, R.Y_2 phoneState, R.Y_2 emailState, R.Y_2 dateState, R.Y_2 timeState, R.Y_2 noteState, R.Y_2 guestsState, R.Y_2 commentState, R.Y_2 consentState, Function1 onValidate, MemberSnapshot member, boolean allowNewEntry, R.Y_2 addressState, String country, List options, R.Y_2 phoneNumberState, String title, ArrayList items) {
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
        R.p_2 composer = (R.p_2) p1;
        // When the low two bits of p2 equal 2 and composer.x() returns true, only composer.L()
        // runs, and none of the form below is emitted on that pass.
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.n_2 companion = d0.n_2.a;
            d0.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.p(560, 680);
            ScaleDimens layoutSpec = this.layoutSpec;
            float verticalPadding = layoutSpec.verticalPadding;
            d0.q_2 paddingModifier = androidx.compose.foundation.layout.a_2.i(sizeModifier, layoutSpec.horizontalPadding, verticalPadding);
            y.d_2 topArrangement = y.j.c;
            d0.g_2 startAlignment = d0.b_2.r;
            y.t_2 columnMeasurePolicy = y.s_2.a(topArrangement, startAlignment, composer, 0);
            int compositeKeyHash = composer.P;
            R.j0_2 localScope = composer.m();
            d0.q_2 materialize = d0.a_2.d(composer, paddingModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j.b;
            composer.U();
            // The same composer.O flag picks between composer.l(nodeFactory) and composer.d0() for
            // every node opened here.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            B0.h_2 setMeasurePolicy = B0.j.f;
            R.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
            B0.h_2 setLocalScope = B0.j.e;
            R.d_2.T(composer, localScope, setLocalScope);
            B0.h_2 setKeyHash = B0.j.g;
            // The key hash is written only when composer.O is set or the stored value from
            // composer.G() differs. The same test is repeated for each nested layout below.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                CateringUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T(composer, materialize, setModifier);
            O.v1_2.b(Q2.a_2.O(2131690014, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((O.A1_2) composer.k(O.B1_2.a)).g, composer, 0, 0, 65534);
            d0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                    0.0F, layoutSpec.contentTopPadding, 0.0F, 0.0F, 13);
            y.t_2 columnMeasurePolicy2 = y.s_2.a(y.j.g(weight), startAlignment, composer, 0);
            int compositeKeyHash2 = composer.P;
            R.j0_2 localScope2 = composer.m();
            d0.q_2 materialize2 = d0.a_2.d(composer, contentModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, columnMeasurePolicy2, setMeasurePolicy);
            R.d_2.T(composer, localScope2, setLocalScope);
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash2)) {
                CateringUtils.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            R.d_2.T(composer, materialize2, setModifier);
            R.Y_2 nameState = this.nameState;
            String name = (String) nameState.getValue();
            composer.Q(-1539722617);
            boolean nameChanged = composer.f(nameState);
            Object nameSetter = composer.G();
            R.S_2 empty = R.l_2.a;
            // The setter is created again only when nameState reports a change or the slot holds
            // the empty sentinel. Otherwise the same Function1 from composer.G() is reused across
            // passes.
            if (nameChanged || nameSetter == empty) {
                nameSetter = new StateUpdater(8, nameState);
                composer.a0(nameSetter);
            }
            Function1 onNameChange = (Function1) nameSetter;
            composer.p(false);
            String nameLabel = Q2.a_2.O(2131689853, composer);
            InputDialogContent.InputField(name, onNameChange, onValidate, nameLabel, null, false, true, composer, 1769472, 16);
            R.Y_2 consentState = this.consentState;
            MemberSnapshot memberSnapshot = this.member;
            boolean allowNewEntry = this.allowNewEntry;
            // Exactly one of three branches runs. With a member it shows member info and no
            // toggle. With allowNewEntry and a name it shows a row with a consent toggle.
            // Otherwise it shows nothing. Each composer.Q here is matched by composer.p(false) on
            // every branch, including the empty one.
            if (memberSnapshot != null) {
                composer.Q(-486419466);
                composer.Q(-1539710592);
                // If C3.f.n0 is true for the member name, a resource string is shown in its place.
                String memberName = C3.f.n0(memberSnapshot.getName()) ? Q2.a_2.O(2131690007, composer) : memberSnapshot.getName();
                composer.p(false);
                // The balance is formatted with the default RegionalFormat, not with this.country.
                InputDialogContent.InfoText(Q2.a_2.P(2131690005,
                        new Object[]{memberName, memberSnapshot.getScore(),
                        RegionalFormat.Companion.getDEFAULT().formatAmount(memberSnapshot.getBalance())}, composer), null, composer, 0, 2);
                composer.p(false);
            } else if (allowNewEntry && !C3.f.n0((String) nameState.getValue())) {
                composer.Q(-485642885);
                d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                d0.h_2 centerVertically = d0.b_2.p;
                y.X_2 rowMeasurePolicy = y.W_2.b(y.j.a, centerVertically, composer, 48);
                int compositeKeyHash3 = composer.P;
                R.j0_2 localScope3 = composer.m();
                d0.q_2 materialize3 = d0.a_2.d(composer, rowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy);
                R.d_2.T(composer, localScope3, setLocalScope);
                if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash3)) {
                    CateringUtils.updateCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
                }
                R.d_2.T(composer, materialize3, setModifier);
                y.Z_2 rowScope = y.Z_2.a;
                InputDialogContent.InfoText(Q2.a_2.O(2131690006, composer), rowScope.a(1.0F, true), composer, 0, 0);
                boolean consent = (Boolean) consentState.getValue();
                composer.Q(-1286786673);
                boolean consentChanged = composer.f(consentState);
                Object consentSetter = composer.G();
                if (consentChanged || consentSetter == empty) {
                    consentSetter = new StateUpdater(9, consentState);
                    composer.a0(consentSetter);
                }
                Function1 onConsentChange = (Function1) consentSetter;
                composer.p(false);
                ContentKt.ToggleSwitch(consent, onConsentChange, composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-485054071);
                composer.p(false);
            }
            R.Y_2 phoneState = this.phoneState;
            R.Y_2 emailState = this.emailState;
            // The trailing int selects the FieldRowContent variant. 0 pairs phone with email and 1
            // pairs date with time.
            ContentKt.Section(Z.h_2.b(-1382641779, new FieldRowContent(phoneState, emailState, 0), composer), composer, 6);
            R.Y_2 dateState = this.dateState;
            R.Y_2 timeState = this.timeState;
            ContentKt.Section(Z.h_2.b(1368424452, new FieldRowContent(dateState, timeState, 1), composer), composer, 6);
            ArrayList items = this.items;
            List options = this.options;
            R.Y_2 phoneNumberState = this.phoneNumberState;
            R.Y_2 addressState = this.addressState;
            String country = this.country;
            R.Y_2 noteState = this.noteState;
            R.Y_2 guestsState = this.guestsState;
            String title = this.title;
            ContentKt.Section(Z.h_2.b(-1344190779, new ReservationContent(addressState, country, noteState, guestsState, options, phoneNumberState, title, items), composer), composer, 6);
            R.Y_2 commentState = this.commentState;
            String comment = (String) commentState.getValue();
            d0.q_2 commentModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            composer.Q(-1539469434);
            boolean commentChanged = composer.f(commentState);
            Object commentSetter = composer.G();
            if (commentChanged || commentSetter == empty) {
                commentSetter = new StateUpdater(10, commentState);
                composer.a0(commentSetter);
            }
            Function1 onCommentChange = (Function1) commentSetter;
            composer.p(false);
            O.D0.a(comment, onCommentChange, commentModifier, false, false, null, ComposableSingletons$ReservationDialogKt.commentLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
            composer.Q(-1539461721);
            // This second consent toggle is shown only when the name check passes, there is no
            // member and allowNewEntry is false. So it never appears together with the toggle in
            // the row above, though both write to consentState.
            if (!C3.f.n0((String) nameState.getValue()) && memberSnapshot == null && !allowNewEntry) {
                boolean consent = (Boolean) consentState.getValue();
                composer.Q(-1539457744);
                boolean consentChanged = composer.f(consentState);
                Object consentSetter = composer.G();
                if (consentChanged || consentSetter == empty) {
                    consentSetter = new StateUpdater(11, consentState);
                    composer.a0(consentSetter);
                }
                Function1 onConsentChange = (Function1) consentSetter;
                composer.p(false);
                ContentKt.ToggleSwitch(consent, onConsentChange, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            String cancelLabel = Q2.a_2.O(2131689544, composer);
            boolean isNew = this.isNew;
            String confirmLabel;
            // The confirm label depends only on isNew. The cancel label is fixed.
            if (isNew) {
                composer.Q(-1664300243);
                confirmLabel = Q2.a_2.O(2131690008, composer);
                composer.p(false);
            } else {
                composer.Q(-1664203988);
                confirmLabel = Q2.a_2.O(2131690000, composer);
                composer.p(false);
            }
            composer.Q(1747435739);
            s3.i_2 onDateSelected = this.onDateSelected;
            // Uses the non-short-circuit | so every composer.f call runs on each pass; with || the
            // calls after the first true one would be skipped.
            boolean submitChanged = composer.f(onDateSelected) | composer.f(nameState) | composer.f(phoneState) | composer.f(emailState)
                    | composer.f(dateState) | composer.f(timeState) | composer.f(noteState) | composer.f(guestsState)
                    | composer.f(commentState) | composer.f(consentState);
            Object submitAction = composer.G();
            if (submitChanged || submitAction == empty) {
                // The submit action captures onDateSelected and nine state holders. It is rebuilt
                // whenever any of them reports a change, so it never keeps a reference to an older
                // holder.
                submitAction = new ReservationSubmitAction(onDateSelected, nameState, phoneState, emailState, dateState, timeState, noteState, guestsState, commentState, consentState);
                composer.a0(submitAction);
            }
            Function0 callback = (Function0) submitAction;
            composer.p(false);
            // Confirm is enabled only when not new and name, phone, date and time are filled in.
            boolean canSubmit;
            // Guests, email, note and address are not part of this check. While isNew is true,
            // canSubmit is false whatever the fields hold.
            if (!isNew && !C3.f.n0((String) nameState.getValue()) && !C3.f.n0((String) phoneState.getValue())) {
                String date = (String) dateState.getValue();
                canSubmit = !C3.f.n0(date) && !C3.f.n0((String) timeState.getValue());
            } else {
                canSubmit = false;
            }
            DialogKt.ConfirmDialog(cancelLabel, this.onConfirm, confirmLabel, callback, null, canSubmit, true, composer, 1572864, 16);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
