/*
 * Draws one of nine Compose content bodies, picked by an integer variant: a button row with a
 * placeholder, zone and table dropdown menus, a dropdown text field, checkout field chips, an
 * order summary panel, payment channel tiles, a printer category list, and a printer category
 * grid. Four untyped fields are captured at construction, and invoke() casts them to whatever its
 * branch expects. Each branch first tests the changed flags for a skip. It then remembers click
 * handlers keyed on the inputs they capture and emits layout nodes in matched start and end pairs.
 * The constructor that fixes a variant must fill the fields with the types that branch casts to.
 */
package app.catering.ui;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import adapters.ComposeFoundation;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.OutlinedTextFieldKt;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.res.Resources;

import checkout.OrderDraft;
import format.SplitSummary;
import format.ReferenceFormatter;
import app.catering.tasks.ActiveField;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.PrintScreens;
import widgets.Widgets;
import app.payment.display.SceneToggleContent;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;

import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.MenuProduct;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.PaymentMethod;
import com.jalvavex.catering.data.TableZone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import com.jalvavex.catering.R;

/**
 * Composable content body shared by several screens; {@link #variant} selects which content is drawn
 * and how the captured values are interpreted.
 */
public final class ScreenContentLambda implements Function3 {

    /**
     * Holds the ImageVector in variant 0 and a MutableState in variants 1, 2 and 5. Holds a List
     * in 3 (zones), 4 (field pairs) and 8 (products), the CheckoutUiState in 6 and the
     * PrinterSettingsUiState in 7.
     */
    public final Object primary;

    /**
     * Holds a String in variants 0, 2 and 8, the zone List in 1, and a MutableState in 3, 5 and 7.
     * Holds the CheckoutUiState in 4 and the selection callback (Function1) in 6.
     */
    public final Object secondary;

    /**
     * Holds the ScaleDimens in variants 0, 4, 5, 7 and 8, a MutableState in 1 and 2, the table
     * List in 3 and the payment method List in 6.
     */
    public final Object tertiary;

    /**
     * Holds the placeholder String in variant 0, a MutableState in 1 and 3, the options ArrayList
     * in 2, and the CheckoutViewModel in 4 and 5. Holds the Resources in 6, the MutableLongState
     * in 7 and the selected-keys state in 8.
     */
    public final Object quaternary;

    /**
     * Values 0 to 7 reach their own cases in invoke(). Any other value, including the 8 set by the
     * products constructor, falls through to the default branch, which draws the printer category
     * panel.
     */
    public final int variant;

    /**
     * Takes tertiary as its first argument, ahead of primary, so callers must pass values in this
     * order and not in field order. Nothing is checked here, so a wrongly typed argument only
     * fails when invoke() casts it.
     */
    public ScreenContentLambda(Object tertiary, Object primary, Object secondary, Object quaternary, int variant) {
        this.variant = variant;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Called with the scope, the composer and the changed flags, and always returns Unit.INSTANCE; each
     * branch casts the four captured fields to what its variant expects, so a field holding the
     * wrong type fails with a ClassCastException here.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                // p0 is the layout scope, p1 the composer and p2 the boxed changed flags; every
                // branch reads them this way.
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Throws on a null scope before anything is emitted or remembered.
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppButton");
                // The body is skipped (composer.skipToGroupEnd()) only when the flags masked with 17 equal 16
                // and composer.getSkipping() returns true; in every other case the row is emitted again.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    Alignment.Vertical alignmentVertical = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Children are spaced by the captured dimens' itemSpacing and centered
                    // vertically inside a full-width row.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(((ScaleDimens) this.tertiary).itemSpacing), alignmentVertical, composer, 48);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, because they are written onto that node only after
                    // it has been created or reused.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() picks between creating the node with the factory and reusing the
                    // existing one (useNode()).
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, the resolved locals, the key hash and the
                    // modifier onto the node, in that order, each through its ComposeUiNode
                    // setter.
                    ComposeRuntime.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips this write on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // One colour is used for the icon and for the placeholder text, so an empty
                    // value shows its icon and placeholder in the same tone.
                    long hintColor = ColorPalette.hover;
                    // Draws the captured ImageVector at size 22 with no content description.
                    ComposeMaterial3.Icon((ImageVector) this.primary, null, ComposeLayout.size(companion, 22), hintColor, composer, 3504, 0);
                    String str = (String) this.secondary;
                    // Without a value the placeholder is shown, in the hint colour.
                    String label = str.length() == 0 ? (String) this.quaternary : str;
                    // Weight 1 with fill true gives the label all of the row width left after the
                    // icon.
                    Modifier weighted = rowScopeInstance.weight(Modifier.Companion, 1.0f, true);
                    // With secondary "" the row shows quaternary in the hint colour; with any
                    // non-empty value it shows that value in gray. Length is checked, not
                    // blankness, so "  " counts as a value.
                    long textColor = str.length() == 0 ? hintColor : ColorPalette.gray;
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    ComposeMaterial3.Text(label, weighted, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    // Closes the row node opened by startReusableNode() above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The first menu entry always uses a fixed content lambda, and its click
                    // action is built from the three captured states.
                    ComposableLambda firstItemContent = ItemLambdas.itemLambdaF;
                    composer.startReplaceGroup(773880199);
                    MutableState tertiaryState = (MutableState) this.tertiary;
                    boolean tertiaryChanged = composer.changed(tertiaryState);
                    MutableState primaryState = (MutableState) this.primary;
                    // Only tertiary and primary are keys here; quaternary is captured by the
                    // action but a change to it alone does not rebuild the action.
                    boolean invalid = tertiaryChanged | composer.changed(primaryState);
                    Object cached = composer.rememberedValue();
                    MutableState quaternaryState = (MutableState) this.quaternary;
                    // The action is also built on first composition, when the slot still holds
                    // Composer.Companion.getEmpty().
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new CredentialFormActions(tertiaryState, primaryState, quaternaryState, 0);
                        composer.updateRememberedValue(cached);
                    }
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) firstItemContent, (Function0) cached, null, null, null, false, null, null, null, composer, 6, 508);
                    // Adds one menu item per zone, in list order, after the fixed first item; an
                    // empty zone list leaves only that first item.
                    Iterator zones = ((List) this.secondary).iterator();
                    while (zones.hasNext()) {
                        TableZone tableZone = (TableZone) zones.next();
                        // The zone's title content is remembered per loop pass, so each zone keeps
                        // its own lambda across recompositions.
                        ComposableLambda zoneContent = ComposableLambdaKt.rememberComposableLambda(-573428116, true, new ZoneTitleContent(tableZone, 0), composer, 54);
                        // Each pass opens and closes its own replace group, so the remembered
                        // slots line up with the zones by position.
                        composer.startReplaceGroup(1563120886);
                        // The zone's action is rebuilt when either state or the zone itself
                        // changes.
                        boolean zoneInvalid = composer.changed(tertiaryState) | composer.changed(tableZone) | composer.changed(primaryState);
                        Object zoneCached = composer.rememberedValue();
                        if (zoneInvalid || zoneCached == Composer.Companion.getEmpty()) {
                            // Captures the zone and all three states, so choosing the item can
                            // update them together.
                            zoneCached = new ActionHandler(tableZone, tertiaryState, primaryState, quaternaryState, 2);
                            composer.updateRememberedValue(zoneCached);
                        }
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) zoneContent, (Function0) zoneCached, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // This variant receives the ExposedDropdownMenuBox scope; the scope is also
                // forwarded as the receiver of the menu further down.
                ExposedDropdownMenuBoxScope menuBoxScope = (ExposedDropdownMenuBoxScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(menuBoxScope, "$this$ExposedDropdownMenuBox");
                // Fills in bits for the scope when the caller left them unset. Bit 8 chooses
                // between composer.changedInstance and composer.changed for the comparison, and the result adds 4 when
                // the scope reports a change, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(menuBoxScope) : composer.changedInstance(menuBoxScope)) ? 4 : 2;
                }
                // The skip test runs on the flags after the scope bits above have been filled in.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // menuAnchor ties the text field to the dropdown's placement, and the field
                    // fills the box's width.
                    Modifier anchorModifier = SizeKt.fillMaxWidth(menuBoxScope.menuAnchor(Modifier.Companion), 1.0f);
                    composer.startReplaceGroup(720645145);
                    Object cached = composer.rememberedValue();
                    // The value-change callback has no keys, so it is built once on first
                    // composition and reused on every later pass.
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new KeyExtractor(3);
                        composer.updateRememberedValue(cached);
                    }
                    composer.endReplaceGroup();
                    Function1 onValueChange = (Function1) cached;
                    ComposableLambda labelContent = ItemLambdas.itemLambdaG;
                    // This one expanded state feeds the trailing icon, the menu's open flag, the
                    // dismiss handler and the menu content, so all four stay in step.
                    MutableState expandedState = (MutableState) this.tertiary;
                    ComposableLambda trailingIcon = ComposableLambdaKt.rememberComposableLambda(668786249, true, new SceneToggleContent(3, expandedState), composer, 54);
                    // The displayed text is the captured secondary string, so edits only show
                    // after the caller passes a new string.
                    OutlinedTextFieldKt.OutlinedTextField((String) this.secondary, onValueChange, anchorModifier, false, true, null, (Function2) labelContent, null, null, (Function2) trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
                    // Reading the state's value here makes this content recompose whenever the
                    // menu opens or closes.
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    composer.startReplaceGroup(720661936);
                    Object dismissCached = composer.rememberedValue();
                    // Like the value-change callback, the dismiss handler is created once with
                    // expandedState and kept afterwards.
                    if (dismissCached == Composer.Companion.getEmpty()) {
                        dismissCached = new FormStateSetter(9, expandedState);
                        composer.updateRememberedValue(dismissCached);
                    }
                    composer.endReplaceGroup();
                    Function0 onDismiss = (Function0) dismissCached;
                    // The menu content receives the selection state, the options list and
                    // expandedState, so picking an option can store it and close the menu.
                    ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(909235024, true, new OrderContentLambda((MutableState) this.primary, (ArrayList) this.quaternary, expandedState), composer, 54);
                    // The menu is composed in the captured box scope, which is passed as its
                    // receiver.
                    ComposeMaterial3.ExposedDropdownMenu(expanded, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, (Function3) menuContent, menuBoxScope, composer, 48, 6 | changed << 3 & 0x70, 1020);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Adds one menu item per table, in the table list's order.
                    Iterator tables = ((List) this.tertiary).iterator();
                    while (tables.hasNext()) {
                        CateringTable cateringTable = (CateringTable) tables.next();
                        // The zone search restarts from the first zone for every table, so the
                        // work grows with tables times zones.
                        Iterator zones = ((List) this.primary).iterator();
                        Object matchedZone;
                        // Finds the zone the table belongs to, or null.
                        while (true) {
                            if (!zones.hasNext()) {
                                matchedZone = null;
                                break;
                            }
                            matchedZone = zones.next();
                            // Zone ids are compared with == and the first match wins. With zones 1
                            // and 2, a table with zone_id 2 gets zone 2, and one with zone_id 3
                            // matches none.
                            if (((TableZone) matchedZone).getId() == cateringTable.getZone_id()) {
                                break;
                            }
                        }
                        TableZone tableZone = (TableZone) matchedZone;
                        // A table whose zone is not found is shown with a null zone name and is
                        // not dropped from the menu.
                        String zoneName = tableZone != null ? tableZone.getName() : null;
                        // The item content gets the zone name and the table.
                        ComposableLambda tableContent = ComposableLambdaKt.rememberComposableLambda(-99519960, true, new ScreenContentLambda3(zoneName, 2, cateringTable), composer, 54);
                        composer.startReplaceGroup(1182184604);
                        MutableState secondaryState = (MutableState) this.secondary;
                        // The select action is keyed on the secondary state and the table;
                        // quaternary is captured by the action but is not a key.
                        boolean invalid = composer.changed(secondaryState) | composer.changed(cateringTable);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            MutableState quaternaryState = (MutableState) this.quaternary;
                            cached = new TableSelectAction(cateringTable, secondaryState, quaternaryState, 1);
                            composer.updateRememberedValue(cached);
                        }
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) tableContent, (Function0) cached, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FlowRowScope flowRowScope = (FlowRowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Each element is a Pair of an ActiveField and its display label, and each
                    // becomes one chip in the flow row.
                    Iterator fields = ((List) this.primary).iterator();
                    while (fields.hasNext()) {
                        Pair pair = (Pair) fields.next();
                        ActiveField activeField = (ActiveField) pair.getFirst();
                        String fieldLabel = (String) pair.getSecond();
                        // A chip is selected when the UI state's activeField is the same value as
                        // the pair's field, compared with ==.
                        boolean selected = ((CheckoutUiState) this.secondary).activeField == activeField;
                        // The small shape from LocalShapes both clips the chip and shapes its
                        // border.
                        CornerBasedShape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall();
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                        // A selected chip gets link-coloured text, a border of width 2 in the link
                        // colour and the overlay background. Any other chip gets blue text, a
                        // border of width 1 in the error colour and a white background.
                        long textColor = selected ? ColorPalette.link : ColorPalette.blue;
                        Modifier clipped = ClipKt.clip(Modifier.Companion, shape);
                        float borderWidth = selected ? 2 : 1;
                        // The background uses a rectangle shape, but it lies inside the earlier
                        // clip, so the chip still shows the small shape's outline.
                        Modifier decorated = ComposeFoundation.background(ComposeFoundation.border(clipped, borderWidth, selected ? ColorPalette.link : ColorPalette.error, shape), selected ? ColorPalette.overlay : ColorPalette.white, RectangleShapeKt.getRectangleShape());
                        composer.startReplaceGroup(684311845);
                        CheckoutViewModel viewModel = (CheckoutViewModel) this.quaternary;
                        // composer.changedInstance is used for the view model and composer.changed for the field; the
                        // click action is rebuilt when either reports a change.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(activeField);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            // The action takes the view model and this chip's field, so a tap on
                            // the chip makes that field the active one.
                            cached = new UiCallbackAction(viewModel, 3, activeField);
                            composer.updateRememberedValue(cached);
                        }
                        composer.endReplaceGroup();
                        // Padding is added after the clickable area, so the padded margin around
                        // the label also takes taps.
                        Modifier clickable = Widgets.clickableArea(decorated, false, (Function0) cached, composer, 0, 3);
                        ScaleDimens dimens = (ScaleDimens) this.tertiary;
                        ComposeMaterial3.Text(fieldLabel, ComposeLayout.padding(clickable, dimens.itemSpacing, dimens.contentPadding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The current draft is read through the state, so this panel recomposes when a
                    // new draft is set.
                    State draftState = (MutableState) this.primary;
                    List draftLines = ((OrderDraft) draftState.getValue()).lines;
                    composer.startReplaceGroup(1393080926);
                    // The filtered list is keyed on the draft's line list, so it is rebuilt only
                    // when composer.changed reports that list as changed.
                    boolean linesChanged = composer.changed(draftLines);
                    Object cachedLines = composer.rememberedValue();
                    if (linesChanged || cachedLines == Composer.Companion.getEmpty()) {
                        // Keeps only lines that CateringUiUtils.isVoided rejects; for example,
                        // three lines with one voided leave two visible lines.
                        Iterable lines = ((OrderDraft) draftState.getValue()).lines;
                        ArrayList activeLines = new ArrayList();
                        for (Object line : lines) {
                            if (!CateringUiUtils.isVoided((OrderLine) line)) {
                                activeLines.add(line);
                            }
                        }
                        cachedLines = activeLines;
                        composer.updateRememberedValue(activeLines);
                    }
                    List visibleLines = (List) cachedLines;
                    composer.endReplaceGroup();
                    State checkoutState = (MutableState) this.secondary;
                    List categories = ((CheckoutUiState) checkoutState.getValue()).categories;
                    composer.startReplaceGroup(1393086863);
                    // The summary is rebuilt when the filtered lines or the state's categories
                    // change, and it is built from those two only.
                    boolean summaryInvalid = composer.changed(visibleLines) | composer.changed(categories);
                    Object cachedSummary = composer.rememberedValue();
                    if (summaryInvalid || cachedSummary == Composer.Companion.getEmpty()) {
                        cachedSummary = CateringUiUtils.buildOrderSummary(visibleLines, ((CheckoutUiState) checkoutState.getValue()).categories);
                        composer.updateRememberedValue(cachedSummary);
                    }
                    SplitSummary orderSummary = (SplitSummary) cachedSummary;
                    composer.endReplaceGroup();
                    Modifier.Companion companion = Modifier.Companion;
                    // This column takes the panel's full height; the weighted list box below it
                    // takes whatever height the header and totals leave.
                    Modifier columnModifier = SizeKt.fillMaxHeight(companion, 1.0f);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node, which the final endNode() of this branch closes.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntime.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntime.set(composer, localMap, setLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntime.set(composer, materialized, setModifier);
                    ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The header is a section title and a subtitle drawn from the cached summary.
                    Widgets.SectionTitle(StringResources_androidKt.stringResource(R.string.checkout_order_summary, composer, 0), null, composer, 0);
                    CheckoutScreens.PaymentSubtitle(orderSummary, composer, 0);
                    // The list and the scrollbar share one LazyListState, so the scrollbar follows
                    // the list's scroll position.
                    LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    // Weight 1 with fill true gives the list box all of the column height left
                    // after the fixed rows above and below it.
                    Modifier weighted = SizeKt.fillMaxWidth(columnScopeInstance.weight(companion, 1.0F, true), 1.0f);
                    ScaleDimens dimens = (ScaleDimens) this.tertiary;
                    Modifier boxModifier = ComposeLayout.padding(weighted, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f);
                    // The box reuses the node factory and the setters fetched for the column, and
                    // it repeats the same create-or-reuse steps.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    // Opens the box node inside the column; the endNode() after the scrollbar
                    // closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    ComposeRuntime.set(composer, boxLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        CateringUtils.bindStatement(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(composer, boxMaterialized, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    Modifier listModifier = ComposeLayout.padding(SizeKt.fillMaxSize(companion, 1.0f), 0.0f, 0.0f, dimens.contentPadding, 0.0f);
                    composer.startReplaceGroup(1557263482);
                    // composer.changedInstance on the filtered list decides when the list content lambda is
                    // rebuilt.
                    boolean listInvalid = composer.changedInstance(visibleLines);
                    Object cachedContent = composer.rememberedValue();
                    if (listInvalid || cachedContent == Composer.Companion.getEmpty()) {
                        cachedContent = new app.auth.refresh.ActionHandler(2, visibleLines);
                        composer.updateRememberedValue(cachedContent);
                    }
                    composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, (Function1) cachedContent, composer, 0, 252);
                    // The scrollbar is aligned to the box's center end and is drawn after the
                    // list, so it sits over the list's trailing edge.
                    Widgets.VerticalScrollbar(listState, boxScope.align(companion, Alignment.Companion.getCenterEnd()), 0L, 0L, composer, 0);
                    // Closes the box, so the divider and amount rows that follow are children of
                    // the column.
                    composer.endNode();
                    ComposeMaterial3.HorizontalDivider(ComposeLayout.padding(companion, 0.0f, dimens.sectionSpacing, 0.0f, dimens.contentPadding), 0.0f, ColorPalette.divider, composer, 384, 2);
                    String subtotalLabel = StringResources_androidKt.stringResource(R.string.checkout_subtotal, composer, 0);
                    CheckoutViewModel viewModel = (CheckoutViewModel) this.quaternary;
                    // The subtotal comes from the view model; it is turned into a string with
                    // String.valueOf and then passed through ReferenceFormatter.
                    CheckoutScreens.LabeledAmountRow(subtotalLabel, ReferenceFormatter.format(String.valueOf(viewModel.getSubtotal())), null, null, 0L, false, composer, 0, 60);
                    // Every startReplaceGroup(...) in this panel is matched by endReplaceGroup() whether or not its row is
                    // shown, so the groups stay balanced on both paths.
                    composer.startReplaceGroup(360627174);
                    // The manual discount row appears only for an amount above zero, shown in
                    // green with a leading "-".
                    if (viewModel.getManualDiscount() > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(StringResources_androidKt.stringResource(R.string.checkout_discount, composer, 0), CateringUtils.concatStrings("-", ReferenceFormatter.format(String.valueOf(viewModel.getManualDiscount()))), null, null, ColorPalette.green, false, composer, 24576, 44);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(360639926);
                    // When StringsKt.toDoubleOrNull yields null the charge counts as 0 and its row is hidden; when
                    // shown, the row formats the original string, not the parsed double.
                    Double serviceCharge = StringsKt.toDoubleOrNull(((CheckoutUiState) checkoutState.getValue()).serviceCharge);
                    double serviceChargeValue = serviceCharge != null ? serviceCharge.doubleValue() : 0.0d;
                    if (serviceChargeValue > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(StringResources_androidKt.stringResource(R.string.checkout_service_charge, composer, 0), ReferenceFormatter.format(((CheckoutUiState) checkoutState.getValue()).serviceCharge), null, null, 0L, false, composer, 0, 60);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(360651178);
                    // The tax row follows the same parse-and-hide rule as the service charge row;
                    // for example, "0" or "abc" hide it, and "3.20" shows "3.20" formatted.
                    Double taxAmount = StringsKt.toDoubleOrNull(((CheckoutUiState) checkoutState.getValue()).taxAmount);
                    double taxAmountValue = taxAmount != null ? taxAmount.doubleValue() : 0.0d;
                    if (taxAmountValue > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(StringResources_androidKt.stringResource(R.string.checkout_tax, composer, 0), ReferenceFormatter.format(((CheckoutUiState) checkoutState.getValue()).taxAmount), null, null, 0L, false, composer, 0, 60);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(360662133);
                    // The member discount row needs both the roundZero flag and a marketing
                    // discount above zero; it is shown in red with a leading "-".
                    if (((CheckoutUiState) checkoutState.getValue()).roundZero && viewModel.getMarketingDiscount() > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(StringResources_androidKt.stringResource(R.string.round_member_discount, composer, 0), CateringUtils.concatStrings("-", ReferenceFormatter.format(String.valueOf(viewModel.getMarketingDiscount()))), null, null, ColorPalette.red, false, composer, 24576, 44);
                    }
                    composer.endReplaceGroup();
                    String totalLabel = StringResources_androidKt.stringResource(R.string.pay_total, composer, 0);
                    // The total is read from viewModel.totalAmount() and is not summed from the
                    // rows shown above.
                    String formattedTotal = ReferenceFormatter.format(String.valueOf(viewModel.totalAmount()));
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle totalLabelStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                    long totalColor = ColorPalette.green;
                    // Only the total row passes its own label and value styles (titleSmall and
                    // titleMedium from the theme), and it passes true as the last flag.
                    CheckoutScreens.LabeledAmountRow(totalLabel, formattedTotal, totalLabelStyle, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), totalColor, true, composer, 221184, 0);
                    // Closes the column opened at the start of this panel.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FlowRowScope flowRowScope = (FlowRowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Draws one tile per payment method, in the list's order.
                    for (PaymentMethod paymentMethod : (List<PaymentMethod>) this.tertiary) {
                        String lable = paymentMethod.getName();
                        // When the name fails the StringsKt.isBlank check, the label comes from the channel
                        // code via the captured Resources, with "" as the last argument.
                        if (StringsKt.isBlank(lable)) {
                            lable = AppHelpers.getPayTypeLabel((Resources) this.quaternary, paymentMethod.getChannelCode(), "");
                        }
                        String channelCode = paymentMethod.getChannelCode();
                        String methodCode = paymentMethod.getMethodCode();
                        composer.startReplaceGroup(650223417);
                        Function1 onSelect = (Function1) this.secondary;
                        // The select action is rebuilt when the callback or the method changes.
                        boolean invalid = composer.changed(onSelect) | composer.changed(paymentMethod);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            // The action passes this method to the captured callback when the tile
                            // is tapped.
                            cached = new UiCallbackAction(onSelect, 5, paymentMethod);
                            composer.updateRememberedValue(cached);
                        }
                        composer.endReplaceGroup();
                        // Every tile gets the same checkout state, along with its own channel and
                        // method codes, so it can compare them against that state.
                        CheckoutScreens.PaymentChannelTile(lable, channelCode, (CheckoutUiState) this.primary, methodCode, (Function0) cached, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
                // Same skip test as the other branches, with the branches in reverse order.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Widgets.SectionTitle(StringResources_androidKt.stringResource(R.string.print_categories, composer, 0), null, composer, 0);
                    Modifier listModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Items in the list are spaced by the captured dimens' sectionSpacing.
                    Arrangement.HorizontalOrVertical spacedBy = ComposeLayout.spacedBy(((ScaleDimens) this.tertiary).sectionSpacing);
                    composer.startReplaceGroup(-1729468440);
                    PrinterSettingsUiState settings = (PrinterSettingsUiState) this.primary;
                    // Only the settings instance is a key; the secondary MutableState and the
                    // quaternary MutableLongState are captured when the content is built but do
                    // not trigger a rebuild.
                    boolean invalid = composer.changedInstance(settings);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        // The list content is built from the settings plus the two captured
                        // states.
                        cached = new ActionLambda(settings, (MutableState) this.secondary, (MutableLongState) this.quaternary, 5);
                        composer.updateRememberedValue(cached);
                    }
                    composer.endReplaceGroup();
                    // The list fills the rest of the panel below the section title.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, spacedBy, null, null, false, (Function1) cached, composer, 6, 238);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // SpaceBetween pushes the title to the start and the selection hint to the end
                    // of the full-width header row.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // This replace group wraps the resource lookup so that blank and non-blank
                    // titles keep the slot table consistent.
                    composer.startReplaceGroup(-568726583);
                    String title = (String) this.secondary;
                    // An empty or otherwise StringsKt.isBlank-matching title falls back to a resource
                    // string.
                    if (StringsKt.isBlank(title)) {
                        title = StringResources_androidKt.stringResource(R.string.print_category_untitled, composer, 0);
                    }
                    composer.endReplaceGroup();
                    Widgets.SectionTitle(title, null, composer, 0);
                    composer.startReplaceGroup(-568716482);
                    // The product list decides both whether the count hint is shown and which body
                    // follows the header.
                    List products = (List) this.primary;
                    boolean empty = products.isEmpty();
                    State selectedKeys = (MutableState) this.quaternary;
                    // The count hint is drawn only when there is at least one product.
                    if (!empty) {
                        int selectedCount;
                        if (products.isEmpty()) {
                            selectedCount = 0;
                        } else {
                            Iterator productIterator = products.iterator();
                            selectedCount = 0;
                            while (productIterator.hasNext()) {
                                MenuProduct menuProduct = (MenuProduct) productIterator.next();
                                // Counts products whose PrintScreens.productKey is in the selected
                                // set, and throws if the count ever wraps below zero. For example,
                                // with five products of which two have keys in the set,
                                // selectedCount is 2.
                                if (((Set) selectedKeys.getValue()).contains(PrintScreens.productKey(menuProduct)) && ++selectedCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // The count and the product total are the two format arguments, so the
                        // example above passes 2 and 5.
                        Widgets.HintText(StringResources_androidKt.stringResource(R.string.print_category_selected, new Object[]{selectedCount, products.size()}, composer, 0), null, composer, 0, 2);
                    }
                    composer.endReplaceGroup();
                    // Closes the header row before the body, so the empty box or the grid sits
                    // below the header rather than inside it.
                    composer.endNode();
                    // With no products a centered hint fills the space; otherwise the products
                    // appear in a grid. Each branch has its own group key, which keeps their slots
                    // apart when the list switches between empty and non-empty.
                    if (products.isEmpty()) {
                        composer.startReplaceGroup(-2071184195);
                        Modifier boxModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 boxNodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntime.set(composer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            CateringUtils.bindStatement(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                        }
                        ComposeRuntime.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // Shows the empty-category hint in the middle of a box that fills the
                        // remaining space.
                        Widgets.HintText(StringResources_androidKt.stringResource(R.string.print_category_empty, composer, 0), null, composer, 0, 2);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2070810428);
                        ScaleDimens dimens = (ScaleDimens) this.tertiary;
                        // Adaptive cells fit as many columns as the width allows, each at least
                        // gridMinCellSize wide.
                        GridCells.Adaptive cells = ComposeFoundation.gridCellsAdaptive(dimens.gridMinCellSize);
                        Modifier gridModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // Both directions use the same gridSpacing.
                        Arrangement.HorizontalOrVertical horizontalSpacing = ComposeLayout.spacedBy(dimens.gridSpacing);
                        Arrangement.HorizontalOrVertical verticalSpacing = ComposeLayout.spacedBy(dimens.gridSpacing);
                        float zero = 0;
                        PaddingValues gridPadding = ComposeLayout.PaddingValues(zero, dimens.sectionSpacing, zero, zero);
                        composer.startReplaceGroup(-1729352507);
                        // The grid content is keyed on the product list instance only; the
                        // selected-keys state is captured when the content is built.
                        boolean invalid = composer.changedInstance(products);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = new ValueCallback(products, 4, selectedKeys);
                            composer.updateRememberedValue(cached);
                        }
                        composer.endReplaceGroup();
                        // The grid draws the products with the padding and spacing set above and
                        // fills the remaining space.
                        LazyGridDslKt.LazyVerticalGrid(cells, gridModifier, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, (Function1) cached, composer, 48, 404);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 4 (field chips): primary holds the Pairs of field and label, secondary the UI
     * state, tertiary the dimens and quaternary the view model that receives taps.
     */
    public ScreenContentLambda(List list, CheckoutUiState checkoutUiState, CheckoutViewModel checkoutViewModel, ScaleDimens scaleDimens) {
        this.variant = 4;
        this.primary = list;
        this.secondary = checkoutUiState;
        this.quaternary = checkoutViewModel;
        this.tertiary = scaleDimens;
    }

    /**
     * Fixes variant 8, which invoke() handles in its default branch.
     */
    public ScreenContentLambda(List products, ScaleDimens scaleDimens, String title, MutableState selectedKeys) {
        this.variant = 8;
        this.primary = products;
        this.tertiary = scaleDimens;
        this.secondary = title;
        this.quaternary = selectedKeys;
    }

    /**
     * Fixes variant 2 (dropdown text field): secondary holds the shown text, tertiary the expanded
     * flag, primary the selection state and quaternary the menu options.
     */
    public ScreenContentLambda(String text, MutableState expandedState, MutableState selectionState, ArrayList options) {
        this.variant = 2;
        this.secondary = text;
        this.tertiary = expandedState;
        this.primary = selectionState;
        this.quaternary = options;
    }

    /**
     * Fixes variant 5 (order summary panel): primary holds the draft state, secondary the checkout
     * UI state, tertiary the dimens and quaternary the view model that supplies the amounts.
     */
    public ScreenContentLambda(MutableState draftState, MutableState checkoutState, ScaleDimens scaleDimens, CheckoutViewModel checkoutViewModel) {
        this.variant = 5;
        this.primary = draftState;
        this.secondary = checkoutState;
        this.tertiary = scaleDimens;
        this.quaternary = checkoutViewModel;
    }
}
