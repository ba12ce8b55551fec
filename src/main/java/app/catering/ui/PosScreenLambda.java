package app.catering.ui;

import com.jalvavex.catering.data.FloorTabStats;
import com.jalvavex.catering.data.KeyHashHelper;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.ShopBrief;
import com.jalvavex.catering.print.PrintConfig;

import java.util.List;

import base.Unit;
import checks.CheckKt;
import app.main.ScreenContent;
import functions.ArgCallback;
import functions.Callback;
import functions.ThreeArgContent;
import lambdas.ComposableLambdas;
import layout.AppButtonScope;
import layout.Arrangement;
import layout.ArrangementSpec;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FlowRowScope;
import layout.PosPanelScope;
import layout.RowLayoutHelper;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import lazy.LazyItemScope;
import material.IconComposable;
import material.MaterialTypography;
import material.TextComposable;
import material.TypographyKt;
import node.ComposeNodeHolder;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import resources.Strings;
import runtime.CodeHolder;
import runtime.Composer;
import runtime.ComposerScope;
import runtime.EmptyMarker;
import runtime.LocalValue;
import runtime.MutableStateHolder;
import runtime.SlotMarkers;
import runtime.StateHolder;
import runtime.Updater;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.ControlAction;
import app.catering.ui2.MenuCategoryLabel;
import app.catering.ui2.OrderScreensKt;
import app.catering.ui2.PrintScreens;
import app.catering.ui2.SessionComposables;
import text.TextStyle;
import app.scale.ColorPalette;
import theme.Dimensions;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import app.catering.tasks.CheckoutUiState;
import viewmodel.CheckoutViewModel;
import app.catering.tasks.InventoryUiState;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderMenuPaneState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.TablesUiState;
import widgets.ButtonKt;

/**
 * Shared body for several composable slots; variant picks the body, and what value and extra hold
 * depends on the variant. 0: a key label with its text style. 1: checkout view model and state. 2:
 * statistics view model and inventory state. 3: pane state and menu view model. 4: print config
 * and a count holder. 5: dimensions and floor stats. Any other: tables state and a shop callback.
 */
public final class PosScreenLambda implements ThreeArgContent {
   public final int variant;
   public final Object value;
   public final Object extra;

   /**
    * The argument order (value, variant, extra) differs from the field order, so check call sites
    * when adding a variant.
    */
   public PosScreenLambda(Object value, int variant, Object extra) {
      this.variant = variant;
      this.value = value;
      this.extra = extra;
   }

   @Override
   public final Object render(Object receiver, Object composerArg, Object flagsArg) {
      EmptyMarker empty = SlotMarkers.EMPTY;
      Unit unit = Unit.instance;
      Object extraValue = this.extra;
      // The count shown in the completed tile of variant 5 when the stats carry no completed
      // value.
      int fallbackCount = 0;
      Object value = this.value;
      switch (this.variant) {
         case 0: {
            AppButtonScope scope = (AppButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            CheckKt.checkParameter(scope, "$this$AppButton");
            // nothing changed and skipping is allowed: reuse the previous content
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (CheckKt.areEqual((String) value, "\u232b")) {
               composer.startReplaceableGroup(-824772703);
               IconComposable.draw(ButtonKt.backspaceIcon(), null, null, 0L, composer, 48, 12);
               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(-824644890);
               TextComposable.text((String) value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (TextStyle) extraValue, composer, 0, 0, 65534);
               composer.endReplaceableGroup(false);
            }

            return unit;
         }
         case 1: {
            PosPanelScope scope = (PosPanelScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            CheckKt.checkParameter(scope, "$this$PosPanel");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The state is read here, inside the panel body, so a state change recomposes only
               // this content.
               CheckoutUiState state = (CheckoutUiState) ((MutableStateHolder) extraValue).getValue();
               CheckoutScreens.checkoutPanel((CheckoutViewModel) value, state, composer, 0);
            }

            return unit;
         }
         case 2: {
            LazyItemScope scope = (LazyItemScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            CheckKt.checkParameter(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The "all" chip counts as selected only when the filter id is exactly 0.
               boolean selected = ((InventoryUiState) ((MutableStateHolder) extraValue).getValue()).filterId == 0L;
               composer.startReplaceableGroup(-879701739);
               ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) value;
               // The click action is rebuilt only when the view model instance changes or nothing
               // is stored yet. Otherwise the chip receives the same callback object and does not
               // recompose for a new lambda.
               boolean changedViewModel = composer.changedInstance(viewModel);
               Object remembered = composer.rememberedValue();
               if (changedViewModel || remembered == empty) {
                  remembered = new ControlAction(viewModel, 6);
                  composer.updateRememberedValue(remembered);
               }

               Callback onClick = (Callback) remembered;
               composer.endReplaceableGroup(false);
               ButtonKt.selectableChip(selected, onClick, SessionComposables.itemDetailLambda, null, false, null, composer, 384, 56);
            }

            return unit;
         }
         case 3: {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            CheckKt.checkParameter(scope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               LocalValue nowTimeLocal = OrderScreensKt.NowTimeLocal;
               StateHolder paneState = (MutableStateHolder) value;
               // One group per category keeps each chip's remembered callback in its own slot. The
               // pane state is read again on every pass, so selection follows the current selected
               // id.
               for (MenuCategory category : (List<MenuCategory>) ((OrderMenuPaneState) paneState.getValue()).categories) {
                  boolean selected = ((OrderMenuPaneState) paneState.getValue()).selectedCategoryId == category.getId();
                  composer.startReplaceableGroup(-353100941);
                  MenuViewModel viewModel = (MenuViewModel) extraValue;
                  // Both the view model and the category are keys. A chip whose category changed
                  // gets a new callback bound to that category.
                  boolean changedArgs = composer.changedInstance(viewModel) | composer.changed(category);
                  Object remembered = composer.rememberedValue();
                  if (changedArgs || remembered == empty) {
                     remembered = new BoundAction(viewModel, 9, category);
                     composer.updateRememberedValue(remembered);
                  }

                  Callback onClick = (Callback) remembered;
                  composer.endReplaceableGroup(false);
                  ButtonKt.selectableChip(selected, onClick, ComposableLambdas.create(296029721, new MenuCategoryLabel(category, 1), composer), null, false, null, composer, 384, 56);
               }
            }

            return unit;
         }
         case 4: {
            PosPanelScope scope = (PosPanelScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            CheckKt.checkParameter(scope, "$this$PosPanel");
            // The receiver's change bits are unknown when (changed & 6) is 0. In that case they
            // are filled in by asking the composer: 4 means changed, 2 means same. The body is
            // skipped only when the masked value is 18, meaning the receiver is unchanged and the
            // force bit is clear.
            if ((((6 & changed) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
               Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0F);
               RowMeasurePolicy rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.center, Alignment.centerVertically, composer, 54);
               int rowKeyHash = composer.compoundKeyHash;
               ComposerScope rowLocals = composer.currentScope();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               ComposeNodeHolder.INSTANCE.getClass();
               NodeConstructor factory = NodeSetters.factory;
               // A layout node is emitted by hand. It is created on first insertion and reused
               // afterwards. Policy, locals, key hash and modifier are set in that order.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
               Updater.set(composer, rowPolicy, setMeasurePolicy);
               NodeSetter setLocalMap = NodeSetters.setLocalMap;
               Updater.set(composer, rowLocals, setLocalMap);
               NodeSetter setKeyHash = NodeSetters.setCompoundKeyHash;
               // The key hash is written only on insertion or when the stored value differs from
               // the current compound key hash. This avoids a redundant write on every
               // recomposition.
               if (composer.inserting || !CheckKt.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  KeyHashHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }

               NodeSetter setModifier = NodeSetters.setModifier;
               Updater.set(composer, rowMaterialized, setModifier);
               // A column node is nested inside the row. It holds the title and the caption with
               // the count from extra.
               ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
               int columnKeyHash = composer.compoundKeyHash;
               ComposerScope columnLocals = composer.currentScope();
               Modifier columnMaterialized = ModifierMaterializer.materialize(composer, modifierBase);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, columnPolicy, setMeasurePolicy);
               Updater.set(composer, columnLocals, setLocalMap);
               if (composer.inserting || !CheckKt.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  KeyHashHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               Updater.set(composer, columnMaterialized, setModifier);
               ButtonKt.labelText(Strings.stringResource(2131689972, composer), null, composer, 0);
               ButtonKt.captionText(Strings.stringResourceFormatted(2131689971, new Object[]{((CodeHolder) extraValue).intValue()}, composer), null, composer, 0, 2);
               // These two closing calls end the column and then the row. Keep them paired with
               // the two startNode calls above.
               composer.endReplaceableGroup(true);
               composer.endReplaceableGroup(true);
               // The print panel is emitted after the row is closed, so it is a sibling of the row
               // in the panel, not inside the column.
               Modifier panelModifier = PosPanelScope.weightModifier(scope, androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0F));
               PrintScreens.printConfigPanel((PrintConfig) value, panelModifier, composer, 0);
            }

            return unit;
         }
         case 5: {
            PosPanelScope scope = (PosPanelScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            CheckKt.checkParameter(scope, "$this$PosPanel");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
               Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0F);
               ArrangementSpec startArrangement = Arrangement.start;
               Dimensions dimensions = (Dimensions) value;
               // The spacing from dimensions sets the gap between the tiles. The same value is
               // passed to the total text's padding below.
               RowMeasurePolicy rowPolicy = RowLayoutHelper.rowMeasurePolicy(Arrangement.spacedBy(dimensions.spacing), Alignment.rowAlignment, composer, 0);
               int keyHash = composer.compoundKeyHash;
               ComposerScope locals = composer.currentScope();
               Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
               ComposeNodeHolder.INSTANCE.getClass();
               NodeConstructor factory = NodeSetters.factory;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
               Updater.set(composer, locals, NodeSetters.setLocalMap);
               NodeSetter setKeyHash = NodeSetters.setCompoundKeyHash;
               if (composer.inserting || !CheckKt.areEqual(composer.rememberedValue(), keyHash)) {
                  KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               Updater.set(composer, materialized, NodeSetters.setModifier);
               RowScopeInstance row = RowScopeInstance.INSTANCE;
               String openLabel = Strings.stringResource(2131690083, composer);
               FloorTabStats stats = (FloorTabStats) extraValue;
               // Each tile gets weight 1 with fill, so the four tiles share the row width equally.
               CateringUiUtils.statTile(openLabel, stats.getOpen(), ColorPalette.openColor, ColorPalette.openBackground, row.weight(1.0F, true), composer, 3456);
               CateringUiUtils.statTile(Strings.stringResource(2131690079, composer), stats.getEmpty(), ColorPalette.emptyColor, ColorPalette.emptyBackground, row.weight(1.0F, true), composer, 3456);
               CateringUiUtils.statTile(Strings.stringResource(2131690091, composer), stats.getReservations(), ColorPalette.reservedColor, ColorPalette.reservedBackground, row.weight(1.0F, true), composer, 3456);
               String completedLabel = Strings.stringResource(2131690073, composer);
               Integer completed = stats.getCompleted();
               // A null completed count shows as fallbackCount, which is 0.
               CateringUiUtils.statTile(completedLabel, completed != null ? completed.intValue() : fallbackCount, ColorPalette.completedColor, ColorPalette.completedBackground, row.weight(1.0F, true), composer, 3456);
               // The row is closed before the total text, so the total sits under the tiles and
               // not as a fifth row item.
               composer.endReplaceableGroup(true);
               String totalText = Strings.stringResourceFormatted(2131690081, new Object[]{stats.getTotal()}, composer);
               TextStyle captionStyle = ((MaterialTypography) composer.consume(TypographyKt.localTypography)).captionStyle;
               TextComposable.text(totalText, androidx.compose.foundation.layout.a_2.k(modifierBase, 0.0F, dimensions.spacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65532);
            }

            return unit;
         }
         default: {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            CheckKt.checkParameter(scope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TablesUiState tablesState = (TablesUiState) value;
               for (ShopBrief brief : tablesState.all.getShops()) {
                  // A chip is selected when the state's current shop id equals that shop's id.
                  boolean selected = tablesState.all.getShopId() == brief.getId();
                  composer.startReplaceableGroup(819235503);
                  ArgCallback onSelect = (ArgCallback) extraValue;
                  // The callback is rebuilt when either the select callback or the shop brief
                  // changes.
                  boolean changedArgs = composer.changed(onSelect) | composer.changed(brief);
                  Object remembered = composer.rememberedValue();
                  if (changedArgs || remembered == empty) {
                     remembered = new BoundAction(onSelect, 16, brief);
                     composer.updateRememberedValue(remembered);
                  }

                  Callback onClick = (Callback) remembered;
                  composer.endReplaceableGroup(false);
                  ButtonKt.selectableChip(selected, onClick, ComposableLambdas.create(2106328806, new ScreenContent(10, brief), composer), null, false, null, composer, 384, 56);
               }
            }

            return unit;
         }
      }
   }
}
