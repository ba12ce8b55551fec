/*
 * Composable bodies for several point-of-sale screens, chosen by variant and run with a layout or
 * lazy-list receiver, the composer and a changed bitmask. value and extra are cast per variant: a
 * key string with a TextStyle, a checkout view model with its state, inventory and menu category
 * chips, a print preview, floor table statistics, or shop chips. The chip variants remember their
 * click callbacks in the composer's slots so recomposition reuses them. The layout variants emit
 * Row and Column nodes directly through the ComposeUiNode setters. Any variant above 5 takes the
 * shop-chip body.
 */
package app.catering.ui;

import com.jalvavex.catering.data.CateringUtils;
import widgets.Widgets;
import androidx.compose.foundation.layout.RowScope;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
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
import com.jalvavex.catering.data.FloorTabStats;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.ShopBrief;
import com.jalvavex.catering.print.PrintConfig;

import java.util.List;

import app.main.ScreenContent;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.ControlAction;
import app.catering.ui2.MenuCategoryLabel;
import app.catering.ui2.OrderScreensKt;
import app.catering.ui2.PrintScreens;
import app.catering.ui2.SessionComposables;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.InventoryUiState;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderMenuPaneState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.TablesUiState;
import com.jalvavex.catering.R;

public final class PosScreenLambda implements Function3 {
   /**
    * Values 0 to 5 select their own bodies; every other number uses the shop-chip body in default.
    */
   public final int variant;
   public final Object value;
   public final Object extra;

   /**
    * Takes its arguments in the order value, variant, extra, which differs from the field order.
    */
   public PosScreenLambda(Object value, int variant, Object extra) {
      this.variant = variant;
      this.value = value;
      this.extra = extra;
   }

   /**
    * Always returns Unit. Every body except variant 4 skips when changed & 0x11 equals 16 and
    * composer.getSkipping() is true. For example, changed 16 may skip, while 17 never does.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      // The composer returns this sentinel from rememberedValue when a slot holds nothing yet; the
      // chip variants compare against it by identity.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object extraValue = this.extra;
      // Variant 5 shows this as the completed count when the stats report none.
      int fallbackCount = 0;
      Object value = this.value;
      switch (this.variant) {
         case 0: {
            RowScope scope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AppButton");
            // nothing changed and skipping is allowed: reuse the previous content
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (Intrinsics.areEqual((String) value, "\u232b")) {
               // The key matching this single-character constant is drawn as the backspace icon;
               // any other string, including an empty one, is drawn as text in the TextStyle held
               // by extra. Each branch opens its own replace-group key, so switching between icon
               // and text replaces the content instead of reusing the other branch's slots.
               composer.startReplaceGroup(-824772703);
               ComposeMaterial3.Icon(Widgets.backspaceIcon(), null, null, 0L, composer, 48, 12);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-824644890);
               ComposeMaterial3.Text((String) value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (TextStyle) extraValue, composer, 0, 0, 65534);
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 1: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$PosPanel");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Reading the state's value during composition makes this body recompose when the
               // checkout state changes. The view model itself comes from value.
               CheckoutUiState state = (CheckoutUiState) ((MutableState) extraValue).getValue();
               CheckoutScreens.PaymentSection((CheckoutViewModel) value, state, composer, 0);
            }

            return unit;
         }
         case 2: {
            LazyItemScope scope = (LazyItemScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The chip is selected only while categoryFilterId is exactly 0; any other id, for
               // example 5, leaves it unselected.
               boolean selected = ((InventoryUiState) ((MutableState) extraValue).getValue()).categoryFilterId == 0L;
               composer.startReplaceGroup(-879701739);
               ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) value;
               // changedInstance compares the view model by identity, so the remembered
               // ControlAction is rebuilt only for a different instance or an empty slot.
               boolean changedViewModel = composer.changedInstance(viewModel);
               Object remembered = composer.rememberedValue();
               if (changedViewModel || remembered == empty) {
                  remembered = new ControlAction(viewModel, 6);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup();
               // The label comes from the shared itemDetailLambda rather than from a lambda built
               // per call.
               Widgets.SelectableChip(selected, onClick, SessionComposables.itemDetailLambda, null, false, null, composer, 384, 56);
            }

            return unit;
         }
         case 3: {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ProvidableCompositionLocal nowTimeLocal = OrderScreensKt.NowTimeLocal;
               State paneState = (MutableState) value;
               // Emits one chip per category, in the list order of the current pane state. The
               // state is read again for each chip to work out its selection.
               for (MenuCategory category : (List<MenuCategory>) ((OrderMenuPaneState) paneState.getValue()).categories) {
                  // A chip is selected when the pane's activeCategoryId equals the category's id.
                  // For example, activeCategoryId 3 highlights every category whose id is 3.
                  boolean selected = ((OrderMenuPaneState) paneState.getValue()).activeCategoryId == category.getId();
                  composer.startReplaceGroup(-353100941);
                  MenuViewModel viewModel = (MenuViewModel) extraValue;
                  // The non-short-circuit | makes both changed calls run on every pass, so each
                  // keeps its stored comparison value current. With ||, the category check would
                  // be skipped whenever the view model had changed.
                  boolean changedArgs = composer.changedInstance(viewModel) | composer.changed(category);
                  Object remembered = composer.rememberedValue();
                  if (changedArgs || remembered == empty) {
                     // The rebuilt callback is stored, so later recompositions with the same view
                     // model and category reuse it.
                     remembered = new UiCallbackAction(viewModel, 9, category);
                     composer.updateRememberedValue(remembered);
                  }

                  Function0 onClick = (Function0) remembered;
                  composer.endReplaceGroup();
                  // The chip label is a remembered composable lambda over MenuCategoryLabel
                  // variant 1 for the category.
                  Widgets.SelectableChip(selected, onClick, ComposableLambdaKt.rememberComposableLambda(296029721, true, new MenuCategoryLabel(category, 1), composer, 54), null, false, null, composer, 384, 56);
               }
            }

            return unit;
         }
         case 4: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$PosPanel");
            // This body reads scope, so the scope's own changed bits join the skip test. When bits
            // 1 and 2 are unset, the composer is asked, and 4 (changed) or 2 (same) is added.
            // Skipping needs the result & 0x13 to equal 18. For example, changed 16 with an
            // unchanged scope gives 18 and may skip; a changed scope gives 20, which masks to 16
            // and recomposes.
            if ((((6 & changed) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifierBase = Modifier.Companion;
               // The outer row spans the full width and centres its children both horizontally and
               // vertically.
               Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
               int rowKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // On first composition a new layout node is created with the ComposeUiNode
               // constructor; otherwise the existing node is reused. Its measure policy,
               // composition locals, key hash and modifier are then written in that order.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
               Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ComposeRuntime.set(composer, rowLocals, setLocalMap);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The compound key hash goes to CateringUtils.bindStatement only when inserting or
               // when it differs from the stored value, so an unchanged node skips that step.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  CateringUtils.bindStatement(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }

               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               ComposeRuntime.set(composer, rowMaterialized, setModifier);
               // The inner column sits inside the row and stacks the title and the paper hint from
               // the top, centred horizontally.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
               int columnKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
               ComposeRuntime.set(composer, columnLocals, setLocalMap);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  CateringUtils.bindStatement(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               ComposeRuntime.set(composer, columnMaterialized, setModifier);
               Widgets.FieldLabel(StringResources_androidKt.stringResource(R.string.print_preview_title, composer, 0), null, composer, 0);
               // The paper hint's format argument is the current int in extra's MutableIntState.
               Widgets.HintText(StringResources_androidKt.stringResource(R.string.print_preview_paper, new Object[]{((MutableIntState) extraValue).getIntValue()}, composer, 0), null, composer, 0, 2);
               // The first endNode closes the column and the second closes the row; they must pair
               // with the two startReusableNode calls above.
               composer.endNode();
               composer.endNode();
               // Placed after the row, the config panel fills the width and takes the remaining
               // height of the receiver column through weight 1 with fill set to true.
               Modifier panelModifier = scope.weight(SizeKt.fillMaxWidth(modifierBase, 1.0F), 1.0F, true);
               PrintScreens.printConfigPanel((PrintConfig) value, panelModifier, composer, 0);
            }

            return unit;
         }
         case 5: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$PosPanel");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifierBase = Modifier.Companion;
               Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
               Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
               ScaleDimens dimensions = (ScaleDimens) value;
               // Cards are laid out left to right and top-aligned, with dimensions.spacing between
               // each pair.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(dimensions.spacing), Alignment.Companion.getTop(), composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeRuntime.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeRuntime.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CateringUtils.bindStatement(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeRuntime.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               RowScopeInstance row = RowScopeInstance.INSTANCE;
               String openLabel = StringResources_androidKt.stringResource(R.string.stat_open, composer, 0);
               FloorTabStats stats = (FloorTabStats) extraValue;
               // Each of the four cards gets weight 1 with fill, so they share the width left
               // after spacing equally. For example, 400 units of free width gives each card 100.
               CateringUiUtils.StatCard(openLabel, stats.getOpen(), ColorPalette.openColor, ColorPalette.openBackground, row.weight(Modifier.Companion, 1.0F, true), composer, 3456);
               CateringUiUtils.StatCard(StringResources_androidKt.stringResource(R.string.stat_empty, composer, 0), stats.getEmpty(), ColorPalette.emptyColor, ColorPalette.emptyBackground, row.weight(Modifier.Companion, 1.0F, true), composer, 3456);
               CateringUiUtils.StatCard(StringResources_androidKt.stringResource(R.string.stat_reserved, composer, 0), stats.getReservations(), ColorPalette.reservedColor, ColorPalette.reservedBackground, row.weight(Modifier.Companion, 1.0F, true), composer, 3456);
               String completedLabel = StringResources_androidKt.stringResource(R.string.stat_completed, composer, 0);
               Integer completed = stats.getCompleted();
               // completed is nullable; null shows fallbackCount, which is 0, while the other
               // counts are passed as returned.
               CateringUiUtils.StatCard(completedLabel, completed != null ? completed.intValue() : fallbackCount, ColorPalette.completedColor, ColorPalette.completedBackground, row.weight(Modifier.Companion, 1.0F, true), composer, 3456);
               // Closes the stats row, so the total text below is placed after it in the receiver
               // column rather than as a fifth card.
               composer.endNode();
               String totalText = StringResources_androidKt.stringResource(R.string.stat_total_tables, new Object[]{stats.getTotal()}, composer, 0);
               TextStyle captionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
               // The total line uses the theme's bodySmall style and a top padding equal to the
               // card spacing.
               ComposeMaterial3.Text(totalText, ComposeLayout.padding(modifierBase, 0.0F, dimensions.spacing, 0.0F, 0.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65532);
            }

            return unit;
         }
         default: {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Emits one chip per shop in auth.getShops(); a chip is selected when its id equals
               // auth.getShopId().
               TablesUiState tablesState = (TablesUiState) value;
               for (ShopBrief brief : tablesState.auth.getShops()) {
                  boolean selected = tablesState.auth.getShopId() == brief.getId();
                  composer.startReplaceGroup(819235503);
                  Function1 onSelect = (Function1) extraValue;
                  // Both changed calls run on every pass. The click callback is rebuilt only when
                  // onSelect or the shop brief differs from the stored one.
                  boolean changedArgs = composer.changed(onSelect) | composer.changed(brief);
                  Object remembered = composer.rememberedValue();
                  if (changedArgs || remembered == empty) {
                     remembered = new UiCallbackAction(onSelect, 16, brief);
                     composer.updateRememberedValue(remembered);
                  }

                  Function0 onClick = (Function0) remembered;
                  composer.endReplaceGroup();
                  // The chip label is a remembered composable lambda over ScreenContent variant 10
                  // for the shop.
                  Widgets.SelectableChip(selected, onClick, ComposableLambdaKt.rememberComposableLambda(2106328806, true, new ScreenContent(10, brief), composer, 54), null, false, null, composer, 384, 56);
               }
            }

            return unit;
         }
      }
   }
}
