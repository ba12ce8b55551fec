/*
 * Lays out a print-selection screen as a Compose body invoked with a Composer and a changed-flags
 * integer. An outer column, clipped and drawn on the primary colour, holds a header row and then a
 * content area. The header row pairs a title column (a formatted title plus a count of selected
 * ids) with a row of four buttons. The content area is picked from the UI state: a spinner, a
 * category panel beside a product panel, or an empty-state hint. The selectedIds set and the
 * selectedCategory id are shared state: they are read to build the text and the panels, and they
 * are handed to the button callbacks and panel lambdas. Each layout node is opened and closed in
 * strict nesting order on the composer.
 */
package app.catering.ui2;

import widgets.Widgets;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui.ButtonVariant;
import app.catering.ui.ScreenContentLambda;
import app.catering.ui.SelectionCallback;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.print.PrintConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.runtime.MutableLongState;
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
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.jalvavex.catering.R;

/**
 * Holds nine captured values that invoke reads on every composition pass. invoke never assigns a
 * field. Changes flow only through the callbacks and state objects it hands to child widgets.
 */
public final class PrintCategoryScreen implements Function2 {
    public final ScaleDimens dimens;
    public final PrinterSettingsUiState state;
    public final PrintConfig printConfig;
    /**
     * A MutableState whose value is used as a Set. It supplies the subtitle count and is passed to
     * the reset action, the selection callback and both panel lambdas.
     */
    public final MutableState selectedIds;
    /**
     * Passed unchanged as the click callback of the first button, the one whose content is
     * NavButtonSpecs.close.
     */
    public final Function0 onConfirm;
    /**
     * One Modifier instance is applied to all four buttons, so a change here affects each of them.
     */
    public final Modifier modifier;
    /**
     * Wrapped in a SelectionCallback together with selectedIds. The wrapper is rebuilt whenever
     * the composer reports that this reference has changed.
     */
    public final Function1 onSelect;
    public final Function0 onRefresh;
    /**
     * Its long value is used twice: as the key into productsByCategory, and as the id matched
     * against each MenuCategory to find the product panel's title.
     */
    public final MutableLongState selectedCategory;

    /**
     * Stores its arguments without checks. A null only fails later, when invoke dereferences it,
     * for example through dimens or printConfig.getName().
     */
    public PrintCategoryScreen(ScaleDimens dimens, PrinterSettingsUiState state, PrintConfig printConfig, MutableState selectedIds, Function0 onConfirm, Modifier modifier, Function1 onSelect, Function0 onRefresh, MutableLongState selectedCategory) {
        this.dimens = dimens;
        this.state = state;
        this.printConfig = printConfig;
        this.selectedIds = selectedIds;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The whole body is skipped only when the low two bits of changed equal 2 and getSkipping() returns
        // true. For example, changed 3 gives 3, so the layout is rebuilt.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The 0.92 fraction sizes the column to 92% of the available width and height. The
            // clip uses the medium shape read from LocalShapes during composition.
            Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 0.92f), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium());
            // The background is applied before the padding. The primary colour therefore covers
            // the whole clipped area, while spacingLarge insets only the children.
            Modifier paddedModifier = ComposeLayout.padding(ComposeFoundation.background(clippedModifier, ColorPalette.primary, RectangleShapeKt.getRectangleShape()), this.dimens.spacingLarge);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // This one factory is reused to create every node in the method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node below repeats this sequence: startReusableNode, then createNode(nodeFactory) while
            // inserting or useNode if not, then set for the policy, the local map, the key update and finally the
            // materialized modifier. Keep this order in each copy.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Fetched once and reused for the key-hash update of all seven nodes that follow.
            Function2 keyHashUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // bindStatement runs only when getInserting() is true or Intrinsics.areEqual(rememberedValue(), compositeKey) is false.
            // Otherwise the previous binding is left alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey));
                composer.apply(Integer.valueOf(compositeKey), keyHashUpdate);
            }
            ComposeRuntime.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // SpaceBetween pushes the title column and the button row to opposite ends of the
            // full-width header, and both are centred vertically.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKey2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey2));
                composer.apply(Integer.valueOf(compositeKey2), keyHashUpdate);
            }
            ComposeRuntime.set(composer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill set to true gives the title column all the header width left
            // after the unweighted button row has been measured.
            Modifier titleModifier = ComposeLayout.padding(rowScope.weight(Modifier.Companion, 1.0f, true), 0.0f, 0.0f, this.dimens.spacingLarge, 0.0f);
            // Reuses the outer column's top arrangement and start alignment.
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, titlePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey3)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey3));
                composer.apply(Integer.valueOf(compositeKey3), keyHashUpdate);
            }
            ComposeRuntime.set(composer, materializedModifier3, ComposeUiNode.Companion.getSetModifier());
            // The title formats resource R.string.print_dishes_title with printConfig.getName() as its only
            // argument.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.print_dishes_title, new Object[]{this.printConfig.getName()}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 3120, 55294);
            // Assigned in both branches below, so it is always set before HintText reads it.
            String subtitle;
            // An empty selection shows resource R.string.print_dishes_none. Otherwise R.string.print_dishes_selected is formatted with
            // the set size, so three selected ids pass 3. Each branch opens its own replace group and
            // closes it with endReplaceGroup().
            if (((Set) this.selectedIds.getValue()).isEmpty()) {
                // The two branches use different group keys. Switching between an empty and a
                // non-empty selection therefore replaces the group's slots instead of reusing
                // them.
                composer.startReplaceGroup(-2077102622);
                subtitle = StringResources_androidKt.stringResource(R.string.print_dishes_none, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2076987984);
                subtitle = StringResources_androidKt.stringResource(R.string.print_dishes_selected, new Object[]{((Set) this.selectedIds.getValue()).size()}, composer, 0);
                composer.endReplaceGroup();
            }
            // The top padding derives from spacingSmall / 2, so a spacingSmall of 8 gives 4.
            Widgets.HintText(subtitle, ComposeLayout.padding(Modifier.Companion, 0.0f, this.dimens.spacingSmall / 2, 0.0f, 0.0f), composer, 0, 0);
            // This closes the title column. The two endNode() after the buttons close the button
            // row, then the header row. The final endNode() closes the outer column. Each startReusableNode-opened
            // node needs exactly one endNode() on every path.
            composer.endNode();
            // Buttons are separated by spacingMedium and centred vertically. The row has no
            // weight, so it takes its natural width.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(this.dimens.spacingMedium), verticalAlignment, composer, 48);
            int compositeKey4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, buttonRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey4)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey4));
                composer.apply(Integer.valueOf(compositeKey4), keyHashUpdate);
            }
            ComposeRuntime.set(composer, materializedModifier4, ComposeUiNode.Companion.getSetModifier());
            // All four buttons share the Secondary variant and this.modifier. They differ only in
            // their callback and content.
            ButtonVariant buttonVariant = ButtonVariant.Secondary;
            ComposableLambda buttonContent = NavButtonSpecs.close;
            Function0 callback = this.onConfirm;
            Modifier modifier = this.modifier;
            // onConfirm is passed directly, with no remember, so whatever reference the field
            // holds on each pass is used.
            Widgets.AppButton(callback, modifier, false, buttonVariant, null, null, null, buttonContent, composer, 12585984, 116);
            // The replace group gives the remembered slot a stable position, so rememberedValue()
            // below reads this slot and not a neighbour's.
            composer.startReplaceGroup(-1729542193);
            // The reset action is built only when rememberedValue() returns Composer.Companion.getEmpty(), with no key check. The
            // first selectedIds captured is therefore kept for later passes.
            Object rememberedReset = composer.rememberedValue();
            if (rememberedReset == Composer.Companion.getEmpty()) {
                rememberedReset = new StateResetAction(3, this.selectedIds);
                composer.updateRememberedValue(rememberedReset);
            }
            // The cast assumes the slot holds the StateResetAction stored above. Anything else at
            // this position would throw ClassCastException.
            Function0 callback2 = (Function0) rememberedReset;
            composer.endReplaceGroup();
            Widgets.AppButton(callback2, modifier, false, buttonVariant, null, null, null, ButtonSpecs.iconVariant, composer, 12585990, 116);
            composer.startReplaceGroup(-1729533133);
            // If onSelect is a new instance on every pass, this returns true each time and the
            // SelectionCallback is rebuilt each time.
            boolean onSelectChanged = composer.changed(this.onSelect);
            Object rememberedSelect = composer.rememberedValue();
            if (onSelectChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                // The wrapper captures onSelect, selectedIds and tag 1. Its callback is invoked by
                // the third button.
                rememberedSelect = new SelectionCallback(this.onSelect, this.selectedIds, 1);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function0 callback3 = (Function0) rememberedSelect;
            composer.endReplaceGroup();
            Widgets.AppButton(callback3, modifier, false, buttonVariant, null, null, null, ButtonSpecs.filledVariant, composer, 12585984, 116);
            // onRefresh goes straight to the fourth button without being remembered, like
            // onConfirm.
            Widgets.AppButton(this.onRefresh, modifier, false, buttonVariant, null, null, null, NavButtonSpecs.navVariant, composer, 12585984, 116);
            composer.endNode();
            composer.endNode();
            // The state is read once, so the loading flag and the category list in the branch test
            // come from the same object.
            PrinterSettingsUiState uiState = this.state;
            List categories = uiState.categories;
            // Spinner during the first load, category and product panels once loaded, otherwise an empty message.
            if (uiState.loading && categories.isEmpty()) {
                composer.startReplaceGroup(1105795152);
                // Weight 1 in the outer column lets the box fill the height left below the header,
                // so the spinner is centred in that space.
                Modifier boxModifier = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKey5 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier5 = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntime.set(composer, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey5)) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKey5));
                    composer.apply(Integer.valueOf(compositeKey5), keyHashUpdate);
                }
                ComposeRuntime.set(composer, materializedModifier5, ComposeUiNode.Companion.getSetModifier());
                ComposeMaterial3.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                composer.endNode();
                // The box node is closed before its replace group ends. The node was opened inside
                // the group, so the order must stay nested.
                composer.endReplaceGroup();
            } else if (!categories.isEmpty()) {
                composer.startReplaceGroup(1106590302);
                // Weight 1 makes the content row take the remaining height of the outer column,
                // below padding derived from spacingMedium.
                Modifier contentModifier = ComposeLayout.padding(columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true), 0.0f, this.dimens.spacingMedium, 0.0f, 0.0f);
                // Panels are top-aligned and separated by spacingLarge.
                MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(this.dimens.spacingLarge), Alignment.Companion.getTop(), composer, 0);
                int compositeKey6 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier6 = ComposedModifierKt.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntime.set(composer, localMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey6)) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKey6));
                    composer.apply(Integer.valueOf(compositeKey6), keyHashUpdate);
                }
                ComposeRuntime.set(composer, materializedModifier6, ComposeUiNode.Companion.getSetModifier());
                // The weights 0.28 and 0.72 sum to 1, so the two panels split the row width left
                // after spacing in a 28 to 72 ratio. With 1000 units free, that is 280 and 720.
                // The category panel's lambda receives dimens, the whole uiState, selectedIds and
                // selectedCategory with tag 7.
                Widgets.Panel(SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 0.28f, true), 1.0f), ComposableLambdaKt.rememberComposableLambda(-1635511530, true, new ScreenContentLambda(this.dimens, uiState, this.selectedIds, this.selectedCategory, 7), composer, 54), composer, 48);
                // The long value is boxed to Long, so the map lookup matches keys by Long
                // equality.
                Long selectedId = this.selectedCategory.getLongValue();
                // A selectedId with no entry in productsByCategory falls back to EmptyList.INSTANCE, so the
                // product panel is never handed null.
                List products = (List) uiState.productsByCategory.get(selectedId);
                if (products == null) {
                    products = EmptyList.INSTANCE;
                }
                // This is a linear search: the first category whose id equals selectedCategory.getId()
                // wins. If nothing matches, found stays null.
                Iterator iterator = categories.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    // The state value is compared against each category's id as a long. The loop
                    // stops at the first match, so duplicate ids resolve to the earliest entry in
                    // the list.
                    if (((MenuCategory) found).getId() == this.selectedCategory.getLongValue()) {
                        break;
                    }
                }
                MenuCategory menuCategory = (MenuCategory) found;
                // A missing category yields null here. The next line turns that null into an empty
                // string for the panel title.
                String name = menuCategory != null ? menuCategory.getName() : null;
                // The product panel's lambda receives the resolved products list, dimens, the
                // category name and selectedIds. These are the same selectedIds that drive the
                // subtitle count.
                Widgets.Panel(SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 0.72f, true), 1.0f), ComposableLambdaKt.rememberComposableLambda(916096767, true, new ScreenContentLambda(products, this.dimens, name == null ? "" : name, this.selectedIds), composer, 54), composer, 48);
                // Closes the content row before its replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1106116498);
                // Same weighted, centred box as the loading branch, so the hint sits in the same
                // area the spinner would occupy.
                Modifier emptyModifier = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true);
                MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKey7 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier7 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, emptyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntime.set(composer, localMap7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey7)) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKey7));
                    composer.apply(Integer.valueOf(compositeKey7), keyHashUpdate);
                }
                ComposeRuntime.set(composer, materializedModifier7, ComposeUiNode.Companion.getSetModifier());
                Widgets.HintText(StringResources_androidKt.stringResource(R.string.print_dishes_empty, composer, 0), null, composer, 0, 2);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column. It runs after whichever of the three branches was taken, so
            // each branch must leave its own nodes and groups balanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
