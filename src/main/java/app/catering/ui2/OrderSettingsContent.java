package app.catering.ui2;

import app.catering.components.PosComponents;
import app.catering.dialog.DialogActions;
import app.catering.theme.PosColors;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.ComposeUtils;

import java.util.ArrayList;

/**
 * Two-argument callable whose behaviour is picked by classId. Id 0 draws the settings content
 * itself. Every other id draws a container whose content is a fresh instance built from the same
 * fields with id 0, so the nesting stops after one level. All fields are final and are read only
 * inside invoke.
 */
public final class OrderSettingsContent implements s3.e_2 {
    public final int classId;
    public final ScaleDimens $spacing;
    public final s3.c_2 $textState;
    public final s3.a_2 $onChange;
    public final s3.a_2 $onAction;
    public final s3.a_2 $onCancel;
    public final boolean $isSaving;
    public final s3.a_2 $onValueChange;
    public final String $selectedLabel;
    public final E.d_2 $shape;
    public final ArrayList $options;
    public final Integer $quantity;
    public final int $selectedOption;
    public final s3.c_2 $onOptionSelected;

    public OrderSettingsContent(ScaleDimens spacing, s3.c_2 textState, s3.a_2 onChange, s3.a_2 onAction, s3.a_2 onCancel,
            boolean isSaving, s3.a_2 onValueChange, String selectedLabel, E.d_2 shape, ArrayList options, Integer quantity,
            int selectedOption, s3.c_2 onOptionSelected, int classId) {
        this.classId = classId;
        this.$spacing = spacing;
        this.$textState = textState;
        this.$onChange = onChange;
        this.$onAction = onAction;
        this.$onCancel = onCancel;
        this.$isSaving = isSaving;
        this.$onValueChange = onValueChange;
        this.$selectedLabel = selectedLabel;
        this.$shape = shape;
        this.$options = options;
        this.$quantity = quantity;
        this.$selectedOption = selectedOption;
        this.$onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only case 0 and default exist, so any id other than 0, negative ones included, takes the
        // wrapper path.
        switch (this.classId) {
            case 0:
                {
                    R.p_2 composer = (R.p_2) o;
                    // The draw is skipped only when the low two bits of o1 equal 2 and
                    // composer.x() is true. For example, o1 = 6 gives 6 & 3 = 2 and may skip,
                    // while o1 = 3 always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        d0.n_2 modifier = d0.n_2.a;
                        ScaleDimens spacing = $spacing;
                        d0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.p(380, spacing.dialogWidth);
                        float xLarge = spacing.spacingXLarge;
                        float large = spacing.spacingLarge;
                        d0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(sizedModifier, xLarge, large);
                        y.t_2 columnPolicy = y.s_2.a(y.j.c, d0.b_2.r, composer, 0);
                        int columnKeyHash = composer.P;
                        R.j0_2 columnLocals = composer.m();
                        d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j.b;
                        // Every composer.U() in this branch is closed by a later composer.p(true),
                        // in reverse order: the title row after the subtitle, then the badge and
                        // header row, the field box, the chip row, the input row, and the column
                        // at the very end. Keep this pairing intact when adding or moving a row.
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j.f;
                        R.d_2.T(composer, columnPolicy, setMeasurePolicy);
                        B0.h_2 setLocals = B0.j.e;
                        R.d_2.T(composer, columnLocals, setLocals);
                        B0.h_2 setKeyHash = B0.j.g;
                        // The key hash is written only when composer.O is set or the stored value
                        // differs from columnKeyHash. The same check repeats for every nested
                        // layout below.
                        if (composer.O || !t3.k_2.a(composer.G(), columnKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j.d;
                        R.d_2.T(composer, columnMaterialized, setModifier);
                        // Header row: title block and the selected label badge
                        d0.q_2 headerRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        y.e_2 spaceBetween = y.j.e;
                        d0.h_2 centerVertically = d0.b_2.p;
                        y.X_2 headerRowPolicy = y.W_2.b(spaceBetween, centerVertically, composer, 54);
                        int headerRowKeyHash = composer.P;
                        R.j0_2 headerRowLocals = composer.m();
                        d0.q_2 headerRowMaterialized = d0.a_2.d(composer, headerRowModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, headerRowPolicy, setMeasurePolicy);
                        R.d_2.T(composer, headerRowLocals, setLocals);
                        if (composer.O || !t3.k_2.a(composer.G(), headerRowKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(headerRowKeyHash, composer, headerRowKeyHash, setKeyHash);
                        }
                        R.d_2.T(composer, headerRowMaterialized, setModifier);
                        y.Z_2 rowScope = y.Z_2.a;
                        d0.q_2 titleRowModifier = androidx.compose.foundation.layout.a_2.k(rowScope.a(1.0F, true), 0.0F, 0.0F,
                                spacing.spacingMedium, 0.0F, 11);
                        y.X_2 titleRowPolicy = y.W_2.b(y.j.a, centerVertically, composer, 48);
                        int titleRowKeyHash = composer.P;
                        R.j0_2 titleRowLocals = composer.m();
                        d0.q_2 titleRowMaterialized = d0.a_2.d(composer, titleRowModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, titleRowPolicy, setMeasurePolicy);
                        R.d_2.T(composer, titleRowLocals, setLocals);
                        if (composer.O || !t3.k_2.a(composer.G(), titleRowKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
                        }
                        R.d_2.T(composer, titleRowMaterialized, setModifier);
                        String title = Q2.a_2.O(2131689799, composer);
                        R.R0_2 typography = O.B1_2.a;
                        K0.J_2 titleStyle = ((O.A1_2) composer.k(typography)).h;
                        long primaryColor = PosColors.textPrimary;
                        O.v1_2.b(title, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 384, 0, 65530);
                        String subtitle = Q2.a_2.O(2131689795, composer);
                        K0.J_2 subtitleStyle = ((O.A1_2) composer.k(typography)).l;
                        long secondaryColor = PosColors.textSecondary;
                        O.v1_2.b(subtitle, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, subtitleStyle, composer, 384, 3072, 57338);
                        // Closes the title row. The two p(true) calls after the badge then close
                        // the badge and the header row.
                        composer.p(true);
                        d0.q_2 badgeModifier = Y0.a_2.k(modifier, ((O.Y0_2) composer.k(O.Z0_2.a)).b);
                        long badgeColor = PosColors.surfaceVariant;
                        androidx.lifecycle.I_2 rectangleShape = k0.M.a;
                        d0.q_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeModifier, badgeColor, rectangleShape);
                        float medium = spacing.spacingMedium;
                        float small = spacing.spacingSmall;
                        d0.q_2 badgePadded = androidx.compose.foundation.layout.a_2.i(badgeBackground, medium, small);
                        y.X_2 badgePolicy = y.W_2.b(y.j.g(small), centerVertically, composer, 48);
                        int badgeKeyHash = composer.P;
                        R.j0_2 badgeLocals = composer.m();
                        d0.q_2 badgeMaterialized = d0.a_2.d(composer, badgePadded);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, badgePolicy, setMeasurePolicy);
                        R.d_2.T(composer, badgeLocals, setLocals);
                        if (composer.O || !t3.k_2.a(composer.G(), badgeKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                        }
                        R.d_2.T(composer, badgeMaterialized, setModifier);
                        K0.J_2 badgeStyle = ((O.A1_2) composer.k(typography)).m;
                        O.v1_2.b($selectedLabel, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, badgeStyle, composer, 384, 3072, 57338);
                        O.g0_2.a(Q2.a_2.D(), null, androidx.compose.foundation.layout.c_2.l(modifier, spacing.iconSize),
                                PosColors.iconTint, composer, 3120, 0);
                        composer.p(true);
                        composer.p(true);
                        // Value field row with optional option chips
                        d0.q_2 inputRowModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 0.0F, spacing.spacingMedium, 0.0F,
                                0.0F, 13);
                        y.X_2 inputRowPolicy = y.W_2.b(y.j.g(medium), centerVertically, composer, 48);
                        int inputRowKeyHash = composer.P;
                        R.j0_2 inputRowLocals = composer.m();
                        d0.q_2 inputRowMaterialized = d0.a_2.d(composer, inputRowModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, inputRowPolicy, setMeasurePolicy);
                        R.d_2.T(composer, inputRowLocals, setLocals);
                        if (composer.O || !t3.k_2.a(composer.G(), inputRowKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(inputRowKeyHash, composer, inputRowKeyHash, setKeyHash);
                        }
                        R.d_2.T(composer, inputRowMaterialized, setModifier);
                        d0.q_2 fieldSize = androidx.compose.foundation.layout.c_2.h(rowScope.a(1.0F, true),
                                spacing.fieldMinHeight, 0.0F, 2);
                        E.d_2 shape = this.$shape;
                        d0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                                ModifierUtils.border(Y0.a_2.k(fieldSize, shape), 1, PosColors.border, shape),
                                PosColors.fieldBackground, rectangleShape), large, 0.0F, 2);
                        z0.F_2 boxPolicy = y.o_2.e(d0.b_2.j, false);
                        int boxKeyHash = composer.P;
                        R.j0_2 boxLocals = composer.m();
                        d0.q_2 boxMaterialized = d0.a_2.d(composer, fieldModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, boxPolicy, setMeasurePolicy);
                        R.d_2.T(composer, boxLocals, setLocals);
                        if (composer.O || !t3.k_2.a(composer.G(), boxKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        R.d_2.T(composer, boxMaterialized, setModifier);
                        // Each composer.Q(...) here is matched by exactly one composer.p(false) on
                        // every path, including both arms of the saving check below.
                        composer.Q(-1502107399);
                        Number quantity = $quantity;
                        String formatted;
                        // A null quantity leaves formatted null, which selects the placeholder
                        // string and the secondary colour. Zero is not null, so quantity 0 is
                        // still formatted and drawn in the primary colour.
                        if (quantity == null) {
                            formatted = null;
                        } else {
                            formatted = Q2.a_2.P(2131689794, new Object[]{quantity.intValue()}, composer);
                        }
                        composer.p(false);
                        composer.Q(-1502107776);
                        String fieldText = formatted == null ? Q2.a_2.O(2131689796, composer) : formatted;
                        composer.p(false);
                        K0.J_2 fieldStyle = ((O.A1_2) composer.k(typography)).h;
                        long fieldColor = quantity != null ? primaryColor : secondaryColor;
                        O.v1_2.b(fieldText, null, fieldColor, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0,
                                0, null, fieldStyle, composer, 0, 0, 65018);
                        composer.p(true);
                        // This group is opened before the emptiness check and closed after it, so
                        // its p(false) runs whether or not any chips are drawn.
                        composer.Q(834789306);
                        ArrayList options = this.$options;
                        // An empty list draws no chip row at all. A null list throws here, because
                        // isEmpty is called without a check.
                        if (!options.isEmpty()) {
                            y.X_2 chipRowPolicy = y.W_2.b(y.j.g(small), d0.b_2.o, composer, 0);
                            int chipRowKeyHash = composer.P;
                            R.j0_2 chipRowLocals = composer.m();
                            d0.q_2 chipRowMaterialized = d0.a_2.d(composer, modifier);
                            composer.U();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.d0();
                            }
                            R.d_2.T(composer, chipRowPolicy, setMeasurePolicy);
                            R.d_2.T(composer, chipRowLocals, setLocals);
                            if (composer.O || !t3.k_2.a(composer.G(), chipRowKeyHash)) {
                                ComposeUtils.updateCompositeKeyHash(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash);
                            }
                            R.d_2.T(composer, chipRowMaterialized, setModifier);
                            composer.Q(-1502086939);
                            // The raw list is iterated as Number elements, so any other element
                            // type fails with ClassCastException in this loop. Each element is
                            // reduced with intValue().
                            for (Number number : (ArrayList<Number>) options) {
                                int option = number.intValue();
                                // Selection is by value, not position. With options [1, 2, 2] and
                                // $selectedOption 2, both chips holding 2 are marked selected.
                                boolean selected = this.$selectedOption == option;
                                composer.Q(-1672557709);
                                s3.c_2 onSelect = this.$onOptionSelected;
                                // The non-short-circuit | makes both composer.f(onSelect) and
                                // composer.d(option) run on every pass. Switching to || would skip
                                // the second call whenever the first returns true.
                                boolean changed = composer.f(onSelect) | composer.d(option);
                                Object remembered = composer.G();
                                // The click action is rebuilt only when the callback or the option
                                // value changed, or when the slot holds R.l_2.a. Otherwise the
                                // stored OptionClickAction is reused.
                                if (changed || remembered == R.l_2.a) {
                                    remembered = new OptionClickAction(option, onSelect);
                                    composer.a0(remembered);
                                }
                                s3.a_2 onClick = (s3.a_2) remembered;
                                composer.p(false);
                                PosComponents.SelectableChip(selected, onClick,
                                        Z.h_2.b(1649849343, new OptionChipLabel(option), composer), null, false, null,
                                        composer, 384, 56);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        d0.q_2 stepperModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F,
                                spacing.spacingMedium, 0.0F, 0.0F, 13);
                        // The text state, its change handler and $onAction all go to this control.
                        // $onAction is not wired to the confirm button.
                        t0.c_2.e($textState, $onChange, $onAction, stepperModifier, true, null, composer, 24576, 32);
                        String cancelLabel = Q2.a_2.O(2131689544, composer);
                        boolean saving = this.$isSaving;
                        String confirmLabel;
                        // While saving, the confirm label switches to a different string and
                        // enabled is passed as false to the action buttons.
                        if (saving) {
                            composer.Q(546544800);
                            confirmLabel = Q2.a_2.O(2131689793, composer);
                            composer.p(false);
                        } else {
                            composer.Q(546643907);
                            confirmLabel = Q2.a_2.O(2131689792, composer);
                            composer.p(false);
                        }
                        boolean enabled = !saving;
                        // Cancel goes to $onCancel and confirm goes to $onValueChange.
                        DialogActions.ActionButtons(cancelLabel, $onCancel, confirmLabel, this.$onValueChange, null, enabled,
                                true, composer, 1572864, 16);
                        composer.p(true);
                    }
                    return f3.q_2.a;
                }
            default:
                {
                    R.p_2 composer = (R.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The container shape comes from composer.k(O.Z0_2.a), not from $shape.
                        // $shape is used only by the value field inside case 0.
                        E.d_2 shape = ((O.Y0_2) composer.k(O.Z0_2.a)).d;
                        long containerColor = PosColors.surface;
                        ArrayList options = this.$options;
                        String selectedLabel = $selectedLabel;
                        int selectedOption = this.$selectedOption;
                        s3.c_2 onOptionSelected = this.$onOptionSelected;
                        // The inner instance gets classId 0 and every other field unchanged, so it
                        // renders the case 0 content. Passing any other id here would nest another
                        // wrapper instead.
                        O.e1_2.a(null, shape, containerColor, 0, 8, null,
                                Z.h_2.b(661005983, new OrderSettingsContent($spacing, $textState, $onChange, $onAction,
                                        $onCancel, this.$isSaving, this.$onValueChange, selectedLabel, this.$shape, options,
                                        $quantity, selectedOption, onOptionSelected, 0),
                                composer), composer, 12804480, 73);
                    }
                    return f3.q_2.a;
                }
        }
    }
}
