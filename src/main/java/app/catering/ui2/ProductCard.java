/*
 * Builds the body of a product stock card inside a column receiver: a column that fills the card,
 * with product details on top and a row of two toggle buttons at the bottom. When compact is set,
 * the details are an image box with an optional overlay, a centered name, and a centered price and
 * stock row, followed by a spacer. Otherwise the details are a weighted column holding a name
 * header and a price and stock row spread to both ends. Every layout node is opened and closed by
 * hand on the composer. On every path each startReusableNode needs its endNode and each
 * startReplaceGroup its endReplaceGroup.
 */
package app.catering.ui2;

import format.ReferenceFormatter;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.ProductStockRow;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeUi;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.jalvavex.catering.R;

/**
 * A Function3 called with the card's column scope, the composer and the changed bit mask. All
 * inputs are captured once in the constructor, so showing new data takes a new instance.
 */
public final class ProductCard implements Function3 {
    /**
     * Chooses the layout branch, and also whether the toggle row gets a top padding of dimens.gap.
     */
    public final boolean compact;
    public final ScaleDimens dimens;
    public final ProductStockRow product;
    public final TextStyle nameStyle;
    /**
     * Controls the overlay or badge that shows name, and which of the two toggle buttons is drawn
     * as active.
     */
    public final boolean selected;
    /**
     * Text of the second toggle button, also used for the overlay in compact mode and for the
     * badge otherwise.
     */
    public final String name;
    public final TextStyle priceStyle;
    public final TextStyle stockStyle;
    /**
     * Text of the first toggle button, which is active when selected is false.
     */
    public final String label;
    /**
     * While true, both toggle buttons are disabled; it is also captured in each click callback.
     */
    public final boolean updating;
    /**
     * Passed into both toggle callbacks, together with index 0 or 1.
     */
    public final Function1 onSoldOutChange;

    public ProductCard(boolean compact, ScaleDimens dimens, ProductStockRow product, TextStyle nameStyle, boolean selected,
            String name, TextStyle priceStyle, TextStyle stockStyle, String label, boolean updating, Function1 onSoldOutChange) {
        this.compact = compact;
        this.dimens = dimens;
        this.product = product;
        this.nameStyle = nameStyle;
        this.selected = selected;
        this.name = name;
        this.priceStyle = priceStyle;
        this.stockStyle = stockStyle;
        this.label = label;
        this.updating = updating;
        this.onSoldOutChange = onSoldOutChange;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AppCard");
        // The skip path runs only when the 0x11 bits of changed are exactly 0x10 and composer.getSkipping()
        // holds. Any other bit pattern rebuilds the whole card.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The outer column fills the whole card, stacks its children from the top and aligns
            // them to the start.
            Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // This constructor, and the setters fetched just below, serve every nested node of the
            // card.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node below repeats this order: startReusableNode(), then createNode or useNode depending on composer.getInserting(), then
            // measure policy, locals, hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is bound when composer.getInserting() is set or when the stored value differs from
            // columnHash. An equal hash on a later pass skips the bind.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash));
                composer.apply(Integer.valueOf(columnHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, columnMaterialized, setModifier);
            // These scope singletons supply the weight modifiers for children of the column and
            // row nodes opened by hand below.
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            Alignment.Vertical priceAlignment = Alignment.Companion.getCenterVertically();
            ProductStockRow product = this.product;
            TextStyle priceStyle = this.priceStyle;
            boolean compact = this.compact;
            ScaleDimens dimens = this.dimens;
            TextStyle nameStyle = this.nameStyle;
            boolean selected = this.selected;
            String name = this.name;
            TextStyle stockStyle = this.stockStyle;
            // The two branches use different replace-group keys, so switching compact replaces one
            // branch's slots instead of reusing them for the other.
            if (compact) {
                composer.startReplaceGroup(158769435);
                // The image box spans the full width at a fixed height of dimens.imageSize and is
                // clipped to the theme's extra-small shape, so the image and the overlay share the
                // same corners.
                Modifier imageBoxModifier = ClipKt.clip(ComposeLayout.height(SizeKt.fillMaxWidth(modifier,
                        1.0F), dimens.imageSize), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraSmall());
                MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int imageBoxHash = composer.getCompoundKeyHash();
                CompositionLocalMap imageBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier imageBoxMaterialized = ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, imageBoxPolicy, setMeasurePolicy);
                ComposeRuntime.set(composer, imageBoxLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), imageBoxHash)) {
                    composer.updateRememberedValue(Integer.valueOf(imageBoxHash));
                    composer.apply(Integer.valueOf(imageBoxHash), setHash);
                }
                ComposeRuntime.set(composer, imageBoxMaterialized, setModifier);
                widgets.Widgets.ProductImage(product.getImage(), SizeKt.fillMaxSize(modifier, 1.0F), null, dimens.imageSize, composer, 48);
                composer.startReplaceGroup(-1457919292);
                // The group is opened even when selected is false, so startReplaceGroup and endReplaceGroup() stay paired
                // on both paths.
                if (selected) {
                    // Dimmed overlay over the image showing the name text
                    Modifier overlayModifier = ComposeFoundation.background(SizeKt.fillMaxSize(modifier, 1.0F),
                            ColorKt.Color(2566914048L), RectangleShapeKt.getRectangleShape());
                    // The overlay box centers its single text child. It is opened after the image
                    // inside the same box, so it is drawn on top of the image.
                    MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int overlayHash = composer.getCompoundKeyHash();
                    CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                    Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, overlayPolicy, setMeasurePolicy);
                    ComposeRuntime.set(composer, overlayLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
                        composer.updateRememberedValue(Integer.valueOf(overlayHash));
                        composer.apply(Integer.valueOf(overlayHash), setHash);
                    }
                    ComposeRuntime.set(composer, overlayMaterialized, setModifier);
                    // The name uses the title-small style from the theme typography.
                    ComposeMaterial3.Text(name, null, ColorKt.Color(4294967295L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 384, 0, 65530);
                    // Closes the overlay box; the endNode after the group then closes the image
                    // box.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                String cpname = product.getCpname();
                Modifier nameModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                // Half the spacing is the top padding for both the name and the price row; for
                // example, a spacing of 8 puts 4 above each.
                float halfSpacing = dimens.spacing / 2;
                // A centered product name from getCpname, which is separate from the name field
                // used on the overlay and toggle.
                ComposeMaterial3.Text(cpname, ComposeLayout.padding(nameModifier, 0.0F, halfSpacing, 0.0F, 0.0F), 0L, 0L, null,
                        null, null, 0L, null, ComposeUi.textAlignCenter(), 0L, 2, false, 1, 1, null, nameStyle, composer, 0, 27696, 38396);
                Modifier priceRowModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                        0.0F, halfSpacing, 0.0F, 0.0F);
                // Price and stock text sit side by side, centered both horizontally and vertically
                // in the row.
                MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), priceAlignment, composer, 54);
                int priceRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap priceRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composer, priceRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, priceRowPolicy, setMeasurePolicy);
                ComposeRuntime.set(composer, priceRowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), priceRowHash)) {
                    composer.updateRememberedValue(Integer.valueOf(priceRowHash));
                    composer.apply(Integer.valueOf(priceRowHash), setHash);
                }
                ComposeRuntime.set(composer, priceRowMaterialized, setModifier);
                ComposeMaterial3.Text(ReferenceFormatter.format(product.getPrice()), null, ColorPalette.gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, priceStyle, composer, 384, 0, 65530);
                // The stock text is the stock_left string resource, formatted with
                // product.getVendibility() as its only argument.
                String stockText = StringResources_androidKt.stringResource(R.string.stock_left, new Object[]{product.getVendibility()}, composer, 0);
                long stockColor = ColorPalette.blue;
                // A start padding of dimens.gap separates the stock text from the price.
                ComposeMaterial3.Text(stockText, ComposeLayout.padding(modifier, dimens.gap, 0.0F, 0.0F, 0.0F), stockColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stockStyle, composer, 384, 0, 65528);
                composer.endNode();
                // The spacer takes the column's leftover height, which pushes the toggle row to
                // the bottom of the card.
                SpacerKt.Spacer(columnScope.weight(modifier, 1.0f, true), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(161108075);
                // The info column takes the outer column's leftover height, so in this layout too
                // the toggle row ends at the bottom.
                Modifier infoModifier = columnScope.weight(modifier, 1.0f, true);
                MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int infoHash = composer.getCompoundKeyHash();
                CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, infoPolicy, setMeasurePolicy);
                ComposeRuntime.set(composer, infoLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                    composer.updateRememberedValue(Integer.valueOf(infoHash));
                    composer.apply(Integer.valueOf(infoHash), setHash);
                }
                ComposeRuntime.set(composer, infoMaterialized, setModifier);
                Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                // The header row places the name at the start and the badge, when present, at the
                // far end.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, rowAlignment, composer, 54);
                int headerHash = composer.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, headerPolicy, setMeasurePolicy);
                ComposeRuntime.set(composer, headerLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                    composer.updateRememberedValue(Integer.valueOf(headerHash));
                    composer.apply(Integer.valueOf(headerHash), setHash);
                }
                ComposeRuntime.set(composer, headerMaterialized, setModifier);
                // The name is weighted, so it takes the row's remaining width and leaves room for
                // the badge.
                ComposeMaterial3.Text(product.getCpname(), rowScope.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2,
                        null, nameStyle, composer, 0, 27696, 38908);
                // The badge has its own group, so adding or removing it does not shift the slots
                // of the nodes after it.
                composer.startReplaceGroup(-1024017225);
                if (selected) {
                    long badgeColor = ColorPalette.pressed;
                    // The badge text uses the theme's body-medium style made bold, drawn in
                    // ColorPalette.pressed.
                    TextStyle badgeStyle = ComposeUi.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), FontWeight.Companion.getBold());
                    ComposeMaterial3.Text(name, ComposeLayout.padding(modifier, dimens.spacing, 0.0F, 0.0F, 0.0F), badgeColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0, 65528);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Unlike the compact layout, this row uses the full spacing as top padding and
                // spreads price and stock to opposite ends.
                Modifier priceRowModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                        0.0F, dimens.spacing, 0.0F, 0.0F);
                MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, priceAlignment, composer, 54);
                int priceRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap priceRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composer, priceRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, priceRowPolicy, setMeasurePolicy);
                ComposeRuntime.set(composer, priceRowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), priceRowHash)) {
                    composer.updateRememberedValue(Integer.valueOf(priceRowHash));
                    composer.apply(Integer.valueOf(priceRowHash), setHash);
                }
                ComposeRuntime.set(composer, priceRowMaterialized, setModifier);
                ComposeMaterial3.Text(ReferenceFormatter.format(product.getPrice()), null, ColorPalette.gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, priceStyle, composer, 384, 0, 65530);
                // The same stock_left text as in the compact branch, but without its start
                // padding.
                ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.stock_left, new Object[]{product.getVendibility()}, composer, 0), null, ColorPalette.blue, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, stockStyle, composer, 384, 0, 65530);
                // The first endNode closes the price row and the second closes the info column.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The toggle row follows both branches. Only compact mode adds top padding here, equal
            // to dimens.gap, and the buttons are spaced dimens.gap apart.
            Modifier toggleRowBase = SizeKt.fillMaxWidth(modifier, 1.0F);
            float toggleTopPadding;
            if (compact) {
                toggleTopPadding = dimens.gap;
            } else {
                toggleTopPadding = 0;
            }
            Modifier toggleRowModifier = ComposeLayout.padding(toggleRowBase, 0.0F, toggleTopPadding, 0.0F, 0.0F);
            MeasurePolicy toggleRowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(dimens.gap), rowAlignment, composer, 0);
            int toggleRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier toggleRowMaterialized = ComposedModifierKt.materializeModifier(composer, toggleRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, toggleRowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, toggleRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toggleRowHash)) {
                composer.updateRememberedValue(Integer.valueOf(toggleRowHash));
                composer.apply(Integer.valueOf(toggleRowHash), setHash);
            }
            ComposeRuntime.set(composer, toggleRowMaterialized, setModifier);
            // Two options: the label is active when not selected, the name when selected
            boolean labelSelected = !selected;
            boolean updating = this.updating;
            // Both buttons share enabled, so neither can be pressed while updating is true.
            boolean enabled = !updating;
            composer.startReplaceGroup(-1457784662);
            boolean updatingChanged = composer.changed(updating);
            Function1 onSoldOutChange = this.onSoldOutChange;
            // The stored callback is rebuilt only when updating or onSoldOutChange changed, or
            // when nothing is stored yet. Otherwise the same instance is reused.
            boolean firstInvalid = updatingChanged | composer.changed(onSoldOutChange);
            Object firstAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstInvalid || firstAction == empty) {
                // Index 0 marks the first button's callback. It also captures updating and
                // onSoldOutChange, which is why those two decide when it is rebuilt.
                firstAction = new Callback(updating, onSoldOutChange, 0);
                composer.updateRememberedValue(firstAction);
            }
            Function0 onFirstClick = (Function0) firstAction;
            composer.endReplaceGroup();
            Modifier firstModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
            // The first button shows label and is active when selected is false. Weight 1 on both
            // buttons gives them equal widths.
            widgets.Widgets.ToggleButton(label, onFirstClick, firstModifier, enabled, labelSelected, 0L, composer, 0, 0);
            // A second group with its own key stores the second callback, so the two remembered
            // values never overwrite each other.
            composer.startReplaceGroup(-1457775287);
            boolean secondInvalid = composer.changed(updating) | composer.changed(onSoldOutChange);
            Object secondAction = composer.rememberedValue();
            if (secondInvalid || secondAction == empty) {
                // Index 1 marks the second button's callback.
                secondAction = new Callback(updating, onSoldOutChange, 1);
                composer.updateRememberedValue(secondAction);
            }
            Function0 onSecondClick = (Function0) secondAction;
            composer.endReplaceGroup();
            // The second button shows name and is active when selected is true.
            widgets.Widgets.ToggleButton(name, onSecondClick, rowScope.weight(Modifier.Companion, 1.0F, true), enabled, selected, 0L, composer, 0, 0);
            // Closes the toggle row, then the outer column opened at the start.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
