/*
 * Composable content for choosing between mode values 1 and 2, and for the buttons that go with
 * that choice, picked by kind. Kind 0 emits a Row node by hand with two chips. The first chip
 * writes 1 into the mode state. The second wraps onCancel and the state in a UiCallbackAction. Any
 * other kind shows two secondary buttons with a minimum height from ScaleDimens: one runs a cached
 * StateResetAction on the state and one calls onCancel directly. Callbacks stay in composer slots,
 * so new objects are built only when their inputs change.
 */
package app.catering.ui2;

import app.catering.ui.ButtonVariant;
import app.catering.ui.UiCallbackAction;
import app.scale.ScaleDimens;
import widgets.Widgets;
import adapters.ComposeLayout;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 模式选择逻辑辅助对象 - 通过 kind 参数区分不同模式
 */
public final class ModeSelectorContent implements Function2 {
    /**
     * 0 selects the chip row, and any other value selects the button pair.
     */
    public final int kind;
    public final ScaleDimens config;
    public final Function0 onCancel;
    /**
     * Typed as MutableState so both kinds can share it. Kind 0 casts it to MutableIntState, while
     * the other kind passes it on as is.
     */
    public final MutableState modeState;

    public ModeSelectorContent(ScaleDimens dimens, Function0 onCancel, MutableState modeState, int kind) {
        this.kind = kind;
        config = dimens;
        this.onCancel = onCancel;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        MutableState state = modeState;
        Object empty = Composer.Companion.getEmpty();
        ScaleDimens cfg = config;
        Modifier.Companion modMain = Modifier.Companion;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int bits = ((Number) changed).intValue();
                // The body runs unless the low two bits of changed equal 2 while the composer is
                // skipping.
                if ((bits & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.HorizontalOrVertical rowSpec = ComposeLayout.spacedBy(cfg.spacing);
                    // A top-aligned row measure policy with cfg.spacing between children. It is
                    // built before the node is opened so it can be written onto the node.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowSpec, Alignment.Companion.getTop(), composer, 0);
                    int key = composer.getCompoundKeyHash();
                    CompositionLocalMap parent = composer.getCurrentCompositionLocalMap();
                    Modifier selfMod = ComposedModifierKt.materializeModifier(composer, modMain);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();

                    composer.startReusableNode();
                    // The node is created with factory only during insertion. Otherwise the
                    // existing one is reused. endNode() below closes it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposeRuntime.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, parent, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 updateFn = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written to the node only on insertion or when it
                    // differs from the remembered value, and the new value is remembered first.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        composer.updateRememberedValue(Integer.valueOf(key));
                        composer.apply(Integer.valueOf(key), updateFn);
                    }
                    ComposeRuntime.set(composer, selfMod, ComposeUiNode.Companion.getSetModifier());

                    // Kind 0 requires modeState to be an MutableIntState, because the option values are
                    // read and written as ints.
                    MutableIntState mainState = (MutableIntState) state;
                    // The first chip is highlighted when the value is 1.
                    boolean isSelected = mainState.getIntValue() == 1;

                    composer.startReplaceGroup(1140896541);
                    Object selectNamed = composer.rememberedValue();
                    // Created only in an empty slot and then kept. StateValueSetter kind 2 writes
                    // 1.
                    if (selectNamed == empty) {
                        selectNamed = new StateValueSetter(mainState, 2);
                        composer.updateRememberedValue(selectNamed);
                    }
                    composer.endReplaceGroup();

                    Widgets.SelectableChip(isSelected, (Function0) selectNamed, ButtonSpecs.ReceiptCustomer, null, false, null, composer, 432, 56);

                    // The second chip is highlighted when the value is 2.
                    isSelected = mainState.getIntValue() == 2;

                    composer.startReplaceGroup(1140915882);
                    Function0 callback = onCancel;
                    boolean callbackChanged = composer.changed(callback);
                    Object selectUsb = composer.rememberedValue();
                    // Rebuilt when onCancel changes, because the action captures that callback.
                    // The state object is not compared here.
                    if (callbackChanged || selectUsb == empty) {
                        selectUsb = new UiCallbackAction(callback, 11, mainState);
                        composer.updateRememberedValue(selectUsb);
                    }
                    composer.endReplaceGroup();

                    Widgets.SelectableChip(isSelected, (Function0) selectUsb, ButtonSpecs.ReceiptGuests, null, false, null, composer, 384, 56);
                    // Closes the row node, so both chips are its children.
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
                    // NaN leaves the minimum width unset, while the height is at least
                    // cfg.buttonMinHeight. The same modifier is used for both buttons.
                    Modifier btnMod = ComposeLayout.defaultMinSize(modMain, Float.NaN, cfg.buttonMinHeight);
                    ButtonVariant secondary = ButtonVariant.Secondary;

                    composer.startReplaceGroup(-1379119886);
                    Object resetAction = composer.rememberedValue();
                    // StateResetAction captures only the state, so it is built once in an empty
                    // slot and reused.
                    if (resetAction == empty) {
                        resetAction = new StateResetAction(4, state);
                        composer.updateRememberedValue(resetAction);
                    }
                    composer.endReplaceGroup();

                    Widgets.AppButton((Function0) resetAction, btnMod, false, secondary, null, null, null, NavButtonSpecs.largeVariant, composer, 12585990, 116);

                    // onCancel is passed as is, without wrapping or caching, so the button calls
                    // it directly.
                    Widgets.AppButton(onCancel, btnMod, false, secondary, null, null, null, ButtonSpecs.tonalVariant, composer, 12585984, 116);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
