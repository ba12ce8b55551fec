/*
 * Builds the printer configuration dialog body: a column filling 96% of the space, clipped to the
 * theme's medium shape, filled with ColorPalette.background and padded. Its header row holds a
 * title chosen by useCompactLabel and three buttons. The print and test actions are remembered
 * objects, rebuilt only when the context, the callback or the config changes. An optional error
 * line from messageState follows, then a content row that splits its width between the
 * OrderPanelContent form and a PosScreenLambda preview. The same state holders go to the
 * remembered actions and to the form panel, so both work on one set of values.
 */
package app.catering.ui2;

import android.content.Context;

import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui2.ButtonSpecs;
import app.catering.ui.PosScreenLambda;
import app.catering.ui.PrintSettingsAction;
import widgets.Widgets;
import app.catering.ui.ButtonVariant;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.print.PrintConfig;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.jalvavex.catering.R;

/**
 * Used as a two-argument composable lambda: the Composer first, then the changed mask.
 */
public final class PrintSettingsContent3 implements Function2 {
    public final ScaleDimens layout;
    public final boolean useCompactLabel;
    /**
     * The print button is enabled only when this is false; the same flag is also passed to that
     * button's label content.
     */
    public final boolean isEnabled;
    public final Context context;
    public final Function1 onPrintCallback;
    public final PrintConfig printConfig;
    public final Function1 onTestCallback;
    /**
     * Passed directly as the close button's click handler, without being remembered.
     */
    public final Function0 onCloseAction;
    public final MutableIntState copiesState;
    public final MutableState statusState;
    public final MutableState previewState;
    public final MutableState messageState;
    public final MutableState testStatusState;
    public final PrinterSettingsUiState formState;
    public final MutableIntState pageState;
    public final MutableIntState pageCountState;
    public final Function0 submitAction;
    public final MutableIntState selectionState;
    public final MutableState hintState;
    public final MutableState errorState;

    public PrintSettingsContent3(ScaleDimens scaleDimens, boolean useCompactLabel, boolean isEnabled, Context context, Function1 onPrintCallback, PrintConfig printConfig, Function1 onTestCallback, Function0 onCloseAction, MutableIntState copiesState, MutableState statusState, MutableState previewState, MutableState messageState, MutableState testStatusState, PrinterSettingsUiState printerSettingsUiState, MutableIntState pageState, MutableIntState pageCountState, Function0 submitAction, MutableIntState selectionState, MutableState hintState, MutableState errorState) {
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
        Composer composer = (Composer) obj;
        // The body is replaced by skipToGroupEnd() only when the low two bits equal 2 and getSkipping() is true. A value
        // of 2 qualifies; 0, 1 and 3 do not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A fraction for fillMaxSize: the column takes 96% of the available width and height,
            // so 1000 becomes 960.
            float depthThreshold = 0.96f;
            Modifier sizedModifier = SizeKt.fillMaxSize(modifierCompanion, depthThreshold);
            // clip comes before background, so the rectangle background is cut to the theme's
            // medium shape. Swapping the two would paint the background outside the clip.
            Modifier backgroundModifier = ComposeFoundation.background(ClipKt.clip(sizedModifier, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium()), ColorPalette.background, RectangleShapeKt.getRectangleShape());
            ScaleDimens dimens = this.layout;
            // Padding comes after the background, so the rowSpacing inset lies inside the coloured
            // area.
            Modifier paddedModifier = ComposeLayout.padding(backgroundModifier, dimens.rowSpacing);
            // Top arrangement with no spacing; the gaps between header, error line and content
            // come from their own padding modifiers.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositionFingerprint = composer.getCompoundKeyHash();
            CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Dialog column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, columnMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, compositionScope, composeNodeUpdate3);
            Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint)) {
                composer.updateRememberedValue(Integer.valueOf(compositionFingerprint));
                composer.apply(Integer.valueOf(compositionFingerprint), composeNodeUpdate4);
            }
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, finalModifier, composeNodeUpdate2);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            // SpaceBetween puts the title at the start of the header and the button row at the
            // end.
            MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, verticalCenter, composer, 54);
            int compositionFingerprint3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionScope3 = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier3 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            // Header row: title and action buttons
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, headerMeasurePolicy, composeNodeUpdate);
            ComposeRuntime.set(composer, compositionScope3, composeNodeUpdate3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint3)) {
                composer.updateRememberedValue(Integer.valueOf(compositionFingerprint3));
                composer.apply(Integer.valueOf(compositionFingerprint3), composeNodeUpdate4);
            }
            ComposeRuntime.set(composer, finalModifier3, composeNodeUpdate2);
            String text;
            // The title text depends only on useCompactLabel; both branches close their own replace
            // group.
            if (this.useCompactLabel) {
                composer.startReplaceGroup(911969366);
                text = StringResources_androidKt.stringResource(R.string.print_config_title_short, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(912065559);
                text = StringResources_androidKt.stringResource(R.string.print_config_title, composer, 0);
                composer.endReplaceGroup();
            }
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            // Mask 65534 marks parameters one to fifteen as defaulted, so only the text and the
            // titleLarge style are applied.
            ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            // The three buttons are spaced by dimens.spacing and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(dimens.spacing), verticalCenter, composer, 48);
            int compositionFingerprint4 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionScope4 = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowMeasurePolicy, composeNodeUpdate);
            ComposeRuntime.set(composer, compositionScope4, composeNodeUpdate3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint4)) {
                composer.updateRememberedValue(Integer.valueOf(compositionFingerprint4));
                composer.apply(Integer.valueOf(compositionFingerprint4), composeNodeUpdate4);
            }
            ComposeRuntime.set(composer, finalModifier2, composeNodeUpdate2);
            // A NaN width leaves the minimum width unset, so only the minimum height
            // dimens.buttonHeight applies to all three buttons.
            Modifier buttonModifier = ComposeLayout.defaultMinSize(modifierCompanion, Float.NaN, dimens.buttonHeight);
            boolean isEnabled = this.isEnabled;
            boolean buttonEnabled = !isEnabled;
            ButtonVariant secondary = ButtonVariant.Secondary;
            composer.startReplaceGroup(15543411);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            Function1 printCallback = this.onPrintCallback;
            // The non-short-circuit | makes every changed call run on each pass. Each call
            // consumes and records a slot, so skipping one with || would shift the slots read
            // after it.
            boolean callbackChanged = contextChanged | composer.changed(printCallback);
            PrintConfig config = this.printConfig;
            // changed compares the callback by equality, while changedInstance compares context
            // and config by identity. If any differs the print action is rebuilt, so a new
            // PrintConfig object with equal contents still triggers a rebuild.
            boolean print = callbackChanged | composer.changedInstance(config);
            Object rememberedPrint = composer.rememberedValue();
            Object markerState = Composer.Companion.getEmpty();
            MutableState statusState = this.statusState;
            MutableState previewState = this.previewState;
            MutableIntState copiesState = this.copiesState;
            MutableState messageState = this.messageState;

            // Built on first composition (empty marker) or after a key change; otherwise the same
            // PrinterStatusChecker is reused, together with the state holders it was given.
            if (print || rememberedPrint == markerState) {
                rememberedPrint = new PrinterStatusChecker(
                        context,
                        printCallback,
                        config,
                        copiesState,
                        statusState,
                        previewState,
                        messageState);
                composer.updateRememberedValue(rememberedPrint);
            }
            Function0 printAction = (Function0) rememberedPrint;
            composer.endReplaceGroup();

            // Mask 112 marks the three nulls after the variant as defaulted; buttonEnabled is
            // passed explicitly.
            Widgets.AppButton(
                    printAction,
                    buttonModifier,
                    buttonEnabled,
                    secondary,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1999685865, true, new LabelledButtonContent(1, isEnabled), composer, 54),
                    composer,
                    12585984,
                    112);

            composer.startReplaceGroup(15580022);
            boolean contextChanged2 = composer.changedInstance(context);
            Function1 testCallback = this.onTestCallback;
            // Keyed on the same context and config as print, plus onTestCallback; the state
            // holders passed to the constructor are not part of the key.
            boolean testChanged = contextChanged2 | composer.changed(testCallback) | composer.changedInstance(config);
            Object rememberedTest = composer.rememberedValue();
            MutableState testStatusState = this.testStatusState;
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
                composer.updateRememberedValue(rememberedTest);
            }
            Function0 testAction = (Function0) rememberedTest;
            composer.endReplaceGroup();

            // Mask 116 also sets the bit for the third parameter, so the passed false is replaced
            // by AppButton's default enabled value. As a result, the test and close buttons do not
            // follow isEnabled.
            Widgets.AppButton(testAction, buttonModifier, false, secondary, null, null, null, PrintScreenLambdas.testButtonContent, composer, 12585984, 116);
            Function3 closeContent = PrintScreenLambdas.closeButtonContent;
            Widgets.AppButton(this.onCloseAction, buttonModifier, false, secondary, null, null, null, closeContent, composer, 12585984, 116);

            // Closes the button row, then the header row.
            composer.endNode();
            composer.endNode();

            String message = (String) messageState.getValue();
            // The group is opened whether or not there is a message, so the slots after it stay
            // aligned; a null message draws nothing.
            composer.startReplaceGroup(1154367992);
            if (message != null) {
                Widgets.ErrorText(message, ComposeLayout.padding(modifierCompanion, 0.0F, dimens.smallSpacing, 0.0F, 0.0F), composer, 0);
            }
            composer.endReplaceGroup();

            // Weight 1 in the dialog column gives the content row all the height left below the
            // header and message, with dimens.spacing above it.
            Modifier filledColumn = ComposeLayout.padding(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0f, true), 0.0F, dimens.spacing, 0.0F, 0.0F);
            MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(dimens.rowSpacing), Alignment.Companion.getTop(), composer, 0);
            int compositionFingerprint6 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionScope6 = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier6 = ComposedModifierKt.materializeModifier(composer, filledColumn);
            // Content row: form panel and preview panel
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowMeasurePolicy3, composeNodeUpdate);
            ComposeRuntime.set(composer, compositionScope6, composeNodeUpdate3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint6)) {
                composer.updateRememberedValue(Integer.valueOf(compositionFingerprint6));
                composer.apply(Integer.valueOf(compositionFingerprint6), composeNodeUpdate4);
            }
            ComposeRuntime.set(composer, finalModifier6, composeNodeUpdate2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weights 0.46 and 0.54 sum to 1, so the two panels split the width left after the
            // rowSpacing gap: 1000 becomes 460 and 540.
            Modifier formPanelModifier = SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 0.46F, true), 1.0F);
            Widgets.Panel(
                    formPanelModifier,
                    ComposableLambdaKt.rememberComposableLambda(-44439139, true, new OrderPanelContent(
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
                    ), composer, 54),
                    composer,
                    48);

            Widgets.Panel(
                    SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 0.54F, true), 1.0F),
                    ComposableLambdaKt.rememberComposableLambda(1163830484, true, new PosScreenLambda(config, 4, this.pageCountState), composer, 54),
                    composer,
                    48
            );

            // These close the content row, then the dialog column, matching the first and third
            // startReusableNode() of this method.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
