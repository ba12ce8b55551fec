package app.catering.ui;

import android.content.Context;

import com.jalvavex.catering.data.CateringUtils;

import components.ButtonKt;

import java.util.List;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;

/**
 * Compose body for the member profile form, laid out as one column. It holds, in order: the search
 * field, an optional lookup message, a name and birthday row, preference tag chips when there are
 * any, the remark field, a clickable toggle row, and the email and card number row shown while
 * isNewState is true. Every state holder is fixed at construction and both read and written from
 * here.
 */
public final class MemberProfileContent implements s3.e_2 {
    public final ScaleDimens dimens;
    public final R.Y_2 idState; public final s3.e_2 headerLambda;
    public final R.Y_2 phoneState; public final R.Y_2 nameState; public final R.Y_2 emailState; public final R.Y_2 birthdayState; public final R.Y_2 cardNoState; public final R.Y_2 remarkState; public final R.Y_2 tagsState;
    public final R.Y_2 enabledState; public final R.Y_2 messageState; public final Context appContext; public final R.Y_2 isNewState; public final String titleText; public final List preferenceTags; public final E.d_2 menuItems;

    public MemberProfileContent(ScaleDimens scaleDimens, R.Y_2 idState, s3.e_2 headerLambda, R.Y_2 phoneState, R.Y_2 nameState, R.Y_2 emailState, R.Y_2 birthdayState, R.Y_2 cardNoState, R.Y_2 remarkState, R.Y_2 tagsState, R.Y_2 enabledState, R.Y_2 messageState, Context context, R.Y_2 isNewState, String titleText, List preferenceTags, E.d_2 menuItems) {
        this.dimens = scaleDimens;
        this.idState = idState;
        this.headerLambda = headerLambda;
        this.phoneState = phoneState;
        this.nameState = nameState;
        this.emailState = emailState;
        this.birthdayState = birthdayState;
        this.cardNoState = cardNoState;
        this.remarkState = remarkState;
        this.tagsState = tagsState;
        this.enabledState = enabledState;
        this.messageState = messageState;
        this.appContext = context;
        this.isNewState = isNewState;
        this.titleText = titleText;
        this.preferenceTags = preferenceTags;
        this.menuItems = menuItems;
    }

    /**
     * Each U() below opens a layout node that the matching p(true) closes, and each Q(key) opens a
     * group that the matching p(false) closes. Moving or dropping one of them unbalances every
     * node after it.
     */
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        R.p_2 currentComposer = (R.p_2) composer;
        // With the low two bits of the flags equal to 2 and x() true, L() runs instead and nothing
        // below is emitted.
        if ((((Number) intFlags).intValue() & 3) == 2 && currentComposer.x()) {
            currentComposer.L();
        } else {
            y.b_2 top = y.j.a;
            ScaleDimens scaleDimens = this.dimens;
            float gap = scaleDimens.gap;
            y.g_2 spacedBy = y.j.g(gap);
            d0.n_2 element = d0.n_2.a;
            d0.g_2 start = d0.b_2.r;
            // Node setup, repeated for every row and column below: open with U(), create the node
            // through nodeConstructor when O is set, otherwise reuse it through d0(). Then apply
            // the measure policy, the local map, the key hash and the modifier, in that order.
            y.t_2 columnMeasurePolicy = y.s_2.a(spacedBy, start, currentComposer, 0);
            int compoundKeyHash = currentComposer.P;
            R.j0_2 localMap = currentComposer.m();
            d0.q_2 materialize = d0.a_2.d(currentComposer, element);
            B0.i_2 nodeConstructor = B0.j.b;
            currentComposer.U();
            if (currentComposer.O) {
                currentComposer.l(nodeConstructor);
            } else {
                currentComposer.d0();
            }
            B0.h_2 setMeasurePolicy = B0.j.f;
            R.d_2.T(currentComposer, columnMeasurePolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j.e;
            R.d_2.T(currentComposer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j.g;
            // The key hash is written only on insert or when the stored value differs from
            // compoundKeyHash.
            if (currentComposer.O || !t3.k_2.a(currentComposer.G(), compoundKeyHash)) {
                CateringUtils.bindStatement(compoundKeyHash, currentComposer, compoundKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T(currentComposer, materialize, setModifier);

            // Search field and its lookup handler
            R.Y_2 searchState = this.idState;
            String searchText = (String) searchState.getValue();
            // The integer keys passed to Q tell the groups apart. Each one is closed by p(false)
            // before the next group starts.
            currentComposer.Q(-180459188);
            boolean searchChanged = currentComposer.f(searchState);
            Object searchSetter = currentComposer.G();
            R.S_2 emptyMarker = R.l_2.a;
            // Reuse the setter held in the slot unless searchState changed or the slot still holds
            // emptyMarker. This keeps the same callback instance across passes.
            if (searchChanged || searchSetter == emptyMarker) {
                searchSetter = new StateSetter(0, searchState);
                currentComposer.a0(searchSetter);
            }
            s3.c_2 onSearchTextChange = (s3.c_2) searchSetter;
            currentComposer.p(false);
            currentComposer.Q(-180457807);
            // The non-short-circuit | runs every check on every pass, so the sequence of calls is
            // the same whatever changed. The chain covers all 14 values captured by
            // MemberFormCallback, the context through h() and the rest through f(). A value added
            // to the callback must be added here, or the callback keeps the stale one.
            boolean inputsChanged = currentComposer.f(searchState);
            inputsChanged = inputsChanged | currentComposer.f(this.headerLambda);
            inputsChanged = inputsChanged | currentComposer.f(this.phoneState);
            inputsChanged = inputsChanged | currentComposer.f(this.nameState);
            inputsChanged = inputsChanged | currentComposer.f(this.emailState);
            inputsChanged = inputsChanged | currentComposer.f(this.birthdayState);
            inputsChanged = inputsChanged | currentComposer.f(this.cardNoState);
            inputsChanged = inputsChanged | currentComposer.f(this.remarkState);
            inputsChanged = inputsChanged | currentComposer.f(this.tagsState);
            inputsChanged = inputsChanged | currentComposer.f(this.enabledState);
            inputsChanged = inputsChanged | currentComposer.f(this.messageState);
            inputsChanged = inputsChanged | currentComposer.h(this.appContext);
            inputsChanged = inputsChanged | currentComposer.f(this.isNewState);
            inputsChanged = inputsChanged | currentComposer.f(this.titleText);
            Object lookupHandler = currentComposer.G();
            if (inputsChanged || lookupHandler == emptyMarker) {
                lookupHandler = new MemberFormCallback(this.headerLambda, searchState, this.titleText, this.phoneState, this.nameState, this.emailState, this.birthdayState, this.cardNoState, this.remarkState, this.tagsState, this.enabledState, this.appContext, this.messageState, this.isNewState);
                currentComposer.a0(lookupHandler);
            }
            s3.c_2 onSearch = (s3.c_2) lookupHandler;
            currentComposer.p(false);
            R.Q0_2 loaded = this.enabledState;
            // searchText is shown, onSearchTextChange writes edits back to idState, and onSearch
            // runs the lookup handler built above.
            ButtonKt.textField(searchText, onSearchTextChange, onSearch, null, null, false, true, currentComposer, 1769472, 24);

            // Lookup result message
            String message = (String) this.messageState.getValue();
            // The group is opened even when message is null, so the group layout is the same with
            // or without the message.
            currentComposer.Q(-180452847);
            float spacing = scaleDimens.spacing;
            if (message != null) {
                K0.J_2 bodyStyle = ((O.A1_2) currentComposer.k(O.B1_2.a)).k;
                // Colours follow enabledState. When true, the text is black on a warning
                // background; when false, it is surfaceVariant on secondary. The box fills the
                // width and is padded by gap and spacing.
                long textColor = ((Boolean) loaded.getValue()).booleanValue() ? ColorPalette.black : ColorPalette.surfaceVariant;
                O.v1_2.b(message,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(Y0.a_2.k(androidx.compose.foundation.layout.c_2.e(element,
                        1.0F), this.menuItems), ((Boolean) loaded.getValue()).booleanValue() ? ColorPalette.warning : ColorPalette.secondary, k0.M.a), gap, spacing),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, currentComposer, 0, 0, 65528);
            }
            currentComposer.p(false);

            // Name and birthday row
            d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(element, 1.0F);
            // Row children are spaced by spacing and centred vertically.
            y.g_2 rowArrangement = y.j.g(spacing);
            d0.h_2 centerVertically = d0.b_2.o;
            y.X_2 rowMeasurePolicy = y.W_2.b(rowArrangement, centerVertically, currentComposer, 0);
            int rowKeyHash = currentComposer.P;
            R.j0_2 rowLocalMap = currentComposer.m();
            d0.q_2 rowMaterialize = d0.a_2.d(currentComposer, rowModifier);
            currentComposer.U();
            if (currentComposer.O) {
                currentComposer.l(nodeConstructor);
            } else {
                currentComposer.d0();
            }
            R.d_2.T(currentComposer, rowMeasurePolicy, setMeasurePolicy);
            R.d_2.T(currentComposer, rowLocalMap, setLocalMap);
            if (currentComposer.O || !t3.k_2.a(currentComposer.G(), rowKeyHash)) {
                CateringUtils.bindStatement(rowKeyHash, currentComposer, rowKeyHash, setKeyHash);
            }
            R.d_2.T(currentComposer, rowMaterialize, setModifier);
            y.Z_2 rowScope = y.Z_2.a;
            String nameText = (String) this.nameState.getValue();
            // Name and birthday each get weight 1.0, so they split the row width evenly.
            d0.q_2 nameWeight = rowScope.a(1.0F, true);
            currentComposer.Q(1471744010);
            boolean nameChanged = currentComposer.f(this.nameState);
            Object nameSetter = currentComposer.G();
            if (nameChanged || nameSetter == emptyMarker) {
                nameSetter = new StateSetter(1, this.nameState);
                currentComposer.a0(nameSetter);
            }
            s3.c_2 onNameChange = (s3.c_2) nameSetter;
            currentComposer.p(false);
            O.D0.a(nameText, onNameChange, nameWeight, false, false, null, ReservationRowLambdas.labelLambda, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, currentComposer, 1572864, 12582912, 0, 8257464);
            String birthdayText = (String) this.birthdayState.getValue();
            d0.q_2 birthdayWeight = rowScope.a(1.0F, true);
            currentComposer.Q(1471753902);
            boolean birthdayChanged = currentComposer.f(this.birthdayState);
            Object birthdaySetter = currentComposer.G();
            if (birthdayChanged || birthdaySetter == emptyMarker) {
                birthdaySetter = new StateSetter(2, this.birthdayState);
                currentComposer.a0(birthdaySetter);
            }
            s3.c_2 onBirthdayChange = (s3.c_2) birthdaySetter;
            currentComposer.p(false);
            O.D0.a(birthdayText, onBirthdayChange, birthdayWeight, false, false, null, ReservationRowLambdas.hintLambda, ReservationRowLambdas.errorLambda, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, currentComposer, 14155776, 12582912, 0, 8257336);
            // Closes the name and birthday row node.
            currentComposer.p(true);

            // Preference tag chips
            currentComposer.Q(-180406379);
            List tags = this.preferenceTags;
            // An empty preferenceTags list emits no title and no chips, but the surrounding group
            // is still opened and closed.
            if (!tags.isEmpty()) {
                y.t_2 tagsMeasurePolicy = y.s_2.a(y.j.g(spacing), start, currentComposer, 0);
                int tagsKeyHash = currentComposer.P;
                R.j0_2 tagsLocalMap = currentComposer.m();
                d0.q_2 tagsMaterialize = d0.a_2.d(currentComposer, element);
                currentComposer.U();
                if (currentComposer.O) {
                    currentComposer.l(nodeConstructor);
                } else {
                    currentComposer.d0();
                }
                R.d_2.T(currentComposer, tagsMeasurePolicy, setMeasurePolicy);
                R.d_2.T(currentComposer, tagsLocalMap, setLocalMap);
                if (currentComposer.O || !t3.k_2.a(currentComposer.G(), tagsKeyHash)) {
                    CateringUtils.bindStatement(tagsKeyHash, currentComposer, tagsKeyHash, setKeyHash);
                }
                R.d_2.T(currentComposer, tagsMaterialize, setModifier);
                String tagsTitle = Q2.a_2.O(2131689767, currentComposer);
                K0.J_2 tagsTitleStyle = ((O.A1_2) currentComposer.k(O.B1_2.a)).m;
                O.v1_2.b(tagsTitle, null, ColorPalette.blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagsTitleStyle, currentComposer,
                        384, 0, 65530);
                // The chips are spaced by spacing on both axes. RemarkLabelChips receives the full
                // tag list and tagsState.
                y.C_2.a(null, y.j.g(spacing), y.j.g(spacing), 0, 0, null, Z.h_2.b(1368827951, new RemarkLabelChips(tags, this.tagsState, 0), currentComposer), currentComposer,
                        1572864, 57);
                currentComposer.p(true);
            }
            currentComposer.p(false);

            // Remark field
            String remarkText = (String) this.remarkState.getValue();
            currentComposer.Q(-180368819);
            boolean remarkChanged = currentComposer.f(this.remarkState);
            Object remarkSetter = currentComposer.G();
            if (remarkChanged || remarkSetter == emptyMarker) {
                remarkSetter = new StateSetter(3, this.remarkState);
                currentComposer.a0(remarkSetter);
            }
            s3.c_2 onRemarkChange = (s3.c_2) remarkSetter;
            currentComposer.p(false);
            // The remark field fills the whole width instead of sharing a row.
            O.D0.a(remarkText, onRemarkChange, androidx.compose.foundation.layout.c_2.e(element, 1.0F), false, false, null, null, ReservationRowLambdas.iconLambda,
                    null, null, null, null, null, false, null, null, null, true, 2, 0, null, null, null, currentComposer, 12583296,
                    113246208, 0, 7995256);

            // Toggle row for the optional fields
            d0.q_2 toggleModifier = androidx.compose.foundation.layout.c_2.e(element, 1.0F);
            // The toggle action is cached like the setters and rebuilt only when isNewState
            // changes.
            currentComposer.Q(-180357322);
            boolean expandedChanged = currentComposer.f(this.isNewState);
            Object toggleAction = currentComposer.G();
            if (expandedChanged || toggleAction == emptyMarker) {
                toggleAction = new FormStateSetter(3, this.isNewState);
                currentComposer.a0(toggleAction);
            }
            s3.a_2 onToggle = (s3.a_2) toggleAction;
            currentComposer.p(false);
            // The whole toggle row is the click target, not only its labels.
            d0.q_2 clickableModifier = ButtonKt.button(toggleModifier, false, onToggle, currentComposer, 6, 3);
            y.X_2 toggleMeasurePolicy = y.W_2.b(y.j.e, d0.b_2.p, currentComposer, 54);
            int toggleKeyHash = currentComposer.P;
            R.j0_2 toggleLocalMap = currentComposer.m();
            d0.q_2 toggleMaterialize = d0.a_2.d(currentComposer, clickableModifier);
            currentComposer.U();
            if (currentComposer.O) {
                currentComposer.l(nodeConstructor);
            } else {
                currentComposer.d0();
            }
            R.d_2.T(currentComposer, toggleMeasurePolicy, setMeasurePolicy);
            R.d_2.T(currentComposer, toggleLocalMap, setLocalMap);
            if (currentComposer.O || !t3.k_2.a(currentComposer.G(), toggleKeyHash)) {
                CateringUtils.bindStatement(toggleKeyHash, currentComposer, toggleKeyHash, setKeyHash);
            }
            R.d_2.T(currentComposer, toggleMaterialize, setModifier);
            String moreTitle = Q2.a_2.O(2131689763, currentComposer);
            R.R0_2 typographyLocal = O.B1_2.a;
            K0.J_2 moreTitleStyle = ((O.A1_2) currentComposer.k(typographyLocal)).m;
            long blue = ColorPalette.blue;
            R.Q0_2 expanded = this.isNewState;
            O.v1_2.b(moreTitle, null, blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, moreTitleStyle, currentComposer, 384, 0,
                    65530);
            String toggleLabel;
            // Each label branch has its own group key, so switching between them replaces the
            // group rather than reusing the other branch's slots.
            if ((Boolean) expanded.getValue()) {
                currentComposer.Q(-1618029139);
                toggleLabel = Q2.a_2.O(2131689758, currentComposer);
                currentComposer.p(false);
            } else {
                currentComposer.Q(-1617935953);
                toggleLabel = Q2.a_2.O(2131689760, currentComposer);
                currentComposer.p(false);
            }
            O.v1_2.b(toggleLabel, null, blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((O.A1_2) currentComposer.k(typographyLocal)).m, currentComposer, 384, 0, 65530);
            currentComposer.p(true);

            // Optional fields, shown while expanded
            currentComposer.Q(-180334288);
            // Email and card number are emitted only while isNewState is true. Collapsing hides
            // the fields but leaves their state values untouched.
            if ((Boolean) expanded.getValue()) {
                y.t_2 extraMeasurePolicy = y.s_2.a(y.j.g(spacing), start, currentComposer, 0);
                int extraKeyHash = currentComposer.P;
                R.j0_2 extraLocalMap = currentComposer.m();
                d0.q_2 extraMaterialize = d0.a_2.d(currentComposer, element);
                currentComposer.U();
                if (currentComposer.O) {
                    currentComposer.l(nodeConstructor);
                } else {
                    currentComposer.d0();
                }
                R.d_2.T(currentComposer, extraMeasurePolicy, setMeasurePolicy);
                R.d_2.T(currentComposer, extraLocalMap, setLocalMap);
                if (currentComposer.O || !t3.k_2.a(currentComposer.G(), extraKeyHash)) {
                    CateringUtils.bindStatement(extraKeyHash, currentComposer, extraKeyHash, setKeyHash);
                }
                R.d_2.T(currentComposer, extraMaterialize, setModifier);
                // The inner row shares the width evenly between email and card number, like the
                // name and birthday row.
                d0.q_2 extraRowModifier = androidx.compose.foundation.layout.c_2.e(element, 1.0F);
                y.X_2 extraRowMeasurePolicy = y.W_2.b(y.j.g(spacing), centerVertically, currentComposer, 0);
                int extraRowKeyHash = currentComposer.P;
                R.j0_2 extraRowLocalMap = currentComposer.m();
                d0.q_2 extraRowMaterialize = d0.a_2.d(currentComposer, extraRowModifier);
                currentComposer.U();
                if (currentComposer.O) {
                    currentComposer.l(nodeConstructor);
                } else {
                    currentComposer.d0();
                }
                R.d_2.T(currentComposer, extraRowMeasurePolicy, setMeasurePolicy);
                R.d_2.T(currentComposer, extraRowLocalMap, setLocalMap);
                if (currentComposer.O || !t3.k_2.a(currentComposer.G(), extraRowKeyHash)) {
                    CateringUtils.bindStatement(extraRowKeyHash, currentComposer, extraRowKeyHash, setKeyHash);
                }
                R.d_2.T(currentComposer, extraRowMaterialize, setModifier);
                String emailText = (String) this.emailState.getValue();
                d0.q_2 emailWeight = rowScope.a(1.0F, true);
                currentComposer.Q(-727563030);
                boolean emailChanged = currentComposer.f(this.emailState);
                Object emailSetter = currentComposer.G();
                if (emailChanged || emailSetter == emptyMarker) {
                    emailSetter = new StateSetter(4, this.emailState);
                    currentComposer.a0(emailSetter);
                }
                s3.c_2 onEmailChange = (s3.c_2) emailSetter;
                currentComposer.p(false);
                O.D0.a(emailText, onEmailChange, emailWeight, false, false, null, ReservationRowLambdas.sizeLambda, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, currentComposer, 1572864, 12582912, 0, 8257464);
                String cardNoText = (String) this.cardNoState.getValue();
                d0.q_2 cardNoWeight = rowScope.a(1.0F, true);
                currentComposer.Q(-727551349);
                boolean cardNoChanged = currentComposer.f(this.cardNoState);
                Object cardNoSetter = currentComposer.G();
                if (cardNoChanged || cardNoSetter == emptyMarker) {
                    cardNoSetter = new StateSetter(5, this.cardNoState);
                    currentComposer.a0(cardNoSetter);
                }
                s3.c_2 onCardNoChange = (s3.c_2) cardNoSetter;
                currentComposer.p(false);
                O.D0.a(cardNoText, onCardNoChange, cardNoWeight, false, false, null, ReservationRowLambdas.actionLambda, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, currentComposer, 1572864, 12582912, 0, 8257464);
                // Closes the inner row and then the optional fields column.
                currentComposer.p(true);
                currentComposer.p(true);
            }
            // Closes the optional fields group and then the outer column opened at the top.
            currentComposer.p(false);
            currentComposer.p(true);
        }
        return f3.q_2.a;
    }
}
