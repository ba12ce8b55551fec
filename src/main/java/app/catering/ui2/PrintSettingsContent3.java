package app.catering.ui2;

import android.content.Context;

import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui2.ButtonSpecs;
import app.catering.ui.PosScreenLambda;
import app.catering.ui.PrintSettingsAction;
import app.components.ButtonKt;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.print.PrintConfig;

/**
 * Body of the print settings dialog. It consists of a header row with the title and three buttons,
 * an optional error line, and a content row split between the form panel and the preview panel.
 */
public final class PrintSettingsContent3 implements s3.e_2 {
    public final ScaleDimens layout;
    public final boolean useCompactLabel;
    public final boolean isEnabled;
    public final Context context;
    public final s3.c_2 onPrintCallback;
    public final PrintConfig printConfig;
    public final s3.c_2 onTestCallback;
    public final s3.a_2 onCloseAction;
    public final R.c0_2 copiesState;
    public final R.Y_2 statusState;
    public final R.Y_2 previewState;
    public final R.Y_2 messageState;
    public final R.Y_2 testStatusState;
    public final PrinterSettingsUiState formState;
    public final R.c0_2 pageState;
    public final R.c0_2 pageCountState;
    public final s3.a_2 submitAction;
    public final R.c0_2 selectionState;
    public final R.Y_2 hintState;
    public final R.Y_2 errorState;

    public PrintSettingsContent3(ScaleDimens scaleDimens, boolean useCompactLabel, boolean isEnabled, Context context, s3.c_2 onPrintCallback, PrintConfig printConfig, s3.c_2 onTestCallback, s3.a_2 onCloseAction, R.c0_2 copiesState, R.Y_2 statusState, R.Y_2 previewState, R.Y_2 messageState, R.Y_2 testStatusState, PrinterSettingsUiState printerSettingsUiState, R.c0_2 pageState, R.c0_2 pageCountState, s3.a_2 submitAction, R.c0_2 selectionState, R.Y_2 hintState, R.Y_2 errorState) {
        this.layout = scaleDimens;
        this.useCompactLabel = useCompactLabel;
        this.isEnabled = isEnabled;
        this.context = context;
        this.onPrintCallback = onPrintCallback;
        this.printConfig = printConfig;
        this.onTestCallback = onTestCallback;
        this.onCloseAction = onCloseAction;
        this.copiesState = copiesState;
        this.statusState = statusState;
        this.previewState = previewState;
        this.messageState = messageState;
        this.testStatusState = testStatusState;
        this.formState = printerSettingsUiState;
        this.pageState = pageState;
        this.pageCountState = pageCountState;
        this.submitAction = submitAction;
        this.selectionState = selectionState;
        this.hintState = hintState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        // The body is replaced by L() only when the low two bits equal 2 and x() is true. A value
        // of 2 qualifies; 0, 1 and 3 do not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.n_2 modifierCompanion = d0.n_2.a;
            float depthThreshold = 0.96f;
            d0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, depthThreshold);
            d0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(Y0.a_2.k(sizedModifier, ((O.Y0_2) composer.k(O.Z0_2.a)).c), ColorPalette.background, k0.M.a);
            ScaleDimens dimens = this.layout;
            d0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(backgroundModifier, dimens.rowSpacing);
            y.t_2 columnMeasurePolicy = y.s_2.a(y.j.c, d0.b_2.r, composer, 0);
            int compositionFingerprint = composer.P;
            R.j0_2 compositionScope = composer.m();
            d0.q_2 finalModifier = d0.a_2.d(composer, paddedModifier);
            B0.i_2 nodeFactory = B0.j.b;
            // Dialog column node
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            B0.h_2 composeNodeUpdate = B0.j.f;
            R.d_2.T(composer, columnMeasurePolicy, composeNodeUpdate);
            B0.h_2 composeNodeUpdate3 = B0.j.e;
            R.d_2.T(composer, compositionScope, composeNodeUpdate3);
            B0.h_2 composeNodeUpdate4 = B0.j.g;
            if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint)) {
                CateringUtils.bindStatement(compositionFingerprint, composer, compositionFingerprint, composeNodeUpdate4);
            }
            B0.h_2 composeNodeUpdate2 = B0.j.d;
            R.d_2.T(composer, finalModifier, composeNodeUpdate2);
            y.u_2 columnScope = y.u_2.a;
            d0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            y.e_2 spaceBetween = y.j.e;
            d0.h_2 verticalCenter = d0.b_2.p;
            y.X_2 headerMeasurePolicy = y.W_2.b(spaceBetween, verticalCenter, composer, 54);
            int compositionFingerprint3 = composer.P;
            R.j0_2 compositionScope3 = composer.m();
            d0.q_2 finalModifier3 = d0.a_2.d(composer, headerModifier);
            // Header row: title and action buttons
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, headerMeasurePolicy, composeNodeUpdate);
            R.d_2.T(composer, compositionScope3, composeNodeUpdate3);
            if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint3)) {
                CateringUtils.bindStatement(compositionFingerprint3, composer, compositionFingerprint3, composeNodeUpdate4);
            }
            R.d_2.T(composer, finalModifier3, composeNodeUpdate2);
            String text;
            // The title text depends only on useCompactLabel; both branches close their own Q
            // group.
            if (this.useCompactLabel) {
                composer.Q(911969366);
                text = Q2.a_2.O(2131689956, composer);
                composer.p(false);
            } else {
                composer.Q(912065559);
                text = Q2.a_2.O(2131689937, composer);
                composer.p(false);
            }
            K0.J_2 titleStyle = ((O.A1_2) composer.k(O.B1_2.a)).g;
            O.v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            y.X_2 rowMeasurePolicy = y.W_2.b(y.j.g(dimens.spacing), verticalCenter, composer, 48);
            int compositionFingerprint4 = composer.P;
            R.j0_2 compositionScope4 = composer.m();
            d0.q_2 finalModifier2 = d0.a_2.d(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, rowMeasurePolicy, composeNodeUpdate);
            R.d_2.T(composer, compositionScope4, composeNodeUpdate3);
            if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint4)) {
                CateringUtils.bindStatement(compositionFingerprint4, composer, compositionFingerprint4, composeNodeUpdate4);
            }
            R.d_2.T(composer, finalModifier2, composeNodeUpdate2);
            d0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 0.0F, dimens.buttonHeight, 1);
            boolean isEnabled = this.isEnabled;
            // The print button receives the inverse flag, so it is enabled only while isEnabled is
            // false. LabelledButtonContent still gets the raw isEnabled.
            boolean buttonEnabled = !isEnabled;
            ButtonSpecs secondary = ButtonSpecs.Secondary;
            composer.Q(15543411);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            s3.c_2 printCallback = this.onPrintCallback;
            boolean callbackChanged = contextChanged | composer.f(printCallback);
            PrintConfig config = this.printConfig;
            // Uses | rather than || so all three checks run on every pass. The print action is
            // rebuilt when context, callback or config changes. The state holders are captured but
            // never compared, so swapping only a holder keeps the old action.
            boolean print = callbackChanged | composer.h(config);
            Object rememberedPrint = composer.G();
            R.S_2 markerState = R.l_2.a;
            R.Y_2 statusState = this.statusState;
            R.Y_2 previewState = this.previewState;
            R.c0_2 copiesState = this.copiesState;
            R.Y_2 messageState = this.messageState;

            if (print || rememberedPrint == markerState) {
                rememberedPrint = new PrinterStatusChecker(
                        context,
                        printCallback,
                        config,
                        copiesState,
                        statusState,
                        previewState,
                        messageState);
                composer.a0(rememberedPrint);
            }
            s3.a_2 printAction = (s3.a_2) rememberedPrint;
            composer.p(false);

            ButtonKt.FilledActionButton(
                    printAction,
                    buttonModifier,
                    buttonEnabled,
                    secondary,
                    null,
                    null,
                    null,
                    Z.h_2.b(-1999685865, new LabelledButtonContent(1, isEnabled), composer),
                    composer,
                    12585984,
                    112);

            composer.Q(15580022);
            boolean contextChanged2 = composer.h(context);
            s3.c_2 testCallback = this.onTestCallback;
            // Same rule as the print action: only context, testCallback and config trigger a
            // rebuild. testStatusState and the shared holders are captured as they were at build
            // time.
            boolean testChanged = contextChanged2 | composer.f(testCallback) | composer.h(config);
            Object rememberedTest = composer.G();
            R.Y_2 testStatusState = this.testStatusState;
            if (testChanged || rememberedTest == markerState) {
                rememberedTest = new PrintSettingsAction(
                        context,
                        testCallback,
                        config,
                        testStatusState,
                        copiesState,
                        statusState,
                        previewState,
                        messageState);
                composer.a0(rememberedTest);
            }
            s3.a_2 testAction = (s3.a_2) rememberedTest;
            composer.p(false);

            // The test and close buttons pass a constant false where the print button passes
            // buttonEnabled.
            ButtonKt.OutlinedActionButton(testAction, buttonModifier, false, secondary, null, null, null, PrintScreenLambdas.testButtonContent, composer, 12585984, 116);
            Z.c_2 closeContent = PrintScreenLambdas.closeButtonContent;
            ButtonKt.FilledActionButton(this.onCloseAction, buttonModifier, false, secondary, null, null, null, closeContent, composer, 12585984, 116);

            // These two calls close the button row and then the header row, in that order.
            composer.p(true);
            composer.p(true);

            String message = (String) messageState.getValue();
            composer.Q(1154367992);
            // Only null hides the error line; an empty string is still passed to ErrorText.
            if (message != null) {
                ButtonKt.ErrorText(message, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, dimens.smallSpacing, 0.0F, 0.0F, 13), composer, 0);
            }
            composer.p(false);

            d0.q_2 filledColumn = androidx.compose.foundation.layout.a_2.k(y.u_2.a(columnScope,
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)), 0.0F, dimens.spacing, 0.0F, 0.0F, 13);
            y.X_2 rowMeasurePolicy3 = y.W_2.b(y.j.g(dimens.rowSpacing), d0.b_2.o, composer, 0);
            int compositionFingerprint6 = composer.P;
            R.j0_2 compositionScope6 = composer.m();
            d0.q_2 finalModifier6 = d0.a_2.d(composer, filledColumn);
            // Content row: form panel and preview panel
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, rowMeasurePolicy3, composeNodeUpdate);
            R.d_2.T(composer, compositionScope6, composeNodeUpdate3);
            if (composer.O || !t3.k_2.a(composer.G(), compositionFingerprint6)) {
                CateringUtils.bindStatement(compositionFingerprint6, composer, compositionFingerprint6, composeNodeUpdate4);
            }
            R.d_2.T(composer, finalModifier6, composeNodeUpdate2);
            y.Z_2 rowScope = y.Z_2.a;
            // The two panels take 0.46F and 0.54F, which add up to 1.0F. Change both together to
            // keep the row fully used.
            d0.q_2 formPanelModifier = androidx.compose.foundation.layout.c_2.c(rowScope.a(0.46F, true), 1.0F);
            // The arguments map positionally onto OrderPanelContent fields that have different
            // names. copiesState becomes its stepState and drives the step switch, and
            // previewState becomes its errorState.
            ButtonKt.PosPanel(
                    formPanelModifier,
                    Z.h_2.b(-44439139, new OrderPanelContent(
                            this.layout,
                            this.formState,
                            testStatusState,
                            this.pageState,
                            this.pageCountState,
                            this.submitAction,
                            copiesState,
                            this.selectionState,
                            statusState,
                            this.hintState,
                            previewState,
                            this.errorState
                    ), composer),
                    composer,
                    48);

            ButtonKt.PosPanel(
                    androidx.compose.foundation.layout.c_2.c(rowScope.a(0.54F, true), 1.0F),
                    Z.h_2.b(1163830484, new PosScreenLambda(config, 4, this.pageCountState), composer),
                    composer,
                    48
            );

            // These close the content row, then the dialog column, matching the first and third
            // U() of this method.
            composer.p(true);
            composer.p(true);
        }
        return f3.q_2.a;
    }
}
