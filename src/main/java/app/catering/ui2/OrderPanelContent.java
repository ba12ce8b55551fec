package app.catering.ui2;

import app.catering.sections.ScreenContentLambda0;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui.ButtonLabelLambda;
import app.catering.ui2.ButtonSpecs;
import app.catering.ui.ScreenContentLambda3;
import app.catering.ui.StateSetter;
import app.catering.ui.ValueCallback;
import app.components.ButtonKt;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;

/**
 * Form panel shown in the left half of the print settings dialog. From top to bottom it holds the
 * first text field, a row of two labelled lines, the step and tip lines, a row that depends on the
 * step, an optional item list and a final labelled line.
 */
public final class OrderPanelContent implements s3.f {
    public final ScaleDimens layout;
    public final PrinterSettingsUiState formState;
    public final R.Y_2 firstLabelState;
    public final R.c0_2 countState;
    public final R.c0_2 cancelHandler;
    public final s3.a_2 primaryClickHandler;
    public final R.c0_2 stepState;
    public final R.c0_2 tabState;
    public final R.Y_2 secondLabelState;
    public final R.Y_2 totalState;
    public final R.Y_2 errorState;
    public final R.Y_2 messageState;

    /**
     * Arguments are positional, and several field names differ from what the caller passes.
     * PrintSettingsContent3 supplies testStatusState as firstLabelState, copiesState as stepState,
     * selectionState as tabState, and previewState as errorState. Check the caller before renaming
     * or reordering.
     */
    public OrderPanelContent(ScaleDimens scaleDimens, PrinterSettingsUiState printerSettingsUiState, R.Y_2 mutableStateHolder, R.c0_2 intStateHolder, R.c0_2 intStateHolder2, s3.a_2 callback, R.c0_2 intStateHolder3, R.c0_2 intStateHolder4, R.Y_2 mutableStateHolder2, R.Y_2 mutableStateHolder3, R.Y_2 mutableStateHolder4, R.Y_2 mutableStateHolder5) {
        this.layout = scaleDimens;
        this.formState = printerSettingsUiState;
        this.firstLabelState = mutableStateHolder;
        this.countState = intStateHolder;
        this.cancelHandler = intStateHolder2;
        this.primaryClickHandler = callback;
        this.stepState = intStateHolder3;
        this.tabState = intStateHolder4;
        this.secondLabelState = mutableStateHolder2;
        this.totalState = mutableStateHolder3;
        this.errorState = mutableStateHolder4;
        this.messageState = mutableStateHolder5;
    }

    @Override
    public final Object i(Object composableObj, Object composerObj, Object changedObj) {
        R.p_2 composer = (R.p_2) composerObj;
        int changeMask = ((Number) changedObj).intValue();
        // The body is replaced by L() only when bit 0x10 is set, bit 0x1 is clear and x() is true.
        // For example, a mask of 16 qualifies, while 17 and 0 do not.
        if ((17 & changeMask) == 16 && composer.x()) {
            composer.L();
        } else {
            d0.n_2 modifierCompanion = d0.n_2.a;
            d0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            ScaleDimens dimens = this.layout;
            y.g_2 arrangementSpaced = y.j.g(dimens.spacing);
            d0.g_2 horizontalStart = d0.b_2.r;
            y.t_2 columnMeasurePolicy = y.s_2.a(arrangementSpaced, horizontalStart, composer, 0);
            int compositionFingerprint = composer.P;
            R.j0_2 compositionScope = composer.m();
            d0.q_2 finalModifier = d0.a_2.d(composer, fillModifier);
            B0.i_2 nodeFactory = B0.j.b;
            // Outer column node
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            B0.h_2 composeNodeUpdate = B0.j.f;
            R.d_2.T(composer, columnMeasurePolicy, composeNodeUpdate);
            B0.h_2 composeNodeUpdate5 = B0.j.e;
            R.d_2.T(composer, compositionScope, composeNodeUpdate5);
            B0.h_2 composeNodeUpdate2 = B0.j.g;
            // bindStatement runs on insertion (O true) or when the stored value differs from the
            // fingerprint captured before U(). On other passes it is skipped.
            if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint)) {
                CateringUtils.bindStatement(compositionFingerprint, composer, compositionFingerprint, composeNodeUpdate2);
            }
            B0.h_2 composeNodeUpdate3 = B0.j.d;
            R.d_2.T(composer, finalModifier, composeNodeUpdate3);
            y.u_2 columnScope = y.u_2.a;
            float spacing2 = dimens.spacing;
            y.t_2 columnMeasurePolicy2 = y.s_2.a(y.j.g(spacing2), horizontalStart, composer, 0);
            int compositionFingerprint2 = composer.P;
            R.j0_2 compositionScope2 = composer.m();
            d0.q_2 finalModifier2 = d0.a_2.d(composer, modifierCompanion);
            // Inner column node holding the form fields
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, columnMeasurePolicy2, composeNodeUpdate);
            R.d_2.T(composer, compositionScope2, composeNodeUpdate5);
            if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint2)) {
                CateringUtils.bindStatement(compositionFingerprint2, composer, compositionFingerprint2, composeNodeUpdate2);
            }
            R.d_2.T(composer, finalModifier2, composeNodeUpdate3);
            R.Y_2 mutableStateHolder = this.firstLabelState;
            String str = (String) mutableStateHolder.getValue();
            d0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            composer.Q(-1091589029);
            Object rememberedValue = composer.G();
            R.S_2 emptyMarker = R.l_2.a;
            // The setter is built once, when the slot still holds emptyMarker, and then reused on
            // later passes. It keeps the holder it was built with, so a different firstLabelState
            // instance would not be picked up.
            if (rememberedValue == emptyMarker) {
                rememberedValue = new StateSetter(24, mutableStateHolder);
                composer.a0(rememberedValue);
            }
            s3.c_2 rememberedSetter = (s3.c_2) rememberedValue;
            // Closes the Q group opened for the remembered setter. Every Q here needs exactly one
            // p(false).
            composer.p(false);
            O.D0.a(
                    str,
                    rememberedSetter,
                    fieldModifier,
                    false,
                    false,
                    null,
                    PrintScreenLambdas.firstFieldLabel,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    1573296,
                    0xc00000,
                    0,
                    8257464);
            d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            y.g_2 rowArrangement = y.j.g(dimens.rowSpacing);
            d0.h_2 rowAlignment = d0.b_2.o;
            y.X_2 rowMeasurePolicy = y.W_2.b(rowArrangement, rowAlignment, composer, 48);
            int compositionFingerprint3 = composer.P;
            R.j0_2 compositionScope3 = composer.m();
            d0.q_2 finalModifier3 = d0.a_2.d(composer, rowModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, rowMeasurePolicy, composeNodeUpdate);
            R.d_2.T(composer, compositionScope3, composeNodeUpdate5);
            if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint3)) {
                CateringUtils.bindStatement(compositionFingerprint3, composer, compositionFingerprint3, composeNodeUpdate2);
            }
            R.d_2.T(composer, finalModifier3, composeNodeUpdate3);
            y.Z_2 layoutHelper = y.Z_2.a;
            String totalsLabel = Q2.a_2.O(2131689949, composer);
            PrintScreens.TextLine(totalsLabel, layoutHelper.a(1.0F, true), Z.h_2.b(1326934776, new ScreenContentLambda0(8, this.countState), composer), composer, 384, 0);
            String presetsLabel = Q2.a_2.O(2131689969, composer);
            PrintScreens.TextLine(presetsLabel, layoutHelper.a(1.0F, true), Z.h_2.b(-422227857, new MainScreenContent(dimens, this.cancelHandler, 0), composer), composer, 384, 0);

            // Closes the row holding the two TextLine entries. The step and tip lines below go
            // directly into the inner column.
            composer.p(true);
            s3.a_2 primaryClickHandler = this.primaryClickHandler;
            R.c0_2 stepState = this.stepState;
            String stepLabel = Q2.a_2.O(2131689948, composer);
            PrintScreens.TextLine(stepLabel, null, Z.h_2.b(503278804, new ModeSelectorContent(dimens, primaryClickHandler, stepState, 0), composer), composer, 384, 2);

            R.c0_2 tabState = this.tabState;
            String tipLabel = Q2.a_2.O(2131689986, composer);
            PrintScreens.TextLine(tipLabel, null, Z.h_2.b(-785728885, new MainScreenContent(dimens, tabState, 1), composer), composer, 384, 2);

            // Despite its name, this value comes from stepState. Step 1 shows two editable fields;
            // any other value, including 0 or 2, shows the manual-entry row.
            int tipValue = stepState.f();
            PrinterSettingsUiState formState = this.formState;
            if (tipValue == 1) {
                composer.Q(525276155);
                d0.q_2 rowModifier2 = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                y.X_2 rowMeasurePolicy2 = y.W_2.b(y.j.g(spacing2), rowAlignment, composer, 0);
                int compositionFingerprint5 = composer.P;
                R.j0_2 compositionScope5 = composer.m();
                d0.q_2 finalModifier5 = d0.a_2.d(composer, rowModifier2);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, rowMeasurePolicy2, composeNodeUpdate);
                R.d_2.T(composer, compositionScope5, composeNodeUpdate5);
                if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint5)) {
                    CateringUtils.bindStatement(compositionFingerprint5, composer, compositionFingerprint5, composeNodeUpdate2);
                }
                R.d_2.T(composer, finalModifier5, composeNodeUpdate3);
                R.Y_2 errorInfoState = this.secondLabelState;
                String errorValue = (String) errorInfoState.getValue();
                d0.q_2 errorValueModifier = layoutHelper.a(1.0F, true);
                composer.Q(1374249752);
                Object rememberedValue3 = composer.G();
                if (rememberedValue3 == emptyMarker) {
                    // Built once per slot, like the first field's setter. Edits to this field go
                    // back into secondLabelState.
                    rememberedValue3 = new StateSetter(25, errorInfoState);
                    composer.a0(rememberedValue3);
                }
                s3.c_2 rememberedSetter2 = (s3.c_2) rememberedValue3;
                composer.p(false);
                O.D0.a(
                        errorValue,
                        rememberedSetter2,
                        errorValueModifier,
                        false,
                        false,
                        null,
                        PrintScreenLambdas.secondFieldLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer, 1572912, 0xc00000, 0, 8257464);
                R.Y_2 errorStringState = this.totalState;
                String errorStringValue = (String) errorStringState.getValue();
                d0.q_2 errorStringModifier = androidx.compose.foundation.layout.c_2.p(96, 120);
                composer.Q(1374263898);
                Object rememberedValue5 = composer.G();
                if (rememberedValue5 == emptyMarker) {
                    // This setter writes into totalState, which PrintSettingsContent3 fills with
                    // its hintState.
                    rememberedValue5 = new StateSetter(26, errorStringState);
                    composer.a0(rememberedValue5);
                }
                s3.c_2 rememberedSetter3 = (s3.c_2) rememberedValue5;
                composer.p(false);
                O.D0.a(
                        errorStringValue,
                        rememberedSetter3,
                        errorStringModifier,
                        false,
                        false,
                        null,
                        PrintScreenLambdas.totalFieldLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer, 1573296, 0xc00000, 0, 8257464);
                // Closes the two-field row first; p(false) then closes the step 1 group. The order
                // matters because the row was opened inside the group.
                composer.p(true);
                composer.p(false);
            } else {
                // Each branch passes its own constant to Q and ends with p(false). Keep the
                // constants distinct when adding a branch.
                composer.Q(526495912);
                d0.q_2 rowModifier3 = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                y.X_2 rowMeasurePolicy3 = y.W_2.b(y.j.e, d0.b_2.p, composer, 54);
                int compositionFingerprint6 = composer.P;
                R.j0_2 compositionScope6 = composer.m();
                d0.q_2 finalModifier7 = d0.a_2.d(composer, rowModifier3);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, rowMeasurePolicy3, composeNodeUpdate);
                R.d_2.T(composer, compositionScope6, composeNodeUpdate5);
                if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint6)) {
                    CateringUtils.bindStatement(compositionFingerprint6, composer, compositionFingerprint6, composeNodeUpdate2);
                }
                R.d_2.T(composer, finalModifier7, composeNodeUpdate3);
                String manualEntryLabel = Q2.a_2.O(2131689990, composer);
                K0.J_2 titleStyle = ((O.A1_2) composer.k(O.B1_2.a)).m;

                O.v1_2.b(
                        manualEntryLabel,
                        null,
                        ColorPalette.mutedText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        384, 0, 65530
                );
                // The button is disabled for as long as formState.isLoading is true, so it cannot
                // be pressed again while loading.
                ButtonKt.FilledActionButton(primaryClickHandler, null, !formState.isLoading, ButtonSpecs.Compact, null, null, null, Z.h_2.b(719009356, new ButtonLabelLambda(3, formState), composer), composer, 12585984, 114);
                composer.p(true);
                // Hint shown when nothing was found and no search is running
                if (formState.items.isEmpty() && !formState.isLoading) {
                    ButtonKt.HintText(Q2.a_2.O(2131689968, composer), null, composer, 0, 2);
                }

                // Closes the manual-entry group after the optional hint, so the hint belongs to
                // the same group as the button row.
                composer.p(false);
            }
            // Closes the inner column; what follows belongs to the outer column.
            composer.p(true);

            // The list is only emitted on step 2 with at least one item. Step 2 with no items
            // still calls y.c_2.b with the same column-scoped modifier, and any other step emits
            // only an empty group.
            if (stepState.f() == 2 && !formState.items.isEmpty()) {
                composer.Q(1788430442);
                d0.q_2 listModifier = androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope, modifierCompanion), 1.0F);
                y.g_2 listSpacing = y.j.g(dimens.smallSpacing);
                composer.Q(-496488161);
                boolean formChanged = composer.h(formState);
                Object itemsValue = composer.G();
                // Unlike the field setters, this callback is also rebuilt whenever formState
                // changes, so the list content follows the current items. errorState is captured
                // but not compared, so a new holder alone does not rebuild it.
                if (formChanged || itemsValue == emptyMarker) {
                    itemsValue = new ValueCallback(formState, 5, this.errorState);
                    composer.a0(itemsValue);
                }
                s3.c_2 itemsContent = (s3.c_2) itemsValue;
                composer.p(false);

                Z0.e_2.j(listModifier, null, null, false, listSpacing, null, null, false, itemsContent, composer, 0, 238);
                composer.p(false);
            } else if (stepState.f() == 2) {
                composer.Q(1789297760);
                y.c_2.b(composer, y.u_2.a(columnScope, modifierCompanion));
                composer.p(false);
            } else {
                composer.Q(1789377523);
                composer.p(false);
            }

            String pagePerformanceLabel = Q2.a_2.O(2131689982, composer);
            // Shown on every step, after any list, and fed by tabState and messageState.
            PrintScreens.TextLine(pagePerformanceLabel, null, Z.h_2.b(-548300194, new ScreenContentLambda3(tabState, 4, this.messageState), composer), composer, 384, 2);

            // Closes the outer column opened at the top.
            composer.p(true);
        }
        return f3.q_2.a;
    }
}
