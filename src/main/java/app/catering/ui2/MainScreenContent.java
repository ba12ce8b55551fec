/*
 * Composable content for a choice between the values 58 and 80 held in printerState, with kind
 * picking the layout. Kind 0 emits a Row layout node by hand and places two chips in it. Each chip
 * is highlighted when printerState holds its value and writes that value through a cached
 * StateValueSetter. Any other kind builds a FlowRow whose items come from ButtonLabelLambda, using
 * the same ScaleDimens spacing on both axes. Both kinds skip all work when the change bits report
 * nothing new and the composer allows skipping.
 */
package app.catering.ui2;

import app.catering.ui.ButtonLabelLambda;
import app.scale.ScaleDimens;
import widgets.Widgets;
import adapters.ComposeLayout;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowLayoutKt;

/**
 * Kind 0 lays out a row of two options that set printerState to 58 or 80. Any other kind passes
 * printerState to ButtonLabelLambda inside FlowRow.
 */
public final class MainScreenContent implements Function2 {
    /**
     * 0 selects the two-chip row, and any other value selects the FlowRow.
     */
    public final int kind;
    /**
     * Supplies the spacing for both the row arrangement and the FlowRow arrangements.
     */
    public final ScaleDimens config;
    public final MutableIntState printerState;

    public MainScreenContent(ScaleDimens dimens, MutableIntState printerState, int kind) {
        this.kind = kind;
        config = dimens;
        this.printerState = printerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        MutableIntState state = printerState;
        ScaleDimens cfg = config;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int bits = ((Number) changed).intValue();
                // The body runs unless the low two bits of changed equal 2 while the composer is
                // skipping. Example: changed 2 while skipping jumps to the group end, and changed
                // 0 always composes.
                if ((bits & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.HorizontalOrVertical rowSpec = ComposeLayout.spacedBy(cfg.spacing);
                    Modifier.Companion mod = Modifier.Companion;
                    // The measure policy is built before the node is opened, so that it can be
                    // written onto the node. It aligns children to the top and spaces them by
                    // cfg.spacing.
                    MeasurePolicy colMeasure = RowKt.rowMeasurePolicy(rowSpec, Alignment.Companion.getTop(), composer, 0);
                    int compKey = composer.getCompoundKeyHash();
                    CompositionLocalMap compParent = composer.getCurrentCompositionLocalMap();
                    Modifier selfMod = ComposedModifierKt.materializeModifier(composer, mod);
                    ComposeUiNode.Companion.getClass();
                    Function0 compInit = ComposeUiNode.Companion.getConstructor();

                    // startReusableNode opens a layout node. While inserting, the node is created with
                    // compInit. Otherwise useNode reuses the existing node. The node is closed by
                    // endNode() at the end of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(compInit);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy and the resolved composition locals are written onto the
                    // node through ComposeRuntime.set on each composition of this branch.
                    ComposeRuntime.set(composer, colMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, compParent, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 compUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered value. The new value is remembered first, so the next
                    // pass compares against it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compKey));
                        composer.apply(Integer.valueOf(compKey), compUpdate);
                    }
                    ComposeRuntime.set(composer, selfMod, ComposeUiNode.Companion.getSetModifier());

                    // Highlight is computed from the live value, so after a click the chip
                    // matching the new value is highlighted on the next recomposition.
                    boolean isSelected = state.getIntValue() == 58;

                    composer.startReplaceGroup(458233179);
                    Object select58 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The setter captures only state, so it is created once in an empty slot and
                    // then reused. StateValueSetter kind 0 writes 58.
                    if (select58 == empty) {
                        select58 = new StateValueSetter(state, 0);
                        composer.updateRememberedValue(select58);
                    }
                    composer.endReplaceGroup();

                    Widgets.SelectableChip(isSelected, (Function0) select58, ButtonSpecs.Label58mm, null, false, null, composer, 432, 56);

                    isSelected = state.getIntValue() == 80;

                    composer.startReplaceGroup(458244539);
                    Object select80 = composer.rememberedValue();
                    if (select80 == empty) {
                        // StateValueSetter kind 1 writes 80 and is likewise created only once.
                        select80 = new StateValueSetter(state, 1);
                        composer.updateRememberedValue(select80);
                    }
                    composer.endReplaceGroup();

                    Widgets.SelectableChip(isSelected, (Function0) select80, ButtonSpecs.Label80mm, null, false, null, composer, 432, 56);
                    // Closes the node opened by startReusableNode. The two chips composed in
                    // between become its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int bits = ((Number) changed).intValue();
                if ((bits & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.HorizontalOrVertical rowSpec = ComposeLayout.spacedBy(cfg.spacing);
                    // The horizontal and vertical arrangements are separate objects built from the
                    // same spacing value.
                    Arrangement.HorizontalOrVertical spacerSpec = ComposeLayout.spacedBy(cfg.spacing);
                    // ButtonLabelLambda receives printerState with the tag 2 and supplies the
                    // FlowRow content as a remembered composable lambda.
                    FlowLayoutKt.FlowRow(null, rowSpec, spacerSpec, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1610629114, true, new ButtonLabelLambda(2, state), composer, 54), composer, 1572864, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
