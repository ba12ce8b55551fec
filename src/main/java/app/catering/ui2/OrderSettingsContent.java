/*
 * Draws a dialog in two layers chosen by classId. Any nonzero classId draws a Surface whose
 * content is a copy of this object with classId 0. The classId 0 branch lays out the dialog
 * column: a header with a title, a hint and a badge that shows $selectedLabel with a people icon.
 * Below it sit a row holding the quantity field and, when $options is not empty, one selectable
 * chip per option, then a number pad and a cancel and confirm button row. The outer layer copies
 * every captured value into the inner one, so both draw from identical inputs. User actions leave
 * only through the captured callbacks, and the class keeps no mutable state.
 */
package app.catering.ui2;

import widgets.Widgets;
import widgets.Widgets;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;

import java.util.ArrayList;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeUi;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import com.jalvavex.catering.R;

public final class OrderSettingsContent implements Function2 {
    /**
     * classId picks the branch of invoke. 0 draws the dialog content, and every other value draws
     * the surface that wraps a classId 0 copy.
     */
    public final int classId;
    public final ScaleDimens $spacing;
    public final Function1 $textState;
    public final Function0 $onChange;
    public final Function0 $onAction;
    public final Function0 $onCancel;
    /**
     * While true, $isSaving swaps the confirm label to open_table_opening and passes enabled as
     * false to the button row.
     */
    public final boolean $isSaving;
    public final Function0 $onValueChange;
    public final String $selectedLabel;
    public final RoundedCornerShape $shape;
    /**
     * $options is read as a list of Numbers. Each element becomes one chip in list order, and an
     * empty list leaves out the chip row node entirely.
     */
    public final ArrayList $options;
    /**
     * $quantity may be null. The field then shows the open_table_placeholder text in the secondary
     * colour instead of a formatted count.
     */
    public final Integer $quantity;
    /**
     * A chip is drawn as selected when its int value equals $selectedOption. If no option matches,
     * no chip is selected, and equal duplicates in $options would all show as selected.
     */
    public final int $selectedOption;
    public final Function1 $onOptionSelected;

    /**
     * classId comes last among the parameters, although it is the first field assigned.
     */
    public OrderSettingsContent(ScaleDimens spacing, Function1 textState, Function0 onChange, Function0 onAction, Function0 onCancel,
            boolean isSaving, Function0 onValueChange, String selectedLabel, RoundedCornerShape shape, ArrayList options, Integer quantity,
            int selectedOption, Function1 onOptionSelected, int classId) {
        this.classId = classId;
        this.$spacing = spacing;
        this.$textState = textState;
        this.$onChange = onChange;
        this.$onAction = onAction;
        this.$onCancel = onCancel;
        this.$isSaving = isSaving;
        this.$onValueChange = onValueChange;
        this.$selectedLabel = selectedLabel;
        this.$shape = shape;
        this.$options = options;
        this.$quantity = quantity;
        this.$selectedOption = selectedOption;
        this.$onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 has its own case, and the default branch handles every other value, including
        // negatives.
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The draw is skipped only when the low two bits of o1 equal 2 and
                    // composer.getSkipping() is true. For example, o1 = 6 gives 6 & 3 = 2 and may skip,
                    // while o1 = 3 always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Modifier.Companion is the empty modifier. It is reused as the start of
                        // several chains below, so each chain begins with no inherited size or
                        // padding.
                        Modifier.Companion modifier = Modifier.Companion;
                        ScaleDimens spacing = $spacing;
                        // The width bound is applied before the padding in the chain, so the
                        // padding sits inside the constrained width rather than adding to it.
                        Modifier sizedModifier = ComposeLayout.widthIn(Modifier.Companion, 380, spacing.dialogWidth);
                        float xLarge = spacing.spacingXLarge;
                        float large = spacing.spacingLarge;
                        Modifier columnModifier = ComposeLayout.padding(sizedModifier, xLarge, large);
                        // The column stacks its children from the top and aligns each to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        // constructor is the node factory shared by every layout in this branch.
                        // It is called only when composer.getInserting() is true, meaning the node
                        // does not exist yet at this position.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Every composer.startReusableNode() in this branch is closed by a later composer.endNode(),
                        // in reverse order: the title row after the subtitle, then the badge and
                        // header row, the field box, the chip row, the input row, and the column
                        // at the very end. Keep this pairing intact when adding or moving a row.
                        composer.startReusableNode();
                        // On first composition a new node is created; otherwise the existing node
                        // is reused and only its changed properties are written by the set calls
                        // that follow.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // written in this order for the column, and in the same order for every
                        // nested node below.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeRuntime.set(composer, columnLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when composer.getInserting() is set or the stored value
                        // differs from columnKeyHash. The same check repeats for every nested
                        // layout below.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeRuntime.set(composer, columnMaterialized, setModifier);
                        // Header row: title block and the selected label badge
                        Modifier headerRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The header row spreads its two children, the title block and the badge,
                        // to opposite ends and centres them vertically.
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                        int headerRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(composer, headerRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, headerRowPolicy, setMeasurePolicy);
                        ComposeRuntime.set(composer, headerRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerRowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(headerRowKeyHash));
                            composer.apply(Integer.valueOf(headerRowKeyHash), setKeyHash);
                        }
                        ComposeRuntime.set(composer, headerRowMaterialized, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // weight 1 with fill true makes the title block take all width left after
                        // the badge. spacingMedium is passed as one side of the padding to keep a
                        // gap before the badge.
                        Modifier titleRowModifier = ComposeLayout.padding(rowScope.weight(Modifier.Companion, 1.0F, true), 0.0F, 0.0F,
                                spacing.spacingMedium, 0.0F);
                        // The title and hint sit side by side, separated by spacingSmall and
                        // centred vertically.
                        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(spacing.spacingSmall), centerVertically, composer, 48);
                        int titleRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, titleRowPolicy, setMeasurePolicy);
                        ComposeRuntime.set(composer, titleRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleRowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(titleRowKeyHash));
                            composer.apply(Integer.valueOf(titleRowKeyHash), setKeyHash);
                        }
                        ComposeRuntime.set(composer, titleRowMaterialized, setModifier);
                        String title = StringResources_androidKt.stringResource(R.string.open_table_title, composer, 0);
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        // The text style comes from the typography composition local, so the theme
                        // in effect decides the title's size and weight.
                        TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                        long primaryColor = ColorPalette.textPrimary;
                        ComposeMaterial3.Text(title, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 384, 0, 65530);
                        // The hint is drawn in textSecondary with bodySmall, which sets it apart
                        // from the title drawn in textPrimary.
                        String subtitle = StringResources_androidKt.stringResource(R.string.open_table_hint, composer, 0);
                        TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        long secondaryColor = ColorPalette.textSecondary;
                        ComposeMaterial3.Text(subtitle, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, subtitleStyle, composer, 384, 3072, 57338);
                        // Closes the title row. The two endNode() calls after the badge then close
                        // the badge and the header row.
                        composer.endNode();
                        // The badge is clipped to the theme's small shape first, so the
                        // rectangular background added next is cut to that shape's outline.
                        Modifier badgeModifier = ClipKt.clip(modifier, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall());
                        long badgeColor = ColorPalette.background;
                        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        Modifier badgeBackground = ComposeFoundation.background(badgeModifier, badgeColor, rectangleShape);
                        float medium = spacing.spacingMedium;
                        float small = spacing.spacingSmall;
                        // Padding comes after the background in the chain, so the medium and small
                        // spacing falls inside the coloured area around the label and icon.
                        Modifier badgePadded = ComposeLayout.padding(badgeBackground, medium, small);
                        MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(small), centerVertically, composer, 48);
                        int badgeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgePadded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, badgePolicy, setMeasurePolicy);
                        ComposeRuntime.set(composer, badgeLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(badgeKeyHash));
                            composer.apply(Integer.valueOf(badgeKeyHash), setKeyHash);
                        }
                        ComposeRuntime.set(composer, badgeMaterialized, setModifier);
                        // The badge label uses labelLarge and the same primary colour as the
                        // title.
                        TextStyle badgeStyle = ((Typography) composer.consume(typography)).getLabelLarge();
                        ComposeMaterial3.Text($selectedLabel, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, badgeStyle, composer, 384, 3072, 57338);
                        ComposeMaterial3.Icon(PeopleKt.getPeople(Icons.Filled.INSTANCE), null, ComposeLayout.size(modifier, spacing.iconSize),
                                ColorPalette.iconTint, composer, 3120, 0);
                        // The first of these two calls closes the badge and the second closes the
                        // header row.
                        composer.endNode();
                        composer.endNode();
                        // Value field row with optional option chips
                        Modifier inputRowModifier = ComposeLayout.padding(
                                SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, spacing.spacingMedium, 0.0F,
                                0.0F);
                        // The input row holds the field box and, when present, the chip row,
                        // separated by medium spacing and centred vertically.
                        MeasurePolicy inputRowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(medium), centerVertically, composer, 48);
                        int inputRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap inputRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier inputRowMaterialized = ComposedModifierKt.materializeModifier(composer, inputRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, inputRowPolicy, setMeasurePolicy);
                        ComposeRuntime.set(composer, inputRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), inputRowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(inputRowKeyHash));
                            composer.apply(Integer.valueOf(inputRowKeyHash), setKeyHash);
                        }
                        ComposeRuntime.set(composer, inputRowMaterialized, setModifier);
                        // The field takes the row's remaining width through weight and has
                        // spacing.fieldMinHeight as its minimum height. Float.NaN, Compose's
                        // unspecified value, leaves the maximum height unbounded.
                        Modifier fieldSize = ComposeLayout.heightIn(rowScope.weight(Modifier.Companion, 1.0F, true),
                                spacing.fieldMinHeight, Float.NaN);
                        RoundedCornerShape shape = this.$shape;
                        // Order matters here. The field is clipped to $shape, given a one-unit
                        // border in the same shape, then filled with fieldBackground inside that
                        // clip. Padding of large and 0 is applied innermost, around the text.
                        Modifier fieldModifier = ComposeLayout.padding(ComposeFoundation.background(
                                ComposeFoundation.border(ClipKt.clip(fieldSize, shape), 1, ColorPalette.border, shape),
                                ColorPalette.fieldBackground, rectangleShape), large, 0.0F);
                        // The box centres its single text child, and false leaves the child's
                        // minimum constraints unpropagated.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, boxPolicy, setMeasurePolicy);
                        ComposeRuntime.set(composer, boxLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                            composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                        }
                        ComposeRuntime.set(composer, boxMaterialized, setModifier);
                        // Each composer.startReplaceGroup(...) here is matched by exactly one composer.endReplaceGroup() on
                        // every path, including both arms of the saving check below.
                        composer.startReplaceGroup(-1502107399);
                        Number quantity = $quantity;
                        String formatted;
                        // A null quantity yields no formatted text, and the placeholder is used
                        // below instead.
                        if (quantity == null) {
                            formatted = null;
                        } else {
                            // For example, with quantity 4, open_table_guest_count receives 4 as
                            // its only format argument.
                            formatted = StringResources_androidKt.stringResource(R.string.open_table_guest_count, new Object[]{quantity.intValue()}, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1502107776);
                        // The placeholder resource is looked up only when formatted is null, so a
                        // set quantity never reads it.
                        String fieldText = formatted == null ? StringResources_androidKt.stringResource(R.string.open_table_placeholder, composer, 0) : formatted;
                        composer.endReplaceGroup();
                        TextStyle fieldStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                        // The colour follows quantity rather than the text: a set quantity is
                        // drawn in primary, and the placeholder in secondary.
                        long fieldColor = quantity != null ? primaryColor : secondaryColor;
                        ComposeMaterial3.Text(fieldText, null, fieldColor, 0L, null, null, null, 0L, null, ComposeUi.textAlignCenter(), 0L, 0, false, 0,
                                0, null, fieldStyle, composer, 0, 0, 65018);
                        // This closes the field box only. The input row stays open so the chip row
                        // can become its second child.
                        composer.endNode();
                        // This group is opened before the emptiness check and closed after it, so
                        // its endReplaceGroup() runs whether or not any chips are drawn.
                        composer.startReplaceGroup(834789306);
                        ArrayList options = this.$options;
                        // With an empty list nothing is emitted here, so the field box is the
                        // input row's only child.
                        if (!options.isEmpty()) {
                            MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(small), Alignment.Companion.getTop(), composer, 0);
                            int chipRowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                            // The chip row gets the bare modifier, so it is only as wide as its
                            // chips plus the small gaps between them.
                            Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeRuntime.set(composer, chipRowPolicy, setMeasurePolicy);
                            ComposeRuntime.set(composer, chipRowLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipRowKeyHash)) {
                                composer.updateRememberedValue(Integer.valueOf(chipRowKeyHash));
                                composer.apply(Integer.valueOf(chipRowKeyHash), setKeyHash);
                            }
                            ComposeRuntime.set(composer, chipRowMaterialized, setModifier);
                            composer.startReplaceGroup(-1502086939);
                            // The cast is unchecked, so an element that is not a Number throws
                            // ClassCastException when the loop reads it.
                            for (Number number : (ArrayList<Number>) options) {
                                int option = number.intValue();
                                // For example, with $selectedOption 2 and options 1, 2 and 4, only
                                // the chip for 2 is selected.
                                boolean selected = this.$selectedOption == option;
                                // Every chip's remember group uses the same key, so slots are
                                // matched by position. If options are reordered,
                                // composer.changed(option) reports a change at each moved position
                                // and that chip's action is rebuilt.
                                composer.startReplaceGroup(-1672557709);
                                Function1 onSelect = this.$onOptionSelected;
                                // The non-short-circuit | makes both composer.changed(onSelect) and
                                // composer.changed(option) run on every pass. Switching to || would skip
                                // the second call whenever the first returns true.
                                boolean changed = composer.changed(onSelect) | composer.changed(option);
                                Object remembered = composer.rememberedValue();
                                // The click action is rebuilt only when the callback or the option
                                // value changed, or when the slot holds Composer.Companion.getEmpty(). Otherwise the
                                // stored QuantityStepper is reused.
                                if (changed || remembered == Composer.Companion.getEmpty()) {
                                    // The new action captures exactly the two values checked
                                    // above, the option and the callback, so a reused action never
                                    // holds a stale one.
                                    remembered = new QuantityStepper(option, onSelect);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onClick = (Function0) remembered;
                                composer.endReplaceGroup();
                                Widgets.SelectableChip(selected, onClick,
                                        ComposableLambdaKt.rememberComposableLambda(1649849343, true, new NumberTextContent(option), composer, 54), null, false, null,
                                        composer, 384, 56);
                            }
                            // This closes the per-item group that wraps the loop, before the chip
                            // row node is closed.
                            composer.endReplaceGroup();
                            // This endNode sits inside the non-empty branch, matching the chip
                            // row's startReusableNode, which also runs only there.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // This closes the input row, so the number pad below becomes a child of
                        // the column.
                        composer.endNode();
                        Modifier stepperModifier = ComposeLayout.padding(modifier, 0.0F,
                                spacing.spacingMedium, 0.0F, 0.0F);
                        // The number pad receives $textState, $onChange and $onAction unchanged,
                        // with spacingMedium passed as one side of its padding.
                        widgets.Widgets.NumberPad($textState, $onChange, $onAction, stepperModifier, true, null, composer, 24576, 32);
                        // The cancel label is the same whether or not saving is in progress.
                        String cancelLabel = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
                        boolean saving = this.$isSaving;
                        String confirmLabel;
                        // Each arm wraps its lookup in its own replace group with a distinct key.
                        // Flipping $isSaving therefore replaces the label's group instead of
                        // reusing the other arm's slot.
                        if (saving) {
                            composer.startReplaceGroup(546544800);
                            confirmLabel = StringResources_androidKt.stringResource(R.string.open_table_opening, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(546643907);
                            confirmLabel = StringResources_androidKt.stringResource(R.string.open_table_confirm, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // While saving, enabled is false, which the button row receives together
                        // with the open_table_opening label.
                        boolean enabled = !saving;
                        // Cancel is routed to $onCancel and confirm to $onValueChange. The number
                        // pad's handlers are not involved in either button.
                        Widgets.DialogButtonRow(cancelLabel, $onCancel, confirmLabel, this.$onValueChange, null, enabled,
                                true, composer, 1572864, 16);
                        // The last endNode closes the outer column opened at the start of this
                        // branch.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // This uses the same skip test as case 0: the low two bits equal to 2 while
                    // the composer is skipping.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The container shape comes from composer.consume(ShapesKt.getLocalShapes()), not from $shape.
                        // $shape is used only by the value field inside case 0.
                        CornerBasedShape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getLarge();
                        // panelBackground is passed as the surface's container colour.
                        long containerColor = ColorPalette.panelBackground;
                        ArrayList options = this.$options;
                        String selectedLabel = $selectedLabel;
                        int selectedOption = this.$selectedOption;
                        Function1 onOptionSelected = this.$onOptionSelected;
                        // The surface content is a new OrderSettingsContent with classId 0, built
                        // from this instance's fields in constructor order and remembered under
                        // key 661005983. Every value passes through unchanged, so the inner layout
                        // draws exactly what the outer instance was given.
                        ComposeMaterial3.Surface(null, shape, containerColor, 0L, 0, 8, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(661005983, true, new OrderSettingsContent($spacing, $textState, $onChange, $onAction,
                                        $onCancel, this.$isSaving, this.$onValueChange, selectedLabel, this.$shape, options,
                                        $quantity, selectedOption, onOptionSelected, 0),
                                composer, 54), composer, 12804480, 73);
                    }
                    // Both paths return Unit, as Function2 requires.
                    return Unit.INSTANCE;
                }
        }
    }
}
