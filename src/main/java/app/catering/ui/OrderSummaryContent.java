/*
 * Builds an order-line editing sheet with the Compose runtime. It shows a card with the line's
 * name, quantity and total, a gift/discount toggle, then either a discount panel or a zero-amount
 * row, a remarks section with chips, and a note field. Each call gets a Composer and change flags
 * and emits nested layout nodes that must open and close in matching order. The caller owns the
 * MutableState objects passed in, and the sheet reads them to choose branches and highlights. The
 * shown total and surcharge come from doubles fixed at construction, so the sheet does not
 * recompute them while the fields are edited.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.OrderLine;

import java.util.List;
import com.jalvavex.catering.R;

/**
 * Composable body used as a Function2 of (Composer, change flags). All inputs are captured as
 * final fields, so each recomposition reads the current values of the shared states but always the
 * same amount and surcharge.
 */
public final class OrderSummaryContent implements Function2 {

    public final ScaleDimens dimens;
    /**
     * Despite its name, this is a Shape, not a Modifier. It is used as the clip shape for the name
     * card, the discount panel and the no-discount row.
     */
    public final Shape modifier;
    /**
     * Holds the text of the note field at the bottom. Its callback is cached and is rebuilt only
     * when this state object itself changes.
     */
    public final MutableState titleState;
    public final OrderLine orderLine;
    /**
     * Line total shown in the card. It is turned into text with String.valueOf and then formatted.
     */
    public final double amount;
    /**
     * Gift/discount choice, compared with the literal strings "gift" and "discount". A null or any
     * other value highlights neither chip and selects the no-discount row.
     */
    public final MutableState selectedType;
    /**
     * Integer state shown in the percent field, as a decimal string.
     */
    public final MutableIntState percent;
    public final MutableState amountText;
    /**
     * Percent/amount choice inside the discount panel. Only the exact string "percent" selects the
     * percent field; every other value, null included, shows the amount field.
     */
    public final MutableState valueType;
    /**
     * Surcharge shown only in the discount panel. It is formatted as given and never derived from
     * percent or amountText here.
     */
    public final double surcharge;
    /**
     * Passed, together with expanded, to RemarkLabelChips to build the remarks FlowRow content.
     */
    public final List items;
    public final MutableState expanded;

    /**
     * Stores every argument unchanged, with no null checks. A null orderLine or dimens fails only
     * later, when invoke reads it.
     */
    public OrderSummaryContent(
            ScaleDimens dimens, Shape modifier, MutableState titleState,
            OrderLine orderLine, double amount, MutableState selectedType,
            MutableIntState percent, MutableState amountText, MutableState valueType,
            double surcharge, List items, MutableState expanded) {
        this.dimens = dimens; this.modifier = modifier; this.titleState = titleState;
        this.orderLine = orderLine; this.amount = amount; this.selectedType = selectedType;
        this.percent = percent; this.amountText = amountText; this.valueType = valueType;
        this.surcharge = surcharge; this.items = items; this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the change flags equal to 2, while the composer reports skipping,
        // means no input changed. The whole group is then skipped and the previously emitted nodes
        // stay as they are.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            ScaleDimens dimens = this.dimens;
            float spacing = dimens.spacing;
            // dimens.spacing separates the sheet's top-level children. dimens.gap is used for the
            // tighter spacing inside sections.
            Arrangement.HorizontalOrVertical rootArrangement = ComposeLayout.spacedBy(spacing);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Alignment.Horizontal start = Alignment.Companion.getStart();

            // Root column holding the whole summary.
            MeasurePolicy sheetRootCol = ColumnKt.columnMeasurePolicy(rootArrangement, start, composer, 0);
            // Each node needs three values read at its own position before it starts: the compound
            // key hash, the current composition locals and a materialized modifier. The same
            // sequence repeats for every row and column below.
            int sheetRootKey = composer.getCompoundKeyHash();
            CompositionLocalMap sheetRootScope = composer.getCurrentCompositionLocalMap();
            Modifier sheetRootMod = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            // A single node constructor serves every layout node in this method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition (inserting) a new node is created; on later passes the
            // existing node is reused. Calling createNode outside inserting, or useNode while
            // inserting, would corrupt the node tree.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, sheetRootCol, setMeasurePolicy);
            Function2 setScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, sheetRootScope, setScope);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash. This avoids rewriting it on every recomposition.
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), sheetRootKey)) {
                CateringUtils.bindStatement(sheetRootKey, composer, sheetRootKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The modifier is applied last, after the measure policy and locals, before any
            // children are emitted.
            ComposeRuntime.set(composer, sheetRootMod, setModifier);

            // Card row: item name × quantity and the line total.
            Modifier m1 = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Shape modifier = this.modifier;
            Modifier m2 = ClipKt.clip(m1, modifier);
            long secondary = ColorPalette.secondary;
            Shape transparent = RectangleShapeKt.getRectangleShape();
            Modifier m3 = ComposeFoundation.background(m2, secondary, transparent);
            float gap = dimens.gap;
            Modifier m4 = ComposeLayout.padding(m3, spacing, gap);
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the name text to the start and the total to the end.
            // centerVertically lines them up when the name wraps.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int key = composer.getCompoundKeyHash();
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier mat = ComposedModifierKt.materializeModifier(composer, m4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, scope, setScope);
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                CateringUtils.bindStatement(key, composer, key, setKeyHash);
            }
            ComposeRuntime.set(composer, mat, setModifier);

            // Row scope used only to give the name text its weight.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // name × qty
            Object[] fmtArgs = new Object[2];
            // The line's name (getCpname) and its quantity fill the two placeholders of the
            // line_edit_name_qty resource.
            OrderLine orderLine = this.orderLine;
            fmtArgs[0] = orderLine.getCpname();
            fmtArgs[1] = orderLine.getQuantity();
            String itemText = StringResources_androidKt.stringResource(R.string.line_edit_name_qty, fmtArgs, composer, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            // weight(1.0F, true) makes the name take all width left after the total is measured,
            // so a long name wraps instead of pushing the total off the row. The extra padding of
            // gap keeps the two texts apart.
            ComposeMaterial3.Text(itemText,
                    ComposeLayout.padding(rowScope.weight(Modifier.Companion, 1.0F, true), 0.0F, 0.0F, dimens.gap, 0.0F),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55292);

            // line total
            String totalText = StringResources_androidKt.stringResource(
                    R.string.line_edit_total, new Object[]{format.ReferenceFormatter.format(String.valueOf(amount))}, composer, 0);
            // The total string just above converts amount with String.valueOf before
            // ReferenceFormatter.format. For example 12.5 reaches the formatter as "12.5", and the
            // formatted result fills the line_edit_total resource.
            TextStyle ts = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            long blue = ColorPalette.blue;
            ComposeMaterial3.Text(totalText, null, blue, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ts, composer, 384, 0, 65530);
            // Closes the card row opened at the second startReusableNode. Every endNode below
            // pairs with the most recent unclosed start.
            composer.endNode();

            // Type column: label and gift / discount toggle.
            MeasurePolicy mainCol = ColumnKt.columnMeasurePolicy(
                    ComposeLayout.spacedBy(gap), start, composer, 0);
            // Column for the type section: a label and the chip row, separated by gap.
            int ck = composer.getCompoundKeyHash();
            CompositionLocalMap cs = composer.getCurrentCompositionLocalMap();
            Modifier mod = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, mainCol, setMeasurePolicy);
            ComposeRuntime.set(composer, cs, setScope);
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), ck)) {
                CateringUtils.bindStatement(ck, composer, ck, setKeyHash);
            }
            ComposeRuntime.set(composer, mod, setModifier);
            // Section label in blue, using labelMedium typography, the same style as the other
            // section labels.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.line_edit_type, composer, 0), null, blue, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 384, 0, 65530);

            Arrangement.HorizontalOrVertical tgArr = ComposeLayout.spacedBy(gap);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Chip row spaced by gap and aligned to the top, so chips of different heights line up
            // at their top edge.
            MeasurePolicy tgRow = RowKt.rowMeasurePolicy(tgArr, top, composer, 0);
            int tgKey = composer.getCompoundKeyHash();
            CompositionLocalMap tgScope = composer.getCurrentCompositionLocalMap();
            Modifier tgMod = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, tgRow, setMeasurePolicy);
            ComposeRuntime.set(composer, tgScope, setScope);
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), tgKey)) {
                CateringUtils.bindStatement(tgKey, composer, tgKey, setKeyHash);
            }
            ComposeRuntime.set(composer, tgMod, setModifier);

            // gift button
            MutableState selectedType = this.selectedType;
            // Highlight is computed by reading selectedType during composition, so a new value
            // triggers recomposition. A null value compares as not equal, so the chip stays off.
            boolean giftHighlighted = Intrinsics.areEqual((String) selectedType.getValue(), "gift");
            // A replace group with a fixed key gives this cached callback its own slot, so it
            // cannot be confused with the discount chip's callback that follows.
            composer.startReplaceGroup(3755916);
            boolean giftInvalidated = composer.changed(selectedType);
            Object giftCb = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is rebuilt when selectedType is a different object than last time, or
            // on first composition when nothing is stored yet. Otherwise the same instance is
            // passed again, so the chip sees an unchanged argument.
            if (giftInvalidated || giftCb == empty) {
                giftCb = new FormStateSetter(4, selectedType);
                composer.updateRememberedValue(giftCb);
            }
            // Callback object built from FormStateSetter with selector 4, bound to selectedType.
            Function0 onGift = (Function0) giftCb;
            composer.endReplaceGroup();
            widgets.Widgets.SelectableChip(giftHighlighted, onGift, CheckoutLambdas.GIFT_LABEL, null, false, null, composer, 384, 56);

            // discount button
            boolean discountHighlighted = Intrinsics.areEqual((String) selectedType.getValue(), "discount");
            composer.startReplaceGroup(3765424);
            boolean discountInvalidated = composer.changed(selectedType);
            Object discountCb = composer.rememberedValue();
            // Same caching rule as the gift callback, but built with selector 5 inside its own
            // replace group.
            if (discountInvalidated || discountCb == empty) {
                discountCb = new FormStateSetter(5, selectedType);
                composer.updateRememberedValue(discountCb);
            }
            Function0 onDiscount = (Function0) discountCb;
            composer.endReplaceGroup();
            widgets.Widgets.SelectableChip(discountHighlighted, onDiscount, CheckoutLambdas.DISCOUNT_LABEL, null, false, null, composer, 384, 56);
            // Closes the chip row first, then the type column, matching the order they were
            // opened.
            composer.endNode();
            composer.endNode();

            // The two branches use different replace-group keys. Switching between discount and
            // any other value therefore removes the other branch's nodes and slots instead of
            // reusing them.
            if (Intrinsics.areEqual((String) selectedType.getValue(), "discount")) {
                // discount panel
                composer.startReplaceGroup(2023094531);
                // Same clip and background as the card, but padded with the single spacing
                // argument, and it has no vertical centering because it is a column.
                Modifier panelMod = ComposeLayout.padding(
                        ComposeFoundation.background(
                                ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F), modifier),
                                secondary, transparent),
                        spacing);
                // Panel column spaced by gap: label, percent/amount chip row, value field,
                // surcharge row.
                MeasurePolicy dCol = ColumnKt.columnMeasurePolicy(
                        ComposeLayout.spacedBy(gap), start, composer, 0);
                int dk = composer.getCompoundKeyHash();
                CompositionLocalMap ds = composer.getCurrentCompositionLocalMap();
                Modifier dpm = ComposedModifierKt.materializeModifier(composer, panelMod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, dCol, setMeasurePolicy);
                ComposeRuntime.set(composer, ds, setScope);
                if (composer.getInserting()
                        || !Intrinsics.areEqual(composer.rememberedValue(), dk)) {
                    CateringUtils.bindStatement(dk, composer, dk, setKeyHash);
                }
                ComposeRuntime.set(composer, dpm, setModifier);

                // discount label
                ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.line_edit_discount, composer, 0), null, blue, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 384, 0, 65530);

                // value-type toggle: percent / amount
                MeasurePolicy vArr = RowKt.rowMeasurePolicy(
                        ComposeLayout.spacedBy(gap), top, composer, 0);
                int vk = composer.getCompoundKeyHash();
                CompositionLocalMap vs = composer.getCurrentCompositionLocalMap();
                Modifier vm = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, vArr, setMeasurePolicy);
                ComposeRuntime.set(composer, vs, setScope);
                if (composer.getInserting()
                        || !Intrinsics.areEqual(composer.rememberedValue(), vk)) {
                    CateringUtils.bindStatement(vk, composer, vk, setKeyHash);
                }
                ComposeRuntime.set(composer, vm, setModifier);

                MutableState valueType = this.valueType;
                // Highlight rules mirror the gift/discount chips but read valueType. A null
                // valueType leaves both chips off.
                boolean percentHighlighted = Intrinsics.areEqual((String) valueType.getValue(), "percent");
                composer.startReplaceGroup(3796117);
                boolean percentInvalidated = composer.changed(valueType);
                Object percentCb = composer.rememberedValue();
                if (percentInvalidated || percentCb == empty) {
                    // Percent callback uses selector 6; the amount callback below uses selector 7.
                    // Both are bound to valueType.
                    percentCb = new FormStateSetter(6, valueType);
                    composer.updateRememberedValue(percentCb);
                }
                Function0 onPercent = (Function0) percentCb;
                composer.endReplaceGroup();
                widgets.Widgets.SelectableChip(percentHighlighted, onPercent, CheckoutLambdas.PERCENT_LABEL, null, false, null, composer, 384, 56);

                boolean amountHighlighted = Intrinsics.areEqual((String) valueType.getValue(), "amount");
                composer.startReplaceGroup(3806772);
                boolean amountInvalidated = composer.changed(valueType);
                Object amountCb = composer.rememberedValue();
                if (amountInvalidated || amountCb == empty) {
                    amountCb = new FormStateSetter(7, valueType);
                    composer.updateRememberedValue(amountCb);
                }
                Function0 onAmount = (Function0) amountCb;
                composer.endReplaceGroup();
                widgets.Widgets.SelectableChip(amountHighlighted, onAmount, CheckoutLambdas.AMOUNT_LABEL, null, false, null, composer, 384, 56);
                // Closes the percent/amount chip row. The panel column stays open for the field
                // and the surcharge row.
                composer.endNode();

                // value field: percent or amount
                if (Intrinsics.areEqual((String) valueType.getValue(), "percent")) {
                    // Each field branch has its own replace-group key, so switching between
                    // percent and amount swaps the text field rather than reusing its slot.
                    composer.startReplaceGroup(-691896209);
                    MutableIntState percent = this.percent;
                    // The field always shows the integer as plain text, for example 15 shows as
                    // "15". What the user types reaches percent only through the update callback.
                    String percentStr = String.valueOf(percent.getIntValue());
                    Modifier fillMod = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    // Nested replace group so the cached update callback keeps a stable slot
                    // inside this branch.
                    composer.startReplaceGroup(-437956736);
                    boolean invalidated = composer.changed(percent);
                    Object updateCb = composer.rememberedValue();
                    if (invalidated || updateCb == empty) {
                        // onValueChange handler built from QuantityUpdater with selector 0. It is
                        // recreated only when the percent state object changes.
                        updateCb = new QuantityUpdater(percent, 0);
                        composer.updateRememberedValue(updateCb);
                    }
                    Function1 update = (Function1) updateCb;
                    composer.endReplaceGroup();
                    // Full-width outlined field labelled by PERCENT_FIELD_LABEL.
                    OutlinedTextFieldKt.OutlinedTextField(percentStr, update, fillMod, false, false, null,
                            (Function2) CheckoutLambdas.PERCENT_FIELD_LABEL, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-691361397);
                    MutableState amountText = this.amountText;
                    // The amount is kept as raw text and shown exactly as stored, with no
                    // formatting or parsing here.
                    String amtStr = (String) amountText.getValue();
                    Modifier fillMod = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    composer.startReplaceGroup(-437939855);
                    boolean invalidated = composer.changed(amountText);
                    Object updateCb = composer.rememberedValue();
                    if (invalidated || updateCb == empty) {
                        // Update callback built from StateSetter with selector 6, bound to
                        // amountText.
                        updateCb = new StateSetter(6, amountText);
                        composer.updateRememberedValue(updateCb);
                    }
                    Function1 update = (Function1) updateCb;
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(amtStr, update, fillMod, false, false, null,
                            (Function2) CheckoutLambdas.AMOUNT_FIELD_LABEL, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    composer.endReplaceGroup();
                }

                // calculated surcharge
                Modifier totalRowMod = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                // Same SpaceBetween and center alignment as the card row: label at the start,
                // formatted surcharge at the end.
                MeasurePolicy dArr = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int dk2 = composer.getCompoundKeyHash();
                CompositionLocalMap ds2 = composer.getCurrentCompositionLocalMap();
                Modifier dm = ComposedModifierKt.materializeModifier(composer, totalRowMod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, dArr, setMeasurePolicy);
                ComposeRuntime.set(composer, ds2, setScope);
                if (composer.getInserting()
                        || !Intrinsics.areEqual(composer.rememberedValue(), dk2)) {
                    CateringUtils.bindStatement(dk2, composer, dk2, setKeyHash);
                }
                ComposeRuntime.set(composer, dm, setModifier);
                ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.line_edit_discount_amount, composer, 0), null, blue, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 384, 0, 65530);
                // The surcharge is rendered from the constructor value, for example 3.0 becomes
                // "3.0" before formatting. Typing in the percent or amount field does not change
                // it during this call.
                String surFmt = format.ReferenceFormatter.format(String.valueOf(this.surcharge));
                TextStyle totalStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                // Uses titleMedium in discountText colour, matching the zero amount shown in the
                // no-discount row.
                ComposeMaterial3.Text(surFmt, null, ColorPalette.discountText, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, totalStyle, composer, 384, 0, 65530);
                // Closes the surcharge row, then the discount panel column, then the discount
                // branch's replace group.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // no-discount row
                composer.startReplaceGroup(2025958404);
                // Same clip, background and two-value padding as the name card, so the row matches
                // the card's look.
                Modifier rowMod = ComposeLayout.padding(
                        ComposeFoundation.background(
                                ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F), modifier),
                                secondary, transparent),
                        spacing, gap);
                MeasurePolicy nRow = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int nk = composer.getCompoundKeyHash();
                CompositionLocalMap ns = composer.getCurrentCompositionLocalMap();
                Modifier nm = ComposedModifierKt.materializeModifier(composer, rowMod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, nRow, setMeasurePolicy);
                ComposeRuntime.set(composer, ns, setScope);
                if (composer.getInserting()
                        || !Intrinsics.areEqual(composer.rememberedValue(), nk)) {
                    CateringUtils.bindStatement(nk, composer, nk, setKeyHash);
                }
                ComposeRuntime.set(composer, nm, setModifier);
                // Blue bodyMedium label, styled like the label of the discount branch's surcharge
                // row.
                ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.line_edit_amount_off, composer, 0), null, blue, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 384, 0, 65530);
                // The no-discount row always formats the fixed string "0", whatever surcharge
                // holds.
                String surFmt = format.ReferenceFormatter.format("0");
                TextStyle totalStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                ComposeMaterial3.Text(surFmt, null, ColorPalette.discountText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, totalStyle, composer, 384, 0, 65530);
                // This branch opened only one node, so a single endNode precedes its replace-group
                // end.
                composer.endNode();
                composer.endReplaceGroup();
            }

            // remark column with its chips
            MeasurePolicy rCol = ColumnKt.columnMeasurePolicy(
                    ComposeLayout.spacedBy(gap), start, composer, 0);
            // Remarks column: a label, then chips that wrap across lines.
            int rk = composer.getCompoundKeyHash();
            CompositionLocalMap rs = composer.getCurrentCompositionLocalMap();
            Modifier rm = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rCol, setMeasurePolicy);
            ComposeRuntime.set(composer, rs, setScope);
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), rk)) {
                CateringUtils.bindStatement(rk, composer, rk, setKeyHash);
            }
            ComposeRuntime.set(composer, rm, setModifier);
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.line_edit_remarks, composer, 0), null, blue, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 384, 0, 65530);
            // FlowRow wraps the chips onto new lines, with gap spacing on both axes. Its content
            // lambda is remembered under a fixed key and built from RemarkLabelChips with items,
            // expanded and selector 1.
            FlowLayoutKt.FlowRow(null,
                    ComposeLayout.spacedBy(gap),
                    ComposeLayout.spacedBy(gap),
                    0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1203854445, true,
                            new RemarkLabelChips(this.items, expanded, 1),
                            composer, 54),
                    composer, 1572864, 57);
            // Closes the remarks column. The note field that follows is a direct child of the root
            // column.
            composer.endNode();

            // reason / note text field
            MutableState titleState = this.titleState;
            // Note text comes straight from titleState. A null value would fail the String cast
            // only if the state held a non-String object; null itself passes the cast.
            String reason = (String) titleState.getValue();
            Modifier fillMod = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            composer.startReplaceGroup(1312333712);
            boolean invalidated = composer.changed(titleState);
            Object titleCb = composer.rememberedValue();
            if (invalidated || titleCb == empty) {
                // Update callback built from StateSetter with selector 7, recreated only when
                // titleState changes.
                titleCb = new StateSetter(7, titleState);
                composer.updateRememberedValue(titleCb);
            }
            Function1 titleCb2 = (Function1) titleCb;
            composer.endReplaceGroup();
            // Full-width field with NOTE_PLACEHOLDER as its placeholder, passed in the placeholder
            // position rather than the label position used by the percent and amount fields.
            OutlinedTextFieldKt.OutlinedTextField(reason,
                    titleCb2, fillMod, false, false, null, null, (Function2) CheckoutLambdas.NOTE_PLACEHOLDER,
                    null, null, null, null, null, false, null, null, null, false, 4, 2,
                    null, null, null, composer, 12583296, 905969664, 0, 7602040);
            // Closes the root column opened first. Every earlier start must have been closed by
            // now, or the composer's node stack is left unbalanced.
            composer.endNode();
        }

        // Function2 requires an Object result, so Unit is returned on both the skip and the render
        // paths.
        return Unit.INSTANCE;
    }

}
