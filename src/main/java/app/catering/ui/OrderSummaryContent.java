package app.catering.ui;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.OrderLine;

import java.util.List;

/**
 * Composable body for one order line's summary sheet. It holds a card row with name × quantity and
 * the line total, and a gift/discount toggle. Below that comes either the discount panel or a
 * fixed zero row, then the remark chips and a note field. Values shown are read from the
 * constructor fields during composition, and edits go back through callbacks kept in the
 * composer's remembered slots.
 */
public final class OrderSummaryContent implements functions.ComposableContent {

    public final ScaleDimens dimens;
    public final shape.CornerShape modifier;
    public final runtime.MutableStateHolder titleState;
    public final OrderLine orderLine;
    /**
     * Line total as passed in by the caller. It is only formatted here and never recomputed from
     * the quantity.
     */
    public final double amount;
    public final runtime.MutableStateHolder selectedType;
    public final runtime.NumberStateHolder percent;
    public final runtime.MutableStateHolder amountText;
    public final runtime.MutableStateHolder valueType;
    /**
     * Surcharge as passed in by the caller. It is shown only in the discount panel and is not
     * recalculated here from percent or amountText, so the caller must pass a current value on
     * each composition.
     */
    public final double surcharge;
    public final List items;
    public final runtime.MutableStateHolder expanded;

    public OrderSummaryContent(
            ScaleDimens dimens, shape.CornerShape modifier, runtime.MutableStateHolder titleState,
            OrderLine orderLine, double amount, runtime.MutableStateHolder selectedType,
            runtime.NumberStateHolder percent, runtime.MutableStateHolder amountText, runtime.MutableStateHolder valueType,
            double surcharge, List items, runtime.MutableStateHolder expanded) {
        this.dimens = dimens; this.modifier = modifier; this.titleState = titleState;
        this.orderLine = orderLine; this.amount = amount; this.selectedType = selectedType;
        this.percent = percent; this.amountText = amountText; this.valueType = valueType;
        this.surcharge = surcharge; this.items = items; this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Skip path: when the low two bits of the change flags equal 2 and the composer reports it
        // may skip, the previous output of the whole sheet is kept and nothing below runs. Any
        // other flag value recomposes every section.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            layout.VerticalArrangement topArrangement = layout.ColumnDefaults.TOP;
            ScaleDimens dimens = this.dimens;
            float spacing = dimens.spacing;
            layout.SpacedArrangement rootArrangement = layout.ColumnDefaults.spacedBy(spacing);
            ui.ModifierCompanion emptyModifier = ui.ModifierCompanion.INSTANCE;
            ui.HorizontalAlignment start = ui.Alignment.START;

            // Root column holding the whole summary.
            layout.ColumnMeasurePolicy sheetRootCol = layout.ColumnKt.column(rootArrangement, start, composer, 0);
            // The key hash and scope are read before startNode, while the composer still sits at
            // the slot the node opens in. They are applied to the node only after it is created or
            // reused. Every node below repeats this order.
            int sheetRootKey = composer.compositeKeyHash;
            runtime.ComposerScope sheetRootScope = composer.currentScope();
            ui.Modifier sheetRootMod = ui.ModifierMaterializer.materialize(composer, emptyModifier);
            node.NodeFactory nodeFactory = node.ComposeNodeKt.CONSTRUCTOR;
            composer.startNode();
            // On first composition a new node is built from the factory. On recomposition the
            // existing node at this slot is reused, so the setters below only update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.ComposeNodeKt.SET_MEASURE_POLICY;
            runtime.Updater.set(composer, sheetRootCol, setMeasurePolicy);
            node.NodeSetter setScope = node.ComposeNodeKt.SET_SCOPE;
            runtime.Updater.set(composer, sheetRootScope, setScope);
            node.NodeSetter setKeyHash = node.ComposeNodeKt.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered one differs, which
            // avoids a rewrite on every pass.
            if (composer.inserting
                    || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), sheetRootKey)) {
                CateringUtils.bindStatement(sheetRootKey, composer, sheetRootKey, setKeyHash);
            }
            node.NodeSetter setModifier = node.ComposeNodeKt.SET_MODIFIER;
            runtime.Updater.set(composer, sheetRootMod, setModifier);

            // Card row: item name × quantity and the line total.
            ui.Modifier m1 = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
            shape.CornerShape modifier = this.modifier;
            ui.Modifier m2 = draw.FillKt.then(m1, modifier);
            long secondary = ColorPalette.secondary;
            androidx.lifecycle.I_2 transparent = graphics.ColorFactory.TRANSPARENT;
            ui.Modifier m3 = androidx.compose.foundation.a_2.b(m2, secondary, transparent);
            float gap = dimens.gap;
            ui.Modifier m4 = androidx.compose.foundation.layout.a_2.i(m3, spacing, gap);
            layout.HorizontalArrangement spaceBetween = layout.ColumnDefaults.SPACE_BETWEEN;
            ui.VerticalAlignment centerVertically = ui.Alignment.CENTER_VERTICALLY;
            layout.RowMeasurePolicy rowPolicy = layout.RowLayoutHelper.row(spaceBetween, centerVertically, composer, 54);
            int key = composer.compositeKeyHash;
            runtime.ComposerScope scope = composer.currentScope();
            ui.Modifier mat = ui.ModifierMaterializer.materialize(composer, m4);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, rowPolicy, setMeasurePolicy);
            runtime.Updater.set(composer, scope, setScope);
            if (composer.inserting
                    || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), key)) {
                CateringUtils.bindStatement(key, composer, key, setKeyHash);
            }
            runtime.Updater.set(composer, mat, setModifier);

            layout.ColumnLayoutHelper rowScope = layout.ColumnLayoutHelper.INSTANCE;

            // name × qty
            Object[] fmtArgs = new Object[2];
            // The format string receives two arguments in this order: the name, then the quantity.
            OrderLine orderLine = this.orderLine;
            fmtArgs[0] = orderLine.getCpname();
            fmtArgs[1] = orderLine.getQuantity();
            String itemText = resources.StringResources.getString(2131689676, fmtArgs, composer);
            text.TextStyle style = material.ThemeTypography.current(composer).bodyStyle;
            material.TextComposable.text(itemText,
                    androidx.compose.foundation.layout.a_2.k(rowScope.weight(1.0F, true), 0.0F, 0.0F, dimens.gap, 0.0F, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55292);

            // line total
            String totalText = resources.StringResources.getString(
                    2131689677, new Object[]{format.ReferenceFormatter.format(String.valueOf(amount))}, composer);
            // The total text above is built from String.valueOf(amount), so the formatter receives
            // Java's double form: 1250.0 arrives as "1250.0", and 12500000.0 as "1.25E7".
            text.TextStyle ts = material.ThemeTypography.current(composer).valueStyle;
            long blue = ColorPalette.blue;
            material.TextComposable.text(totalText, null, blue, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ts, composer, 384, 0, 65530);
            // Closes the card row. Each startNode must be matched by endGroup(true) and each
            // replaceable group by endGroup(false), innermost first. A missing or extra close
            // shifts every later slot.
            composer.endGroup(true);

            // Type column: label and gift / discount toggle.
            layout.ColumnMeasurePolicy mainCol = layout.ColumnKt.column(
                    layout.ColumnDefaults.spacedBy(gap), start, composer, 0);
            int ck = composer.compositeKeyHash;
            runtime.ComposerScope cs = composer.currentScope();
            ui.Modifier mod = ui.ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, mainCol, setMeasurePolicy);
            runtime.Updater.set(composer, cs, setScope);
            if (composer.inserting
                    || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), ck)) {
                CateringUtils.bindStatement(ck, composer, ck, setKeyHash);
            }
            runtime.Updater.set(composer, mod, setModifier);
            material.TextComposable.text(resources.StringResources.getString(2131689667, composer), null, blue, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    material.ThemeTypography.current(composer).labelStyle, composer, 384, 0, 65530);

            layout.SpacedArrangement tgArr = layout.ColumnDefaults.spacedBy(gap);
            ui.VerticalAlignment top = ui.Alignment.TOP;
            layout.RowMeasurePolicy tgRow = layout.RowLayoutHelper.row(tgArr, top, composer, 0);
            int tgKey = composer.compositeKeyHash;
            runtime.ComposerScope tgScope = composer.currentScope();
            ui.Modifier tgMod = ui.ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, tgRow, setMeasurePolicy);
            runtime.Updater.set(composer, tgScope, setScope);
            if (composer.inserting
                    || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), tgKey)) {
                CateringUtils.bindStatement(tgKey, composer, tgKey, setKeyHash);
            }
            runtime.Updater.set(composer, tgMod, setModifier);

            // gift button
            runtime.MutableStateHolder selectedType = this.selectedType;
            // Highlighting uses exact string comparison. A selectedType other than "gift" or
            // "discount" highlights neither button.
            boolean giftHighlighted = intrinsics.ComparisonUtils.areEqual((String) selectedType.getValue(), "gift");
            // A fixed group key keeps the remembered callback in the same slot across
            // recompositions.
            composer.startReplaceableGroup(3755916);
            boolean giftInvalidated = composer.changed(selectedType);
            Object giftCb = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.EmptyMarkers.INSTANCE;
            // A callback is built on first composition, when the slot still holds the empty
            // marker, or when selectedType differs from the last pass. Otherwise the same object
            // is reused, so the button receives an identical callback each time.
            if (giftInvalidated || giftCb == empty) {
                // Gift and discount share the selectedType holder and differ only in the first
                // constructor argument, 4 versus 5.
                giftCb = new FormStateSetter(4, selectedType);
                composer.updateRememberedValue(giftCb);
            }
            functions.Callback onGift = (functions.Callback) giftCb;
            composer.endGroup(false);
            widgets.ButtonKt.button(giftHighlighted, onGift, CheckoutLambdas.GIFT_LABEL, null, false, null, composer, 384, 56);

            // discount button
            boolean discountHighlighted = intrinsics.ComparisonUtils.areEqual((String) selectedType.getValue(), "discount");
            composer.startReplaceableGroup(3765424);
            boolean discountInvalidated = composer.changed(selectedType);
            Object discountCb = composer.rememberedValue();
            if (discountInvalidated || discountCb == empty) {
                discountCb = new FormStateSetter(5, selectedType);
                composer.updateRememberedValue(discountCb);
            }
            functions.Callback onDiscount = (functions.Callback) discountCb;
            composer.endGroup(false);
            widgets.ButtonKt.button(discountHighlighted, onDiscount, CheckoutLambdas.DISCOUNT_LABEL, null, false, null, composer, 384, 56);
            // Closes the toggle row, then the type column it sits in.
            composer.endGroup(true);
            composer.endGroup(true);

            // The discount panel appears only when selectedType is exactly "discount". "gift" and
            // any other value take the else branch, which shows "0" rather than the surcharge.
            if (intrinsics.ComparisonUtils.areEqual((String) selectedType.getValue(), "discount")) {
                // discount panel
                composer.startReplaceableGroup(2023094531);
                // Each branch opens a replaceable group with its own key. Switching between
                // discount and no-discount therefore discards the other branch's slots instead of
                // reusing them.
                ui.Modifier panelMod = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.a_2.b(
                                draw.FillKt.then(androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F), modifier),
                                secondary, transparent),
                        spacing);
                layout.ColumnMeasurePolicy dCol = layout.ColumnKt.column(
                        layout.ColumnDefaults.spacedBy(gap), start, composer, 0);
                int dk = composer.compositeKeyHash;
                runtime.ComposerScope ds = composer.currentScope();
                ui.Modifier dpm = ui.ModifierMaterializer.materialize(composer, panelMod);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, dCol, setMeasurePolicy);
                runtime.Updater.set(composer, ds, setScope);
                if (composer.inserting
                        || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), dk)) {
                    CateringUtils.bindStatement(dk, composer, dk, setKeyHash);
                }
                runtime.Updater.set(composer, dpm, setModifier);

                // discount label
                material.TextComposable.text(resources.StringResources.getString(2131689672, composer), null, blue, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        material.ThemeTypography.current(composer).labelStyle, composer, 384, 0, 65530);

                // value-type toggle: percent / amount
                layout.RowMeasurePolicy vArr = layout.RowLayoutHelper.row(
                        layout.ColumnDefaults.spacedBy(gap), top, composer, 0);
                int vk = composer.compositeKeyHash;
                runtime.ComposerScope vs = composer.currentScope();
                ui.Modifier vm = ui.ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, vArr, setMeasurePolicy);
                runtime.Updater.set(composer, vs, setScope);
                if (composer.inserting
                        || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), vk)) {
                    CateringUtils.bindStatement(vk, composer, vk, setKeyHash);
                }
                runtime.Updater.set(composer, vm, setModifier);

                runtime.MutableStateHolder valueType = this.valueType;
                // Same exact-match rule as the type toggle: a valueType other than "percent" or
                // "amount" highlights neither button.
                boolean percentHighlighted = intrinsics.ComparisonUtils.areEqual((String) valueType.getValue(), "percent");
                composer.startReplaceableGroup(3796117);
                boolean percentInvalidated = composer.changed(valueType);
                Object percentCb = composer.rememberedValue();
                if (percentInvalidated || percentCb == empty) {
                    percentCb = new FormStateSetter(6, valueType);
                    composer.updateRememberedValue(percentCb);
                }
                functions.Callback onPercent = (functions.Callback) percentCb;
                composer.endGroup(false);
                widgets.ButtonKt.button(percentHighlighted, onPercent, CheckoutLambdas.PERCENT_LABEL, null, false, null, composer, 384, 56);

                boolean amountHighlighted = intrinsics.ComparisonUtils.areEqual((String) valueType.getValue(), "amount");
                composer.startReplaceableGroup(3806772);
                boolean amountInvalidated = composer.changed(valueType);
                Object amountCb = composer.rememberedValue();
                if (amountInvalidated || amountCb == empty) {
                    amountCb = new FormStateSetter(7, valueType);
                    composer.updateRememberedValue(amountCb);
                }
                functions.Callback onAmount = (functions.Callback) amountCb;
                composer.endGroup(false);
                widgets.ButtonKt.button(amountHighlighted, onAmount, CheckoutLambdas.AMOUNT_LABEL, null, false, null, composer, 384, 56);
                // Closes the percent/amount toggle row before the value field, so the field sits
                // directly in the discount panel.
                composer.endGroup(true);

                // value field: percent or amount
                if (intrinsics.ComparisonUtils.areEqual((String) valueType.getValue(), "percent")) {
                    // Reached only when valueType is exactly "percent". Any other value shows the
                    // amount field, even one that matches neither toggle button.
                    composer.startReplaceableGroup(-691896209);
                    runtime.NumberStateHolder percent = this.percent;
                    // The field text is the holder's number passed through String.valueOf, so it
                    // shows that number's string form rather than the raw keystrokes.
                    String percentStr = String.valueOf(percent.getNumber());
                    ui.Modifier fillMod = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                    composer.startReplaceableGroup(-437956736);
                    boolean invalidated = composer.changed(percent);
                    Object updateCb = composer.rememberedValue();
                    if (invalidated || updateCb == empty) {
                        // Percent edits go through QuantityUpdater, tied to the percent holder. It
                        // is rebuilt only when that holder differs from the last pass.
                        updateCb = new QuantityUpdater(percent, 0);
                        composer.updateRememberedValue(updateCb);
                    }
                    functions.StringCallback update = (functions.StringCallback) updateCb;
                    composer.endGroup(false);
                    material.TextFieldComposable.textField(percentStr, update, fillMod, false, false, null,
                            CheckoutLambdas.PERCENT_FIELD_LABEL, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-691361397);
                    runtime.MutableStateHolder amountText = this.amountText;
                    // The amount field reads its text straight from amountText, and no number
                    // conversion happens here.
                    String amtStr = (String) amountText.getValue();
                    ui.Modifier fillMod = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                    composer.startReplaceableGroup(-437939855);
                    boolean invalidated = composer.changed(amountText);
                    Object updateCb = composer.rememberedValue();
                    if (invalidated || updateCb == empty) {
                        updateCb = new StateSetter(6, amountText);
                        composer.updateRememberedValue(updateCb);
                    }
                    functions.StringCallback update = (functions.StringCallback) updateCb;
                    composer.endGroup(false);
                    material.TextFieldComposable.textField(amtStr, update, fillMod, false, false, null,
                            CheckoutLambdas.AMOUNT_FIELD_LABEL, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    composer.endGroup(false);
                }

                // calculated surcharge
                ui.Modifier totalRowMod = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
                layout.RowMeasurePolicy dArr = layout.RowLayoutHelper.row(spaceBetween, centerVertically, composer, 54);
                int dk2 = composer.compositeKeyHash;
                runtime.ComposerScope ds2 = composer.currentScope();
                ui.Modifier dm = ui.ModifierMaterializer.materialize(composer, totalRowMod);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, dArr, setMeasurePolicy);
                runtime.Updater.set(composer, ds2, setScope);
                if (composer.inserting
                        || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), dk2)) {
                    CateringUtils.bindStatement(dk2, composer, dk2, setKeyHash);
                }
                runtime.Updater.set(composer, dm, setModifier);
                material.TextComposable.text(resources.StringResources.getString(2131689673, composer), null, blue, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        material.ThemeTypography.current(composer).valueStyle, composer, 384, 0, 65530);
                // This is the same double-to-string step as the line total: a surcharge of 37.5
                // reaches the formatter as "37.5".
                String surFmt = format.ReferenceFormatter.format(String.valueOf(this.surcharge));
                text.TextStyle totalStyle = material.ThemeTypography.current(composer).totalStyle;
                material.TextComposable.text(surFmt, null, ColorPalette.accent, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, totalStyle, composer, 384, 0, 65530);
                // Closes, in order, the surcharge row, the discount panel and the discount
                // branch's replaceable group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // no-discount row
                composer.startReplaceableGroup(2025958404);
                ui.Modifier rowMod = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(
                                draw.FillKt.then(androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F), modifier),
                                secondary, transparent),
                        spacing, gap);
                layout.RowMeasurePolicy nRow = layout.RowLayoutHelper.row(spaceBetween, centerVertically, composer, 54);
                int nk = composer.compositeKeyHash;
                runtime.ComposerScope ns = composer.currentScope();
                ui.Modifier nm = ui.ModifierMaterializer.materialize(composer, rowMod);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, nRow, setMeasurePolicy);
                runtime.Updater.set(composer, ns, setScope);
                if (composer.inserting
                        || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), nk)) {
                    CateringUtils.bindStatement(nk, composer, nk, setKeyHash);
                }
                runtime.Updater.set(composer, nm, setModifier);
                material.TextComposable.text(resources.StringResources.getString(2131689675, composer), null, blue, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        material.ThemeTypography.current(composer).valueStyle, composer, 384, 0, 65530);
                // The no-discount row always shows a formatted "0". this.surcharge is not
                // consulted in this branch.
                String surFmt = format.ReferenceFormatter.format("0");
                text.TextStyle totalStyle = material.ThemeTypography.current(composer).totalStyle;
                material.TextComposable.text(surFmt, null, ColorPalette.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, totalStyle, composer, 384, 0, 65530);
                // Closes the no-discount row node, then its replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            }

            // remark column with its chips
            layout.ColumnMeasurePolicy rCol = layout.ColumnKt.column(
                    layout.ColumnDefaults.spacedBy(gap), start, composer, 0);
            int rk = composer.compositeKeyHash;
            runtime.ComposerScope rs = composer.currentScope();
            ui.Modifier rm = ui.ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, rCol, setMeasurePolicy);
            runtime.Updater.set(composer, rs, setScope);
            if (composer.inserting
                    || !intrinsics.ComparisonUtils.areEqual(composer.rememberedValue(), rk)) {
                CateringUtils.bindStatement(rk, composer, rk, setKeyHash);
            }
            runtime.Updater.set(composer, rm, setModifier);
            material.TextComposable.text(resources.StringResources.getString(2131689669, composer), null, blue, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    material.ThemeTypography.current(composer).labelStyle, composer, 384, 0, 65530);
            // Chips are laid out in a flow column whose content lambda has a fixed key.
            // RemarkLabelChips receives the items list and the expanded holder.
            layout.FlowLayout.column(null,
                    layout.ColumnDefaults.spacedBy(gap),
                    layout.ColumnDefaults.spacedBy(gap),
                    0, 0, null, lambdas.ComposableLambdas.composableLambda(-1203854445,
                            new RemarkLabelChips(this.items, expanded, 1),
                            composer),
                    composer, 1572864, 57);
            // Closes the remark column before the note field, so the field sits directly in the
            // root column.
            composer.endGroup(true);

            // reason / note text field
            runtime.MutableStateHolder titleState = this.titleState;
            String reason = (String) titleState.getValue();
            ui.Modifier fillMod = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0F);
            composer.startReplaceableGroup(1312333712);
            // titleState feeds both the field text and its remembered setter. The setter is
            // rebuilt only when this holder differs from the last pass.
            boolean invalidated = composer.changed(titleState);
            Object titleCb = composer.rememberedValue();
            if (invalidated || titleCb == empty) {
                titleCb = new StateSetter(7, titleState);
                composer.updateRememberedValue(titleCb);
            }
            functions.StringCallback titleCb2 = (functions.StringCallback) titleCb;
            composer.endGroup(false);
            material.TextFieldComposable.textField(reason,
                    titleCb2, fillMod, false, false, null, null, CheckoutLambdas.NOTE_PLACEHOLDER,
                    null, null, null, null, null, false, null, null, null, false, 4, 2,
                    null, null, null, composer, 12583296, 905969664, 0, 7602040);
            // Closes the root column, which must stay the last close in the non-skipping branch.
            composer.endGroup(true);
        }

        return core.Unit.INSTANCE;
    }

}
