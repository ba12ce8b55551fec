/*
 * Draws the form panel of the printer settings screen: an outer full-size column holds an inner
 * column of settings, an optional device list and a status line. The inner column shows a text
 * field bound to firstLabelState, a row of two labelled controls and two labelled selectors, then
 * a block chosen by stepState: two text fields when it is 1, otherwise a label with a button and
 * an optional hint. When stepState is 2 and formState.usbDevices is not empty, a LazyColumn fills
 * the leftover height below the inner column. Each node opened with startReusableNode is closed by
 * an endNode in reverse order, and each value-dependent block sits in its own replace group.
 */
package app.catering.ui2;

import app.main.ScreenContent;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui.ButtonLabelLambda;
import app.catering.ui2.ButtonSpecs;
import app.catering.ui.ScreenContentLambda3;
import app.catering.ui.StateSetter;
import app.catering.ui.ValueCallback;
import widgets.Widgets;
import app.catering.ui.ButtonVariant;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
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
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.jalvavex.catering.R;

/**
 * Used as a three-argument composable lambda: the first argument is never read, the second is the
 * Composer and the third the changed mask. All state comes from the fields, so callers that pass
 * the same holders share every value these fields show and edit.
 */
public final class OrderPanelContent implements Function3 {
    public final ScaleDimens layout;
    public final PrinterSettingsUiState formState;
    public final MutableState firstLabelState;
    public final MutableIntState countState;
    /**
     * An int state that is only handed to MainScreenContent variant 0 in the two-item row.
     */
    public final MutableIntState cancelHandler;
    /**
     * Shared by the step selector (ModeSelectorContent) and the button in the non-step-1 block, so
     * both run the same action.
     */
    public final Function0 primaryClickHandler;
    /**
     * Read twice per pass: once to choose the step 1 block, and once to choose between list,
     * spacer and nothing. It is also handed to ModeSelectorContent.
     */
    public final MutableIntState stepState;
    public final MutableIntState tabState;
    public final MutableState secondLabelState;
    public final MutableState totalState;
    public final MutableState errorState;
    public final MutableState messageState;

    /**
     * Arguments are assigned positionally. PrintSettingsContent3 passes its testStatusState as
     * firstLabelState, its copiesState as stepState and its previewState as errorState, so a
     * holder has a different name on each side.
     */
    public OrderPanelContent(ScaleDimens scaleDimens, PrinterSettingsUiState printerSettingsUiState, MutableState mutableStateHolder, MutableIntState intStateHolder, MutableIntState intStateHolder2, Function0 callback, MutableIntState intStateHolder3, MutableIntState intStateHolder4, MutableState mutableStateHolder2, MutableState mutableStateHolder3, MutableState mutableStateHolder4, MutableState mutableStateHolder5) {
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
    public final Object invoke(Object composableObj, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Changed bits from the caller; they are used only for the skip test below.
        int changeMask = ((Number) changedObj).intValue();
        // The body is replaced by skipToGroupEnd() only when bit 0x10 is set, bit 0x1 is clear and getSkipping() is true.
        // For example, a mask of 16 qualifies, while 17 and 0 do not.
        if ((17 & changeMask) == 16 && composer.getSkipping()) {
            // Skipping reads none of the fields, so the nodes from the last pass stay as they
            // were.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ScaleDimens dimens = this.layout;
            // Both columns use dimens.spacing as the gap between children; the inner one computes
            // it again from the same value held in spacing2.
            Arrangement.HorizontalOrVertical arrangementSpaced = ComposeLayout.spacedBy(dimens.spacing);
            Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementSpaced, horizontalStart, composer, 0);
            // Read before startReusableNode, so the hash identifies this column's position and can
            // be compared with the value stored for the node below.
            int compositionFingerprint = composer.getCompoundKeyHash();
            CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Outer column node
            composer.startReusableNode();
            // On first composition a new layout node is built from nodeFactory; on later passes
            // the node already in this slot is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are pushed to the
            // current node in this order. Each node below repeats the same sequence with its own
            // values.
            ComposeRuntime.set(composer, columnMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate5 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, compositionScope, composeNodeUpdate5);
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // bindStatement runs on insertion (O true) or when the stored value differs from the
            // fingerprint captured before startReusableNode(). On other passes it is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint)) {
                composer.updateRememberedValue(Integer.valueOf(compositionFingerprint));
                composer.apply(Integer.valueOf(compositionFingerprint), composeNodeUpdate2);
            }
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, finalModifier, composeNodeUpdate3);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            float spacing2 = dimens.spacing;
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(spacing2), horizontalStart, composer, 0);
            int compositionFingerprint2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionScope2 = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // Inner column node holding the form fields
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnMeasurePolicy2, composeNodeUpdate);
            ComposeRuntime.set(composer, compositionScope2, composeNodeUpdate5);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint2)) {
                composer.updateRememberedValue(Integer.valueOf(compositionFingerprint2));
                composer.apply(Integer.valueOf(compositionFingerprint2), composeNodeUpdate2);
            }
            ComposeRuntime.set(composer, finalModifier2, composeNodeUpdate3);
            MutableState mutableStateHolder = this.firstLabelState;
            String str = (String) mutableStateHolder.getValue();
            Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1091589029);
            // The setter is built only while the slot holds the empty marker, so recompositions
            // pass the same Function1 instance. It captures the holder rather than the string, so
            // later edits still land in firstLabelState.
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                rememberedValue = new StateSetter(24, mutableStateHolder);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 rememberedSetter = (Function1) rememberedValue;
            // Closes the startReplaceGroup group opened for the remembered setter. Every startReplaceGroup here needs exactly one
            // endReplaceGroup().
            composer.endReplaceGroup();
            // Shows firstLabelState's text, with the remembered setter as the change handler and
            // PrintScreenLambdas.firstFieldLabel as the label. The trailing four ints are the
            // changed and default masks for this argument list and must be kept in step with it.
            OutlinedTextFieldKt.OutlinedTextField(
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
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical rowArrangement = ComposeLayout.spacedBy(dimens.rowSpacing);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            // Top-aligned row spaced by dimens.rowSpacing. Both children get weight 1 with fill,
            // so they split the width equally: 600 of width minus one gap of 16 leaves 292 each.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int compositionFingerprint3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionScope3 = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier3 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowMeasurePolicy, composeNodeUpdate);
            ComposeRuntime.set(composer, compositionScope3, composeNodeUpdate5);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint3)) {
                composer.updateRememberedValue(Integer.valueOf(compositionFingerprint3));
                composer.apply(Integer.valueOf(compositionFingerprint3), composeNodeUpdate2);
            }
            ComposeRuntime.set(composer, finalModifier3, composeNodeUpdate3);
            RowScopeInstance layoutHelper = RowScopeInstance.INSTANCE;
            String totalsLabel = StringResources_androidKt.stringResource(R.string.print_copies, composer, 0);
            // Each rememberComposableLambda key constant identifies its own lambda slot; here
            // ScreenContent variant 8 receives countState.
            PrintScreens.TextLine(totalsLabel, layoutHelper.weight(Modifier.Companion, 1.0F, true), ComposableLambdaKt.rememberComposableLambda(1326934776, true, new ScreenContent(8, this.countState), composer, 54), composer, 384, 0);
            String presetsLabel = StringResources_androidKt.stringResource(R.string.print_paper_width, composer, 0);
            PrintScreens.TextLine(presetsLabel, layoutHelper.weight(Modifier.Companion, 1.0F, true), ComposableLambdaKt.rememberComposableLambda(-422227857, true, new MainScreenContent(dimens, this.cancelHandler, 0), composer, 54), composer, 384, 0);

            // Closes the two-item row; the labelled lines that follow belong to the inner column
            // again.
            composer.endNode();
            Function0 primaryClickHandler = this.primaryClickHandler;
            MutableIntState stepState = this.stepState;
            String stepLabel = StringResources_androidKt.stringResource(R.string.print_connection, composer, 0);
            // A null modifier with default mask 2 sets the bit for TextLine's second parameter.
            // Under Kotlin's default-argument convention, TextLine then uses its own default
            // modifier instead of null.
            PrintScreens.TextLine(stepLabel, null, ComposableLambdaKt.rememberComposableLambda(503278804, true, new ModeSelectorContent(dimens, primaryClickHandler, stepState, 0), composer, 54), composer, 384, 2);

            MutableIntState tabState = this.tabState;
            String tipLabel = StringResources_androidKt.stringResource(R.string.print_ticket_type, composer, 0);
            PrintScreens.TextLine(tipLabel, null, ComposableLambdaKt.rememberComposableLambda(-785728885, true, new MainScreenContent(dimens, tabState, 1), composer, 54), composer, 384, 2);

            // Only the value 1 picks the two-field block; every other value, including 0 and 2,
            // shows the label and button row.
            int tipValue = stepState.getIntValue();
            PrinterSettingsUiState formState = this.formState;
            if (tipValue == 1) {
                composer.startReplaceGroup(525276155);
                Modifier rowModifier2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(spacing2), rowAlignment, composer, 0);
                int compositionFingerprint5 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionScope5 = composer.getCurrentCompositionLocalMap();
                Modifier finalModifier5 = ComposedModifierKt.materializeModifier(composer, rowModifier2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rowMeasurePolicy2, composeNodeUpdate);
                ComposeRuntime.set(composer, compositionScope5, composeNodeUpdate5);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint5)) {
                    composer.updateRememberedValue(Integer.valueOf(compositionFingerprint5));
                    composer.apply(Integer.valueOf(compositionFingerprint5), composeNodeUpdate2);
                }
                ComposeRuntime.set(composer, finalModifier5, composeNodeUpdate3);
                MutableState errorInfoState = this.secondLabelState;
                String errorValue = (String) errorInfoState.getValue();
                // The first field takes weight 1 and the second a fixed size, so the first absorbs
                // whatever width the second leaves.
                Modifier errorValueModifier = layoutHelper.weight(Modifier.Companion, 1.0F, true);
                composer.startReplaceGroup(1374249752);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new StateSetter(25, errorInfoState);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 rememberedSetter2 = (Function1) rememberedValue3;
                composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(
                        errorValue,
                        rememberedSetter2,
                        errorValueModifier,
                        false,
                        false,
                        null,
                        (Function2) ButtonSpecs.ReceiptNote,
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
                // The second field edits totalState through StateSetter variant 26, with
                // ButtonSpecs.ReceiptServer as its label.
                MutableState errorStringState = this.totalState;
                String errorStringValue = (String) errorStringState.getValue();
                Modifier errorStringModifier = ComposeLayout.size(Modifier.Companion, 96, 120);
                composer.startReplaceGroup(1374263898);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new StateSetter(26, errorStringState);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 rememberedSetter3 = (Function1) rememberedValue5;
                composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(
                        errorStringValue,
                        rememberedSetter3,
                        errorStringModifier,
                        false,
                        false,
                        null,
                        (Function2) ButtonSpecs.ReceiptServer,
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
                // Closes the two-field row first; endReplaceGroup() then closes the step 1 group. The order
                // matters because the row was opened inside the group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Each branch passes its own constant to startReplaceGroup and ends with endReplaceGroup(). Keep the
                // constants distinct when adding a branch.
                composer.startReplaceGroup(526495912);
                Modifier rowModifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // SpaceBetween with vertical centring puts the label at the start and the button
                // at the end of the row.
                MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                int compositionFingerprint6 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionScope6 = composer.getCurrentCompositionLocalMap();
                Modifier finalModifier7 = ComposedModifierKt.materializeModifier(composer, rowModifier3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rowMeasurePolicy3, composeNodeUpdate);
                ComposeRuntime.set(composer, compositionScope6, composeNodeUpdate5);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionFingerprint6)) {
                    composer.updateRememberedValue(Integer.valueOf(compositionFingerprint6));
                    composer.apply(Integer.valueOf(compositionFingerprint6), composeNodeUpdate2);
                }
                ComposeRuntime.set(composer, finalModifier7, composeNodeUpdate3);
                String manualEntryLabel = StringResources_androidKt.stringResource(R.string.print_usb_device, composer, 0);
                TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();

                // Default mask 65530 leaves the colour bit clear, so ColorPalette.mutedText is
                // applied while the other optional parameters keep their defaults.
                ComposeMaterial3.Text(
                        manualEntryLabel,
                        null,
                        ColorPalette.mutedText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null, null,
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
                // Enabled only while formState.scanningUsb is false, and ButtonLabelLambda variant
                // 3 builds its label from the same formState. Mask 114 marks the null modifier and
                // the three trailing nulls as defaulted.
                Widgets.AppButton(primaryClickHandler, null, !formState.scanningUsb, ButtonVariant.Compact, null, null, null, ComposableLambdaKt.rememberComposableLambda(719009356, true, new ButtonLabelLambda(3, formState), composer, 54), composer, 12585984, 114);
                // Closes the label and button row before the hint, so the hint sits below the row
                // in the inner column.
                composer.endNode();
                // Hint shown when nothing was found and no search is running
                if (formState.usbDevices.isEmpty() && !formState.scanningUsb) {
                    Widgets.HintText(StringResources_androidKt.stringResource(R.string.print_usb_none_found, composer, 0), null, composer, 0, 2);
                }

                composer.endReplaceGroup();
            }
            // Closes the inner column. What follows is placed in the outer column, which is the
            // column that the columnScope weights below apply to.
            composer.endNode();

            // The list is only emitted on step 2 with at least one item. Step 2 with no items
            // still calls Spacer with the same column-scoped modifier, and any other step emits
            // only an empty group.
            if (stepState.getIntValue() == 2 && !formState.usbDevices.isEmpty()) {
                // Each of the three branches opens a group with its own key, so switching between
                // them replaces the previous branch's slots rather than reusing them.
                composer.startReplaceGroup(1788430442);
                // Weight 1 with fill in the outer column gives the list all the height left over
                // after the inner column and the status line.
                Modifier listModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0f, true), 1.0F);
                Arrangement.HorizontalOrVertical listSpacing = ComposeLayout.spacedBy(dimens.smallSpacing);
                composer.startReplaceGroup(-496488161);
                // changedInstance compares formState by identity. A new formState instance
                // rebuilds the items callback, while the same instance reuses the remembered one,
                // which captures formState and errorState.
                boolean formChanged = composer.changedInstance(formState);
                Object itemsValue = composer.rememberedValue();
                if (formChanged || itemsValue == emptyMarker) {
                    itemsValue = new ValueCallback(formState, 5, this.errorState);
                    composer.updateRememberedValue(itemsValue);
                }
                Function1 itemsContent = (Function1) itemsValue;
                composer.endReplaceGroup();

                // Items are spaced by dimens.smallSpacing. Mask 238 marks as defaulted every
                // passed null or false, leaving only the modifier, the spacing and the items
                // callback explicit.
                LazyDslKt.LazyColumn(listModifier, null, null, false, listSpacing, null, null, false, itemsContent, composer, 0, 238);
                composer.endReplaceGroup();
            } else if (stepState.getIntValue() == 2) {
                composer.startReplaceGroup(1789297760);
                SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1789377523);
                composer.endReplaceGroup();
            }

            String pagePerformanceLabel = StringResources_androidKt.stringResource(R.string.print_status, composer, 0);
            // The status line uses ScreenContentLambda3 variant 4 over tabState and messageState
            // and is drawn on every step, below the list or spacer.
            PrintScreens.TextLine(pagePerformanceLabel, null, ComposableLambdaKt.rememberComposableLambda(-548300194, true, new ScreenContentLambda3(tabState, 4, this.messageState), composer, 54), composer, 384, 2);

            // Closes the outer column, the first node opened in this method.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
