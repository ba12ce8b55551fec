/*
 * Renders eight pieces of Compose content for the catering order screens, and the kind field picks
 * which one. The eight are currency and table dropdown items, remark-label chips, discount-preset
 * chips with an applied-offers summary, the bills list, the checkout amount display with its
 * keypad, the inventory screen with filters and a paged grid, and the paged order menu. Every
 * variant takes the same (scope, composer, changed) arguments, so the three Object fields hold a
 * different type for each kind and are cast inside each branch. Each branch first decides whether
 * it may skip. It then remembers its callbacks inside replace groups keyed on the values they
 * capture, and emits layout nodes through paired start and end calls. The inventory screen is
 * built in renderScreenShell, which kind 6 reaches.
 */
package app.catering.ui;

import com.jalvavex.catering.data.CateringUtils;
import androidx.lifecycle.ViewModel;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import adapters.ComposeUi;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.catering.tasks.AppliedOffer;
import app.catering.tasks.BillsUiState;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.DiscountPreset;
import app.catering.tasks.InventoryUiState;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderMenuPaneState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.StatusFilter;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.ControlAction;
import app.catering.ui2.ProductListContent;
import app.catering.ui2.OrderActionLambda;
import app.catering.ui2.PaymentCalculatorLambda;
import app.catering.ui2.PaymentKeyHandler;
import widgets.Widgets;
import app.main.ScreenContent;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.AppLocaleRepositoryKt;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CheckoutMarketing;
import com.jalvavex.catering.data.CheckoutPreview;
import com.jalvavex.catering.data.CurrencyOption;
import com.jalvavex.catering.data.MarketingOffer;
import com.jalvavex.catering.data.MemberCouponOffer;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RemarkLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.jalvavex.catering.R;

/**
 * Works as a Function3 whose invoke dispatches on kind. If a kind is paired with constructor
 * arguments of the wrong types, the first cast in that branch fails with a ClassCastException, so
 * a new call site must match the types each branch casts to.
 */
public final class OrderContentLambda implements Function3 {
    /**
     * Holds, by kind: the MutableState of the currency list (0), the remark labels (1), the
     * selected-table state (2), the bills state (3), the checkout state (4), the CheckoutViewModel
     * (5), the inventory state (6) or the menu pane state (every other kind).
     */
    public final Object state;
    /**
     * Holds, by kind: a MutableState (0 and 2), the list of selected label names (1), a
     * ScaleDimens (3, 5, 6 and the default branch) or the CheckoutViewModel (4).
     */
    public final Object dimens;
    /**
     * Holds, by kind: a MutableState (0), a Function1 callback (1 and 3), the ArrayList of tables
     * (2), a ScaleDimens (4), the CheckoutUiState snapshot (5), the ProductStatisticsViewModel (6)
     * or the MenuViewModel (default branch).
     */
    public final Object source;
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own cases, and any other value,
     * negative ones included, falls through to the menu-pane branch.
     */
    public final int kind;

    /**
     * Fixes kind at 2 and takes the table list as source, which case 2 iterates as CateringTable
     * items while the two states feed the select and reset actions.
     */
    public OrderContentLambda(MutableState state, ArrayList source, MutableState dimens) {
        kind = 2;
        this.state = state;
        this.source = source;
        this.dimens = dimens;
    }

    /**
     * The parameter types fit the branches in which dimens is a ScaleDimens and source a view
     * model, as kind 6 and the default branch read them.
     */
    public OrderContentLambda(ScaleDimens dimens, MutableState state, ViewModel source, int kind) {
        this.kind = kind;
        this.dimens = dimens;
        this.state = state;
        this.source = source;
    }

    /**
     * The parameters arrive in the order dimens, source, state, which differs from the all-Object
     * constructor below. Callers must put each value in the slot its kind's branch reads.
     */
    public OrderContentLambda(Object dimens, Object source, MutableState state, int kind) {
        this.kind = kind;
        this.dimens = dimens;
        this.source = source;
        this.state = state;
    }

    /**
     * The parameters are ordered state, dimens, source. Because all three are typed Object, a
     * swapped argument compiles and only fails at the cast in invoke.
     */
    public OrderContentLambda(Object state, Object dimens, Object source, int kind) {
        this.kind = kind;
        this.state = state;
        this.dimens = dimens;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Declared as a mutable local because kind 4 overwrites it with the display amount. Kind 5
        // uses it as the fallback when the member level name is null.
        String blank = "";
        // Serves as the shared empty list for kind 5's offers and for the default branch's page
        // slice when there are no products.
        EmptyList emptyList = EmptyList.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The marker a remember slot holds before anything is stored there. Comparing
        // rememberedValue to it detects a first composition, so every remembered callback below is
        // created at least once.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // These three copies are what the branches read, so each branch casts them once and keeps
        // the raw fields untouched.
        Object stateValue = state;
        Object sourceValue = source;
        Object dimensValue = dimens;
        switch (kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    // The changed bits, which together with getSkipping decide whether the item
                    // loop may be skipped.
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                    // (intValue & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is
                    // clear. Only then, and only when composer.getSkipping() is also true, does composer.skipToGroupEnd()
                    // run in place of the items.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The list is read through getValue during composition, so replacing the
                        // list in the state makes the menu compose its items again.
                        for (CurrencyOption option : (List<CurrencyOption>) ((MutableState) stateValue).getValue()) {
                            // Builds a remembered label lambda for each currency from
                            // ScreenContent kind 3. It is keyed on its fixed group key, so each
                            // call reuses its slot in loop order.
                            ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(-1291201636, true, new ScreenContent(3, option), composer, 54);
                            // Wraps the remember in its own replace group so that each loop
                            // iteration keeps a matching slot layout even when the list length
                            // changes.
                            composer.startReplaceGroup(1554895032);
                            boolean changed = composer.changed(option);
                            Object rememberedValue = composer.rememberedValue();
                            // The select action is rebuilt only when this option differs from the
                            // last composition or the slot is new. Otherwise the stored Function0
                            // is reused.
                            if (changed || rememberedValue == emptyMarker) {
                                MutableState sourceState = (MutableState) sourceValue;
                                MutableState dimensState = (MutableState) dimensValue;
                                // Captures the option together with both states. Note that
                                // dimensState is passed before sourceState here.
                                rememberedValue = new CurrencySelectAction(option, dimensState, sourceState, 0);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onSelect = (Function0) rememberedValue;
                            composer.endReplaceGroup();
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) itemContent, onSelect, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // The FlowRow scope is checked for null but not read. Only the 0x11 test below
                    // decides skipping.
                    FlowRowScope flowRowScope = (FlowRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits one chip per remark label, in list order.
                        for (RemarkLabel label : (List<RemarkLabel>) stateValue) {
                            String name = label.getName();
                            // The names currently selected. A label counts as selected when its
                            // name appears in this list.
                            List list = (List) dimensValue;
                            // Uses List.contains, which compares names with equals. Two labels
                            // that share a name are both shown as selected together.
                            boolean contains = list.contains(name);
                            composer.startReplaceGroup(-1715109828);
                            Function1 onToggle = (Function1) sourceValue;
                            // Combines the changes with a bitwise OR so that every changed call
                            // runs and its slot stays aligned. The toggle action is rebuilt
                            // whenever the callback, the selection flag, the list instance or the
                            // label changes.
                            boolean changed = composer.changed(onToggle) | composer.changed(contains) | composer.changedInstance(list) | composer.changed(label);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == emptyMarker) {
                                // Captures the current contains value, so the action knows which
                                // way to toggle. The action therefore has to be rebuilt after each
                                // change in selection.
                                rememberedValue = new PrintFieldToggleAction(onToggle, contains, list, label);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            composer.endReplaceGroup();
                            // The chip label comes from RemarkLabelText kind 1 for this label, and
                            // the chip's selected state is the contains flag.
                            Widgets.SelectableChip(contains, onClick, ComposableLambdaKt.rememberComposableLambda(1870155507, true, new RemarkLabelText(label, 1), composer, 54), null, false, null, composer, 384, 56);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // A dropdown of tables headed by an "all" entry. The column scope is checked
                    // but not read.
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The shared label lambda ItemLambdas.itemLambdaH is used for the leading
                        // entry, so it needs no per-item remember.
                        ComposableLambda allLabel = ItemLambdas.itemLambdaH;
                        composer.startReplaceGroup(773944818);
                        MutableState stateHolder = (MutableState) stateValue;
                        // The reset action for the leading entry is rebuilt only when the state
                        // holder instance changes.
                        boolean changed = composer.changed(stateHolder);
                        Object rememberedValue = composer.rememberedValue();
                        MutableState dimensState = (MutableState) dimensValue;
                        if (changed || rememberedValue == emptyMarker) {
                            // The reset action is built from both states with mode 0. It is passed
                            // to the first DropdownMenuItem, which is emitted before any table.
                            rememberedValue = new ToggleResetActions(stateHolder, dimensState, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onAll = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) allLabel, onAll, null, null, null, false, null, null, null, composer, 6, 508);
                        // Tables are emitted in list order after the leading entry. An empty list
                        // leaves only that entry.
                        for (CateringTable table : (ArrayList<CateringTable>) sourceValue) {
                            ComposableLambda tableLabel = ComposableLambdaKt.rememberComposableLambda(625408280, true, new ScreenContent(4, table), composer, 54);
                            composer.startReplaceGroup(1563198557);
                            // Keyed on both the state holder and the table, so a table replaced by
                            // an unequal one gets a new action.
                            boolean changed1 = composer.changed(stateHolder) | composer.changed(table);
                            Object rememberedValue1 = composer.rememberedValue();
                            if (changed1 || rememberedValue1 == emptyMarker) {
                                // Captures the table, the selected-table state and the second
                                // state, in that order.
                                rememberedValue1 = new TableSelectAction(table, stateHolder, dimensState, 0);
                                composer.updateRememberedValue(rememberedValue1);
                            }
                            Function0 onTable = (Function0) rememberedValue1;
                            composer.endReplaceGroup();
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) tableLabel, onTable, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Builds the bills list body. The scope is used for weight, so it takes part
                    // in the skip test.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenShell");
                    // If neither of bits 0x2 and 0x4 is set, 4 is added when
                    // composer.changed(columnScope) is true and 2 otherwise. The result must then equal
                    // 18 under mask 0x13: bits 0x10 and 0x2 set, 0x1 clear. With changedArg 0 and
                    // f true the value becomes 4, and 4 & 0x13 = 0, so the content is emitted.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        State billsState = (MutableState) stateValue;
                        // Reads the bills state during composition, so a new BillsUiState
                        // recomposes this body.
                        boolean loading = ((BillsUiState) billsState.getValue()).loading;
                        Modifier.Companion modifierCompanion1 = Modifier.Companion;
                        ScaleDimens scaleDimens = (ScaleDimens) dimensValue;
                        // There are three outcomes. If loading is true with no items, a spinner
                        // shows. If there are no items and loading is false, the empty message
                        // shows. Otherwise the list shows. For example, loading true with 3 items
                        // already present still shows the list, so a refresh does not blank
                        // existing bills.
                        if (loading && ((BillsUiState) billsState.getValue()).items.isEmpty()) {
                            composer.startReplaceGroup(-498956898);
                            // The spinner is padded on all sides by statePadding.
                            ComposeMaterial3.CircularProgressIndicator(ComposeLayout.padding(modifierCompanion1, scaleDimens.statePadding), 0L, 0.0F, 0L, 0, composer, 0, 30);
                            composer.endReplaceGroup();
                        } else if (((BillsUiState) billsState.getValue()).items.isEmpty()) {
                            composer.startReplaceGroup(-498838633);
                            // The empty message gets only top padding of statePadding.
                            Widgets.EmptyMessage(StringResources_androidKt.stringResource(R.string.bills_empty, composer, 0), ComposeLayout.padding(modifierCompanion1, 0.0F, scaleDimens.statePadding, 0.0F, 0.0F), composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-498705674);
                            List billItems = ((BillsUiState) billsState.getValue()).items;
                            // A weight of 1 with fill true makes the list take all remaining
                            // column height below its top padding of contentPadding.
                            Modifier billModifier = columnScope.weight(ComposeLayout.padding(modifierCompanion1, 0.0F, scaleDimens.contentPadding, 0.0F, 0.0F), 1.0F, true);
                            // The source callback is handed to OrderListContent with the items.
                            // Its use per bill is decided there.
                            AppHelpers.OrderListContent(billItems, (Function1) sourceValue, billModifier, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Builds the checkout amount panel: the amount row, a bordered box showing the
                    // amount, then the keypad. All three sit in one full-height column.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column fills the available height and arranges its children from the
                        // top, aligned to the start.
                        Modifier fillModifier = SizeKt.fillMaxHeight(modifierCompanion, 1.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap composerScope = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 setter = ComposeUiNode.Companion.getConstructor();
                        // Opens the column node. The endNode that closes it comes only after the
                        // keypad, so the box and keypad become its children.
                        composer.startReusableNode();
                        // When composing for the first time the node is created through the
                        // ComposeUiNode constructor. On later passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeRuntime.set(composer, columnPolicy, setPolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeRuntime.set(composer, composerScope, setDensity);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only when inserting or when the stored
                        // value differs, which avoids a rewrite on every pass.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeRuntime.set(composer, columnModifier, setModifier);
                        ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // Reads the checkout state value during composition, so AmountFieldRow
                        // receives the latest snapshot.
                        CheckoutUiState value = (CheckoutUiState) ((MutableState) stateValue).getValue();
                        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) dimensValue;
                        // The amount field row is drawn first, above the amount box.
                        CheckoutScreens.AmountFieldRow(checkoutViewModel, value, composer, 0);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        ScaleDimens scaleDimens = (ScaleDimens) sourceValue;
                        // Uses full width, top padding of spacing, and a minimum height of
                        // panelMinWidth. Float.NaN leaves the maximum height unset.
                        Modifier paddedModifier = ComposeLayout.heightIn(ComposeLayout.padding(fillWidth, 0.0F, scaleDimens.spacing, 0.0F, 0.0F), scaleDimens.panelMinWidth, Float.NaN);
                        ProvidableCompositionLocal themeKey = ShapesKt.getLocalShapes();
                        // The chain starts with a clip to the theme's medium shape, then adds a
                        // 1-unit border in that same shape, then a rectangular background, then
                        // inner padding. Because the clip comes first, the rectangular background
                        // is still cut to the rounded shape.
                        Modifier cardModifier = ComposeLayout.padding(ComposeFoundation.background(ComposeFoundation.border(ClipKt.clip(paddedModifier, ((Shapes) composer.consume(themeKey)).getMedium()), 1, ColorPalette.border, ((Shapes) composer.consume(themeKey)).getMedium()), ColorPalette.panelBackground, RectangleShapeKt.getRectangleShape()), scaleDimens.contentPadding, scaleDimens.spacing);
                        // The box centers its single child, which is the amount text.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKey = composer.getCompoundKeyHash();
                        CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        // Opens the box node nested inside the column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, boxPolicy, setPolicy);
                        ComposeRuntime.set(composer, boxScope, setDensity);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                            CateringUtils.bindStatement(boxKey, composer, boxKey, setCompositeKey);
                        }
                        ComposeRuntime.set(composer, boxModifier, setModifier);
                        // The amount comes from the view model's own uiState and not from the
                        // value read above. When fieldInputFresh is true, blank keeps its empty
                        // value.
                        if (!((CheckoutUiState) checkoutViewModel.uiState.getValue()).fieldInputFresh) {
                            blank = checkoutViewModel.getDisplay();
                            // A blank display becomes "0". For example, a display of "  " is shown
                            // as 0.
                            if (StringsKt.isBlank(blank)) {
                                blank = "0";
                            }
                        }
                        // The second blank check covers the fresh-input path. If fieldInputFresh
                        // is true, blank is still "" here and the text shown is "0".
                        String amountText = StringsKt.isBlank(blank) ? "0" : blank;
                        TextStyle amountStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineLarge();
                        // Draws the amount centered in the headline-large style.
                        ComposeMaterial3.Text(amountText, null, 0L, 0L, null, null, null, 0L, null, ComposeUi.textAlignCenter(), 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65022);
                        // Closes the box, so the number pad that follows is the column's next
                        // child and not part of the box.
                        composer.endNode();
                        composer.startReplaceGroup(1393278288);
                        // The three keypad callbacks are keyed only on the view model, so they
                        // survive changes in checkout state.
                        // Kind 8 clears the field (the C key), kind 9 drops its last character (the
                        // backspace key).
                        boolean changed = composer.changedInstance(checkoutViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            // The amount input callback is a PaymentCalculatorLambda of kind 3
                            // over the view model, used as a Function1.
                            rememberedValue = new PaymentCalculatorLambda(checkoutViewModel, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onAmount = (Function1) rememberedValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1393280589);
                        boolean changed1 = composer.changedInstance(checkoutViewModel);
                        Object rememberedValue1 = composer.rememberedValue();
                        if (changed1 || rememberedValue1 == emptyMarker) {
                            rememberedValue1 = new PaymentKeyHandler(checkoutViewModel, 8);
                            composer.updateRememberedValue(rememberedValue1);
                        }
                        Function0 onClear = (Function0) rememberedValue1;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1393282929);
                        boolean changed2 = composer.changedInstance(checkoutViewModel);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new PaymentKeyHandler(checkoutViewModel, 9);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onBackspace = (Function0) rememberedValue2;
                        composer.endReplaceGroup();
                        // NumberPad takes the amount callback, then backspace, then clear. That is
                        // not the order in which they are created above, so keep the argument
                        // positions if the callbacks are reordered. The pad takes a weight of 1
                        // with fill true, so it claims the remaining column height below a top
                        // spacing.
                        widgets.Widgets.NumberPad(onAmount, onBackspace, onClear, ComposeLayout.padding(columnScopeInstance.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true), 0.0F, scaleDimens.spacing, 0.0F, 0.0F), false, null, composer, 0, 48);
                        // Closes the column opened at the start of this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 5:
                {
                    // Starts as the empty list and is replaced by the built offers list only when
                    // both a preview and its marketing data exist. Otherwise the offers header is
                    // never drawn.
                    Collection emptyCollection = emptyList;
                    // Stays null unless the member has a level name. It is passed to the level
                    // label with blank as the fallback.
                    String blankText = null;
                    FlowRowScope flowRowScope = (FlowRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    // The FlowRow scope takes part in the skip test, so a new scope instance
                    // forces the presets and offers to recompose.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(flowRowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A single replace group around the whole preset loop keeps the slots that
                        // follow it in place when the number of presets changes.
                        composer.startReplaceGroup(-708132031);
                        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) stateValue;
                        // The presets come from the view model's discountPresets, not from the
                        // state snapshot.
                        for (DiscountPreset preset : (List<DiscountPreset>) checkoutViewModel.discountPresets) {
                            // A preset is selected when the snapshot's activePreset equals its
                            // key. areEqual treats two nulls as equal, so a preset with a null key
                            // is selected while no preset is active.
                            boolean selected = Intrinsics.areEqual(((CheckoutUiState) sourceValue).activePreset, preset.key);
                            // Each chip is centered vertically within its row line.
                            Modifier element = RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
                            composer.startReplaceGroup(-1343563231);
                            // The apply action is rebuilt when the view model instance or the
                            // preset changes.
                            boolean changed = composer.changedInstance(checkoutViewModel) | composer.changed(preset);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == emptyMarker) {
                                // Captures the view model, mode 4 and the preset.
                                rememberedValue = new UiCallbackAction(checkoutViewModel, 4, preset);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onPreset = (Function0) rememberedValue;
                            composer.endReplaceGroup();
                            Widgets.SelectableChip(selected, onPreset, ComposableLambdaKt.rememberComposableLambda(1601428236, true, new ScreenContent(5, preset), composer, 54), element, false, null, composer, 384, 48);
                        }
                        composer.endReplaceGroup();
                        // The preview is read from the view model's current uiState, not from the
                        // snapshot in source.
                        CheckoutPreview preview = ((CheckoutUiState) checkoutViewModel.uiState.getValue()).preview;
                        if (preview != null) {
                            CheckoutMarketing marketing = preview.getMarketing();
                            if (marketing != null) {
                                ArrayList list = new ArrayList<>();
                                Double levelDiscount = StringsKt.toDoubleOrNull(marketing.getLevel_discount_amount());
                                double levelAmount;
                                if (levelDiscount != null) {
                                    levelAmount = levelDiscount;
                                } else {
                                    levelAmount = 0.0;
                                }
                                CateringApp app = checkoutViewModel.app;
                                // Only a strictly positive level discount can add an entry. A
                                // value of 0 or below, or an amount that failed to parse, adds
                                // nothing.
                                if (levelAmount > 0.0) {
                                    MemberSnapshot member = marketing.getMember();
                                    String levelName;
                                    if (member != null) {
                                        levelName = member.getLevel_name();
                                    } else {
                                        levelName = null;
                                    }
                                    // A positive level discount is still dropped when the member
                                    // is null or its level name is null or blank.
                                    if (levelName != null && !StringsKt.isBlank(levelName)) {
                                        MemberSnapshot member1 = marketing.getMember();
                                        if (member1 != null) {
                                            blankText = member1.getLevel_name();
                                        }
                                        // The level label is a localized string formatted with the
                                        // level name. It falls back to blank only if the name
                                        // became null between the two reads.
                                        String levelLabel = AppLocaleRepositoryKt.localizedString(app, R.string.offer_member_level, blankText != null ? blankText : blank);
                                        // A level entry always gets id 0 and the type "level".
                                        list.add(new AppliedOffer(0L, "level", levelLabel, levelAmount));
                                    }
                                }
                                Iterable promotions = marketing.getPromotions();
                                // A null promotions list is treated as empty. Promotions are added
                                // in list order, after the level entry.
                                for (MarketingOffer offer : (Iterable<MarketingOffer>) (promotions == null ? emptyCollection : promotions)) {
                                    Double promoDiscount = StringsKt.toDoubleOrNull(offer.getDiscount_amount());
                                    double promoAmount;
                                    if (promoDiscount != null) {
                                        promoAmount = promoDiscount;
                                    } else {
                                        promoAmount = 0.0;
                                    }
                                    // A promotion is added only when its parsed discount is above
                                    // 0. Its name is used as the label without change.
                                    if (promoAmount > 0.0) {
                                        long id = offer.getId();
                                        String name = offer.getName();
                                        list.add(new AppliedOffer(id, "promo", name, promoAmount));
                                    }
                                }
                                Iterable coupons = marketing.getCoupons();
                                // A null coupon list is treated as empty. Coupons come last in the
                                // list.
                                for (MemberCouponOffer offer : (Iterable<MemberCouponOffer>) (coupons == null ? emptyCollection : coupons)) {
                                    Double couponDiscount = StringsKt.toDoubleOrNull(offer.getDiscount_amount());
                                    double couponAmount;
                                    if (couponDiscount != null) {
                                        couponAmount = couponDiscount;
                                    } else {
                                        couponAmount = 0.0;
                                    }
                                    // A coupon needs both getApplicable to be true and a positive
                                    // discount. A non-applicable coupon is left out whatever its
                                    // amount.
                                    if (offer.getApplicable() && couponAmount > 0.0) {
                                        long id = offer.getId();
                                        // The coupon label is a localized string that wraps the
                                        // coupon name.
                                        String couponLabel = AppLocaleRepositoryKt.localizedString(app, R.string.offer_coupon, offer.getName());
                                        list.add(new AppliedOffer(id, "coupon", couponLabel, couponAmount));
                                    }
                                }
                                // Replaces the empty list with the built one, which can still be
                                // empty if nothing passed the filters above.
                                emptyCollection = list;
                            }
                        }
                        // The header and the offer lines appear only when at least one offer
                        // survived the filters.
                        if (!emptyCollection.isEmpty()) {
                            String offersTitle = StringResources_androidKt.stringResource(R.string.order_offers, composer, 0);
                            TextStyle offersStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                            long offersColor = ColorPalette.titleText;
                            Modifier element = RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
                            ScaleDimens scaleDimens = (ScaleDimens) dimensValue;
                            // The header is centered vertically and offset from the preset chips
                            // by a start padding of smallSpacing.
                            ComposeMaterial3.Text(offersTitle, ComposeLayout.padding(element, scaleDimens.smallSpacing, 0.0F, 0.0F, 0.0F), offersColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, offersStyle, composer, 384, 0, 65528);
                            for (AppliedOffer offer : (Collection<AppliedOffer>) emptyCollection) {
                                // The line reads as the label followed by " -" and the formatted
                                // amount. For example, the label "Coupon A" with amount 3.5 passes
                                // "3.5" to the formatter and shows "Coupon A -" plus its result.
                                String offerLine = offer.label + " -" + format.ReferenceFormatter.format(String.valueOf(offer.amount));
                                TextStyle lineStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                                long lineColor = ColorPalette.discountText;
                                // Each line is clipped to the theme's extra-small shape before its
                                // discount background is drawn, so the background takes that
                                // shape.
                                Modifier lineModifier = ComposeFoundation.background(ClipKt.clip(RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraSmall()), ColorPalette.discountBackground, RectangleShapeKt.getRectangleShape());
                                // Vertical padding is half of smallSpacing. For example, a
                                // smallSpacing of 8 gives 4 above and below, with spacing used on
                                // the left and right.
                                float halfPadding = scaleDimens.smallSpacing / 2;
                                ComposeMaterial3.Text(offerLine, ComposeLayout.padding(lineModifier, scaleDimens.spacing, halfPadding), lineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 384, 0, 65528);
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                // Kind 6 hands its own arguments to renderScreenShell, which reads the fields
                // directly.
                return renderScreenShell(scope, composerArg, changedArg);
            default:
                {
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
                    // Builds the order menu pane: an options row, a show-images switch, then a
                    // spinner, an empty message or a paged product grid.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        ScaleDimens scaleDimens = (ScaleDimens) dimensValue;
                        // Adds bottom padding of spacing below the options FlowRow.
                        Modifier topModifier = ComposeLayout.padding(fillModifier, 0.0F, 0.0F, 0.0F, scaleDimens.spacing);
                        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                        float spacing = scaleDimens.spacing;
                        Arrangement.HorizontalOrVertical spacingA = ComposeLayout.spacedBy(spacing);
                        Arrangement.HorizontalOrVertical spacingB = ComposeLayout.spacedBy(scaleDimens.smallSpacing);
                        MenuViewModel menuViewModel = (MenuViewModel) sourceValue;
                        MutableState paneState = (MutableState) stateValue;
                        // Items in the FlowRow are spaced horizontally by spacing and vertically
                        // by smallSpacing. The content is a PosScreenLambda of kind 3 over the
                        // pane state and the menu view model.
                        FlowLayoutKt.FlowRow(topModifier, spacingA, spacingB, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1989686883, true, new PosScreenLambda(paneState, 3, menuViewModel), composer, 54), composer, 1572864, 56);
                        Modifier fillColumn = ComposeLayout.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, scaleDimens.spacing);
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
                        Alignment.Vertical centerHorizontal = Alignment.Companion.getCenterVertically();
                        // This row pushes the "show images" label and the switch to the end and
                        // centers them vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerHorizontal, composer, 54);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap composerScope = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillColumn);
                        ComposeUiNode.Companion.getClass();
                        Function0 setter = ComposeUiNode.Companion.getConstructor();
                        // Opens the switch row node, which the endNode after the Switch closes.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeRuntime.set(composer, rowPolicy, setPolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeRuntime.set(composer, composerScope, setDensity);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeRuntime.set(composer, columnModifier, setModifier);
                        String titleText = StringResources_androidKt.stringResource(R.string.menu_show_images, composer, 0);
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                        long color;
                        long titleColor = color = ColorPalette.titleText;
                        ComposeMaterial3.Text(titleText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530);
                        // The switch reflects menuShowImages from the pane state.
                        boolean showImages = ((OrderMenuPaneState) paneState.getValue()).menuShowImages;
                        composer.startReplaceGroup(205309424);
                        boolean changed = composer.changedInstance(menuViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            // Remembers a reference to setMenuShowImages bound to this view model,
                            // so toggling the switch passes the new Boolean to the view model. It
                            // is rebuilt only when the view model instance changes.
                            rememberedValue = new BoundReference(1, menuViewModel, MenuViewModel.class, "setMenuShowImages", "setMenuShowImages(Z)V", 0, 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        FunctionReferenceImpl showImagesFn = (FunctionReferenceImpl) rememberedValue;
                        composer.endReplaceGroup();
                        // The switch colors come from readableSwitchColors.
                        SwitchKt.Switch(showImages, (Function1) showImagesFn, null, null, false, app.catering.ui2.OrderScreensKt.readableSwitchColors(composer, 0), null, composer, 0, 92);
                        composer.endNode();
                        boolean loading = ((OrderMenuPaneState) paneState.getValue()).loading;
                        Alignment centerAlignment = Alignment.Companion.getCenter();
                        // The checks run in order. A spinner shows while loading with no
                        // categories, then while loadingProducts is true. After that an empty
                        // message shows for no products, and otherwise the grid shows. The first
                        // test looks at categories, not products, so products that are loading are
                        // covered by the second test.
                        if (loading && ((OrderMenuPaneState) paneState.getValue()).categories.isEmpty()) {
                            composer.startReplaceGroup(1336732518);
                            // Each state box takes a weight of 1 with fill true, so the spinner or
                            // message is centered in the remaining height.
                            Modifier loadingModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0F);
                            MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                            int loadingKey = composer.getCompoundKeyHash();
                            CompositionLocalMap loadingScope = composer.getCurrentCompositionLocalMap();
                            Modifier loadingMod = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(setter);
                            } else {
                                composer.useNode();
                            }
                            ComposeRuntime.set(composer, loadingPolicy, setPolicy);
                            ComposeRuntime.set(composer, loadingScope, setDensity);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingKey)) {
                                CateringUtils.bindStatement(loadingKey, composer, loadingKey, setCompositeKey);
                            }
                            ComposeRuntime.set(composer, loadingMod, setModifier);
                            ComposeMaterial3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (((OrderMenuPaneState) paneState.getValue()).loadingProducts) {
                            composer.startReplaceGroup(1336923974);
                            Modifier loadingModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0F);
                            MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                            int loadingKey = composer.getCompoundKeyHash();
                            CompositionLocalMap loadingScope = composer.getCurrentCompositionLocalMap();
                            Modifier loadingMod = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(setter);
                            } else {
                                composer.useNode();
                            }
                            ComposeRuntime.set(composer, loadingPolicy, setPolicy);
                            ComposeRuntime.set(composer, loadingScope, setDensity);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingKey)) {
                                CateringUtils.bindStatement(loadingKey, composer, loadingKey, setCompositeKey);
                            }
                            ComposeRuntime.set(composer, loadingMod, setModifier);
                            ComposeMaterial3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (((OrderMenuPaneState) paneState.getValue()).products.isEmpty()) {
                            composer.startReplaceGroup(1337118995);
                            Modifier emptyModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0F);
                            MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                            int emptyKey = composer.getCompoundKeyHash();
                            CompositionLocalMap emptyScope = composer.getCurrentCompositionLocalMap();
                            Modifier emptyMod = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(setter);
                            } else {
                                composer.useNode();
                            }
                            ComposeRuntime.set(composer, emptyPolicy, setPolicy);
                            ComposeRuntime.set(composer, emptyScope, setDensity);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyKey)) {
                                CateringUtils.bindStatement(emptyKey, composer, emptyKey, setCompositeKey);
                            }
                            ComposeRuntime.set(composer, emptyMod, setModifier);
                            Widgets.EmptyMessage(StringResources_androidKt.stringResource(R.string.menu_empty, composer, 0), null, composer, 0, 2);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1337364050);
                            // The product list and page number are read once to key the page slice
                            // below.
                            List pageSource = ((OrderMenuPaneState) paneState.getValue()).products;
                            int pageIndex = ((OrderMenuPaneState) paneState.getValue()).menuPage;
                            composer.startReplaceGroup(320234395);
                            // The slice is recomputed when either the products list or the current
                            // page changes.
                            boolean changed1 = composer.changed(pageSource) | composer.changed(pageIndex);
                            Object rememberedValue1 = composer.rememberedValue();
                            if (changed1 || rememberedValue1 == emptyMarker) {
                                OrderMenuPaneState paneValue = (OrderMenuPaneState) paneState.getValue();
                                List allItems = paneValue.products;
                                List list;
                                // Requires menuPage to be at least 1 for a non-empty list, because
                                // drop throws on a negative count. Page 0 would give drop(-12).
                                if (allItems.isEmpty()) {
                                    list = emptyList;
                                } else {
                                    // Pages are 1-based and hold 12 items each
                                    list = CollectionsKt.take(CollectionsKt.drop(allItems, (paneValue.menuPage - 1) * 12), 12);
                                }
                                // For example, with 30 products and page 3, drop(24) then take(12)
                                // leaves products 25 to 30, so 6 items.
                                composer.updateRememberedValue(list);
                                rememberedValue1 = list;
                            }
                            List list = (List) rememberedValue1;
                            composer.endReplaceGroup();
                            List allItems = ((OrderMenuPaneState) paneState.getValue()).products;
                            composer.startReplaceGroup(320237320);
                            // The page count is keyed only on the products list. A change of page
                            // alone does not recompute it.
                            boolean changed2 = composer.changed(allItems);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == emptyMarker) {
                                int size = ((OrderMenuPaneState) paneState.getValue()).products.size();
                                int pageCount;
                                // An empty list still reports one page, so the pager stays hidden.
                                if (size == 0) {
                                    pageCount = 1;
                                } else {
                                    // Adding 11 before dividing by 12 rounds up. For example, 12
                                    // products give 23/12 = 1 page, 13 give 24/12 = 2, and 25 give
                                    // 36/12 = 3.
                                    size += 11;
                                    pageCount = size / 12;
                                }
                                rememberedValue2 = pageCount;
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            int pageCountValue = ((Number) rememberedValue2).intValue();
                            composer.endReplaceGroup();
                            float gridGap = scaleDimens.menuCellSize;
                            // An adaptive grid fits as many columns as menuCellSize allows across
                            // the width.
                            GridCells.Adaptive gridPadding = ComposeFoundation.gridCellsAdaptive(gridGap);
                            // A weight of 1 with fill false lets the grid share the remaining
                            // height without being forced to fill it, which leaves room for the
                            // pager row below.
                            Modifier gridModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, false), 1.0F);
                            Arrangement.HorizontalOrVertical gridSpacingA = ComposeLayout.spacedBy(spacing);
                            Arrangement.HorizontalOrVertical gridSpacingB = ComposeLayout.spacedBy(spacing);
                            composer.startReplaceGroup(320251288);
                            // The grid content is rebuilt when the slice instance, the pane state
                            // or the view model changes.
                            boolean changed3 = composer.changedInstance(list) | composer.changed(paneState) | composer.changedInstance(menuViewModel);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == emptyMarker) {
                                // The grid content is an ActionLambda of mode 2 over the current
                                // slice, the view model and the pane state.
                                rememberedValue3 = new ActionLambda(list, menuViewModel, paneState, 2);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            Function1 onGrid = (Function1) rememberedValue3;
                            composer.endReplaceGroup();
                            // Columns and rows both use spacing as the gap. The grid state is left
                            // at its default here.
                            LazyGridDslKt.LazyVerticalGrid(gridPadding, gridModifier, null, null, false, gridSpacingB, gridSpacingA, null, false, onGrid, composer, 0, 412);
                            // The pager row appears only when there is more than one page. For
                            // example, 12 products give one page and no pager.
                            if (pageCountValue > 1) {
                                // The pager row has full width with a top padding of smallSpacing.
                                // SpaceBetween places the previous button at the start, the page
                                // text in the middle and the next button at the end.
                                Modifier pagerModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, scaleDimens.smallSpacing, 0.0F, 0.0F);
                                MeasurePolicy pagerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerHorizontal, composer, 54);
                                int pagerKey = composer.getCompoundKeyHash();
                                CompositionLocalMap pagerScope = composer.getCurrentCompositionLocalMap();
                                Modifier pagerMod = ComposedModifierKt.materializeModifier(composer, pagerModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(setter);
                                } else {
                                    composer.useNode();
                                }
                                ComposeRuntime.set(composer, pagerPolicy, setPolicy);
                                ComposeRuntime.set(composer, pagerScope, setDensity);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pagerKey)) {
                                    CateringUtils.bindStatement(pagerKey, composer, pagerKey, setCompositeKey);
                                }
                                ComposeRuntime.set(composer, pagerMod, setModifier);
                                composer.startReplaceGroup(205375376);
                                boolean changed4 = composer.changedInstance(menuViewModel);
                                Object rememberedValue4 = composer.rememberedValue();
                                if (changed4 || rememberedValue4 == emptyMarker) {
                                    // The previous-page action is OrderActionLambda kind 3, and
                                    // the next-page action below is kind 4. Both are keyed only on
                                    // the view model.
                                    rememberedValue4 = new OrderActionLambda(menuViewModel, 3);
                                    composer.updateRememberedValue(rememberedValue4);
                                }
                                Function0 onPrev = (Function0) rememberedValue4;
                                composer.endReplaceGroup();
                                // Previous is enabled only above page 1.
                                boolean prevEnabled = ((OrderMenuPaneState) paneState.getValue()).menuPage > 1;
                                ButtonVariant secondaryStyle = ButtonVariant.Secondary;
                                Widgets.AppButton(onPrev, null, prevEnabled, secondaryStyle, null, null, null, ComposableSingletons.previousPageLabel, composer, 12585984, 114);
                                // The page_of string is formatted with the current page and the
                                // page count. For example, page 2 of 3 passes 2 and 3.
                                ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.page_of, new Object[]{((OrderMenuPaneState) paneState.getValue()).menuPage, pageCountValue}, composer, 0), null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getLabelLarge(), composer, 384, 0, 65530);
                                composer.startReplaceGroup(205393904);
                                boolean changed5 = composer.changedInstance(menuViewModel);
                                Object rememberedValue5 = composer.rememberedValue();
                                if (changed5 || rememberedValue5 == emptyMarker) {
                                    rememberedValue5 = new OrderActionLambda(menuViewModel, 4);
                                    composer.updateRememberedValue(rememberedValue5);
                                }
                                Function0 onNext = (Function0) rememberedValue5;
                                composer.endReplaceGroup();
                                // Next is enabled only while the current page is below the page
                                // count. For example, page 3 of 3 disables it.
                                Widgets.AppButton(onNext, null, ((OrderMenuPaneState) paneState.getValue()).menuPage < pageCountValue, secondaryStyle, null, null, null, ComposableSingletons.nextPageLabel, composer, 12585984, 114);
                                // Closes the pager row node.
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the inventory screen. A header row holds the search title with a horizontal LazyRow
     * on the left and the status filter chips on the right. Below it come a spinner, an empty
     * message or a paged grid, and an InventoryPager follows in every case. It reads the fields
     * directly as ScaleDimens, the inventory MutableState and the ProductStatisticsViewModel.
     */
    private final Object renderScreenShell(Object scope, Object composer, Object changed) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer1 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenShell");
        // The column scope is used for weight below, so it takes part in the skip test just as in
        // kind 3.
        if ((((intValue & 6) == 0 ? intValue | (composer1.changed(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            ScaleDimens scaleDimens = (ScaleDimens) dimens;
            // The header row has full width with a top padding of spacing.
            Modifier topPadded = ComposeLayout.padding(fillWidth, 0.0F, scaleDimens.spacing, 0.0F, 0.0F);
            Arrangement.HorizontalOrVertical headerArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the search group and the filter group to opposite ends of the
            // header.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(headerArrangement, centerVertical, composer1, 54);
            int compositeKeyHash = composer1.getCompoundKeyHash();
            CompositionLocalMap composerScope = composer1.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer1, topPadded);
            ComposeUiNode.Companion.getClass();
            Function0 setter = ComposeUiNode.Companion.getConstructor();
            // Opens the header row. It closes only after the filter group, so both groups are its
            // children.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(setter);
            } else {
                composer1.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer1, rowPolicy, setPolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer1, composerScope, setDensity);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compositeKeyHash)) {
                CateringUtils.bindStatement(compositeKeyHash, composer1, compositeKeyHash, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer1, headerModifier, setModifier);
            RowScopeInstance columnHelper = RowScopeInstance.INSTANCE;
            // The search group takes a weight of 1 with fill true, so it claims the header width
            // the filter row does not need.
            Modifier weighted = columnHelper.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, composer1, 48);
            int compositeKeyHash1 = composer1.getCompoundKeyHash();
            CompositionLocalMap composerScope1 = composer1.getCurrentCompositionLocalMap();
            Modifier weightedModifier = ComposedModifierKt.materializeModifier(composer1, weighted);
            // Opens the search group row, with children aligned to the start and centered
            // vertically.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(setter);
            } else {
                composer1.useNode();
            }
            ComposeRuntime.set(composer1, rowPolicy1, setPolicy);
            ComposeRuntime.set(composer1, composerScope1, setDensity);
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compositeKeyHash1)) {
                CateringUtils.bindStatement(compositeKeyHash1, composer1, compositeKeyHash1, setCompositeKey);
            }
            ComposeRuntime.set(composer1, weightedModifier, setModifier);
            String title = StringResources_androidKt.stringResource(R.string.catalog_search_title, composer1, 0);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer1.consume(typographyKey)).getLabelLarge();
            long titleColor = ColorPalette.titleText;
            // The title has an end padding of spacing, which separates it from the scrolling row.
            ComposeMaterial3.Text(title, ComposeLayout.padding(modifierCompanion, 0.0F, 0.0F, scaleDimens.spacing, 0.0F), titleColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 384, 0, 65528);
            Modifier weighted1 = columnHelper.weight(Modifier.Companion, 1.0F, true);
            float spacing = scaleDimens.spacing;
            Arrangement.HorizontalOrVertical spacing1 = ComposeLayout.spacedBy(spacing);
            // The row content is rebuilt when the state holder or the view model instance changes.
            composer1.startReplaceGroup(-2107029668);
            MutableState stateHolder = (MutableState) state;
            boolean changed1 = composer1.changed(stateHolder);
            ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) source;
            boolean changed2 = changed1 | composer1.changedInstance(viewModel);
            Object rememberedValue = composer1.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed2 || rememberedValue == emptyMarker) {
                // This ProductListContent takes the view model first and then the state. The grid
                // content later passes them the other way round, so keep each order when editing
                // either call.
                rememberedValue = new ProductListContent(viewModel, stateHolder);
                composer1.updateRememberedValue(rememberedValue);
            }
            Function1 onSearch = (Function1) rememberedValue;
            composer1.endReplaceGroup();
            // The LazyRow takes the remaining width of the search group and spaces its items by
            // spacing.
            LazyDslKt.LazyRow(weighted1, null, null, false, spacing1, null, null, false, onSearch, composer1, 0, 238);
            // Closes the search group row.
            composer1.endNode();
            Arrangement.HorizontalOrVertical spacing2 = ComposeLayout.spacedBy(spacing);
            // The filter row is indented from the search group by a start padding of
            // contentPadding.
            Modifier secondModifier = ComposeLayout.padding(modifierCompanion, scaleDimens.contentPadding, 0.0F, 0.0F, 0.0F);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(spacing2, centerVertical, composer1, 48);
            int compositeKeyHash2 = composer1.getCompoundKeyHash();
            CompositionLocalMap composerScope2 = composer1.getCurrentCompositionLocalMap();
            Modifier secondWeighted = ComposedModifierKt.materializeModifier(composer1, secondModifier);
            // Opens the filter row, which spaces its children by spacing and centers them
            // vertically.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(setter);
            } else {
                composer1.useNode();
            }
            ComposeRuntime.set(composer1, rowPolicy2, setPolicy);
            ComposeRuntime.set(composer1, composerScope2, setDensity);
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compositeKeyHash2)) {
                CateringUtils.bindStatement(compositeKeyHash2, composer1, compositeKeyHash2, setCompositeKey);
            }
            ComposeRuntime.set(composer1, secondWeighted, setModifier);
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.status_label, composer1, 0), null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer1.consume(typographyKey)).getLabelLarge(), composer1, 384, 0, 65530);
            // Each of the three chips is selected when the current statusFilter equals its value,
            // so exactly one shows as selected for these three filters.
            boolean allSelected = ((InventoryUiState) stateHolder.getValue()).statusFilter == StatusFilter.ALL;
            composer1.startReplaceGroup(-2106976498);
            boolean changed3 = composer1.changedInstance(viewModel);
            Object rememberedValue1 = composer1.rememberedValue();
            if (changed3 || rememberedValue1 == emptyMarker) {
                // ControlAction kinds 1, 2 and 3 drive the all, normal and sold-out chips. Each is
                // keyed only on the view model.
                rememberedValue1 = new ControlAction(viewModel, 1);
                composer1.updateRememberedValue(rememberedValue1);
            }
            Function0 onAll = (Function0) rememberedValue1;
            composer1.endReplaceGroup();
            Widgets.SelectableChip(allSelected, onAll, ComposableSingletons.allFilterLabel, null, false, null, composer1, 384, 56);
            boolean normalSelected = ((InventoryUiState) stateHolder.getValue()).statusFilter == StatusFilter.NORMAL;
            composer1.startReplaceGroup(-2106965839);
            boolean changed4 = composer1.changedInstance(viewModel);
            Object rememberedValue2 = composer1.rememberedValue();
            if (changed4 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ControlAction(viewModel, 2);
                composer1.updateRememberedValue(rememberedValue2);
            }
            Function0 onNormal = (Function0) rememberedValue2;
            composer1.endReplaceGroup();
            Widgets.SelectableChip(normalSelected, onNormal, ComposableSingletons.normalFilterLabel, null, false, null, composer1, 384, 56);
            boolean soldOutSelected = ((InventoryUiState) stateHolder.getValue()).statusFilter == StatusFilter.SOLD_OUT;
            composer1.startReplaceGroup(-2106954925);
            boolean changed5 = composer1.changedInstance(viewModel);
            Object rememberedValue3 = composer1.rememberedValue();
            if (changed5 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ControlAction(viewModel, 3);
                composer1.updateRememberedValue(rememberedValue3);
            }
            Function0 onSoldOut = (Function0) rememberedValue3;
            composer1.endReplaceGroup();
            Widgets.SelectableChip(soldOutSelected, onSoldOut, ComposableSingletons.soldOutFilterLabel, null, false, null, composer1, 384, 56);
            // Two endNode calls close the filter row and then the header row. Removing either one
            // would leave the body nested inside the header.
            composer1.endNode();
            composer1.endNode();
            boolean loading = ((InventoryUiState) stateHolder.getValue()).loading;
            Alignment centerAlignment = Alignment.Companion.getCenter();
            // The same three-way choice as the bills list applies. A spinner shows only when
            // loading with no items, and items already present stay visible during a reload.
            if (loading && ((InventoryUiState) stateHolder.getValue()).items.isEmpty()) {
                composer1.startReplaceGroup(-1405363677);
                // The state box takes a weight of 1 with fill true so the spinner is centered in
                // the remaining height.
                Modifier loadingModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0F);
                MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int loadingKey = composer1.getCompoundKeyHash();
                CompositionLocalMap loadingScope = composer1.getCurrentCompositionLocalMap();
                Modifier loadingMod = ComposedModifierKt.materializeModifier(composer1, loadingModifier);
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(setter);
                } else {
                    composer1.useNode();
                }
                ComposeRuntime.set(composer1, loadingPolicy, setPolicy);
                ComposeRuntime.set(composer1, loadingScope, setDensity);
                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), loadingKey)) {
                    CateringUtils.bindStatement(loadingKey, composer1, loadingKey, setCompositeKey);
                }
                ComposeRuntime.set(composer1, loadingMod, setModifier);
                ComposeMaterial3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer1, 0, 31);
                composer1.endNode();
                composer1.endReplaceGroup();
            } else if (((InventoryUiState) stateHolder.getValue()).items.isEmpty()) {
                composer1.startReplaceGroup(-1405171477);
                Modifier emptyModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0F);
                MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int emptyKey = composer1.getCompoundKeyHash();
                CompositionLocalMap emptyScope = composer1.getCurrentCompositionLocalMap();
                Modifier emptyMod = ComposedModifierKt.materializeModifier(composer1, emptyModifier);
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(setter);
                } else {
                    composer1.useNode();
                }
                ComposeRuntime.set(composer1, emptyPolicy, setPolicy);
                ComposeRuntime.set(composer1, emptyScope, setDensity);
                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), emptyKey)) {
                    CateringUtils.bindStatement(emptyKey, composer1, emptyKey, setCompositeKey);
                }
                ComposeRuntime.set(composer1, emptyMod, setModifier);
                Widgets.EmptyMessage(StringResources_androidKt.stringResource(R.string.inventory_empty, composer1, 0), null, composer1, 0, 2);
                composer1.endNode();
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(-1404949207);
                // The grid state is remembered here with index and offset 0, so it lasts across
                // recompositions of this branch.
                LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer1, 0, 3);
                // The current page number becomes the key of the effect below.
                Integer page = ((InventoryUiState) stateHolder.getValue()).page;
                composer1.startReplaceGroup(-876603176);
                boolean changed6 = composer1.changed(gridState);
                Object rememberedValue4 = composer1.rememberedValue();
                // The scroll effect is rebuilt only when the grid state instance changes. It is
                // created with a null second argument.
                if (changed6 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new GridScrollEffect(gridState, null);
                    composer1.updateRememberedValue(rememberedValue4);
                }
                Function2 pageContent = (Function2) rememberedValue4;
                composer1.endReplaceGroup();
                // LaunchedEffect restarts whenever the page value changes, which runs
                // GridScrollEffect against this grid state once for each new page.
                EffectsKt.LaunchedEffect(page, pageContent, composer1, 0);
                float pagePadding;
                // With images shown the adaptive cell uses largeCellSize, and otherwise cellSize,
                // so turning images on gives fewer, wider columns.
                if (((InventoryUiState) stateHolder.getValue()).showImages) {
                    pagePadding = scaleDimens.largeCellSize;
                } else {
                    pagePadding = scaleDimens.cellSize;
                }
                GridCells.Adaptive paddingDp = ComposeFoundation.gridCellsAdaptive(pagePadding);
                float gap = scaleDimens.gridSpacing;
                Arrangement.HorizontalOrVertical gapSpacing = ComposeLayout.spacedBy(gap);
                Arrangement.HorizontalOrVertical gapSpacing1 = ComposeLayout.spacedBy(gap);
                // The grid fills the remaining height with a weight of 1 and fill true, below a
                // top padding of contentPadding.
                Modifier listModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0F), 0.0F, scaleDimens.contentPadding, 0.0F, 0.0F);
                composer1.startReplaceGroup(-876582718);
                boolean changed7 = composer1.changed(stateHolder) | composer1.changedInstance(viewModel);
                Object rememberedValue5 = composer1.rememberedValue();
                if (changed7 || rememberedValue5 == emptyMarker) {
                    // This constructor takes the state first and the view model second, the
                    // reverse of the search row's ProductListContent.
                    rememberedValue5 = new ProductListContent(stateHolder, viewModel);
                    composer1.updateRememberedValue(rememberedValue5);
                }
                Function1 onQuery = (Function1) rememberedValue5;
                composer1.endReplaceGroup();
                // The grid gets the remembered state so that the scroll effect above can move it.
                // Both gaps use gridSpacing.
                LazyGridDslKt.LazyVerticalGrid(paddingDp, listModifier, gridState, null, false, gapSpacing, gapSpacing1, null, false, onQuery, composer1, 0, 408);
                composer1.endReplaceGroup();
            }
            // The pager is drawn after the loading, empty or grid body in every case and gets the
            // current inventory snapshot.
            InventoryUiState inventoryValue = (InventoryUiState) stateHolder.getValue();
            composer1.startReplaceGroup(-876562800);
            boolean changed8 = composer1.changedInstance(viewModel);
            Object rememberedValue6 = composer1.rememberedValue();
            if (changed8 || rememberedValue6 == emptyMarker) {
                // ControlAction kinds 4 and 5 are the previous and next actions for the pager.
                // Both are keyed only on the view model.
                rememberedValue6 = new ControlAction(viewModel, 4);
                composer1.updateRememberedValue(rememberedValue6);
            }
            Function0 onPrevious = (Function0) rememberedValue6;
            composer1.endReplaceGroup();
            composer1.startReplaceGroup(-876561520);
            boolean changed9 = composer1.changedInstance(viewModel);
            Object rememberedValue7 = composer1.rememberedValue();
            if (changed9 || rememberedValue7 == emptyMarker) {
                rememberedValue7 = new ControlAction(viewModel, 5);
                composer1.updateRememberedValue(rememberedValue7);
            }
            Function0 onNext = (Function0) rememberedValue7;
            composer1.endReplaceGroup();
            // InventoryPager receives previous before next. Keep that order if either callback
            // changes.
            widgets.Widgets.InventoryPager(inventoryValue, onPrevious, onNext, composer1, 0);
        }
        return Unit.INSTANCE;
    }
}
