/*
 * Builds the member form through the low-level Composer API. Each invoke either skips the whole
 * group or emits an outer column of nested rows and columns. Text fields read their values from
 * the captured MutableState holders and write edits back through StateSetter callbacks. Those
 * callbacks are remembered in the composition and rebuilt only when their state reference changes.
 * The search field's submit handler is a MemberFormCallback made from the form states, the lookup
 * callback, the context and the title. Nodes and replace groups are opened and closed in a fixed
 * nesting, so the order of emission has to stay matched.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.jalvavex.catering.data.CateringUtils;

import widgets.Widgets;

import java.util.List;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.R;

/**
 * Compose body for the member profile form, laid out as one column. It holds, in order: the search
 * field, an optional lookup message, a name and birthday row, preference tag chips when there are
 * any, the remark field, a clickable toggle row, and the email and card number row shown while
 * showMoreState is true. Every state holder is fixed at construction and both read and written from
 * here.
 */
public final class MemberProfileContent implements Function2 {
    /**
     * gap spaces the outer column and pads the lookup message, and spacing spaces the inner rows,
     * columns and chips.
     */
    public final ScaleDimens dimens;
    /**
     * phoneState backs the search field, and onLookup is handed only to MemberFormCallback.
     */
    public final MutableState phoneState; public final Function2 onLookup;
    /**
     * Each holder backs one field: its value is read when composing, and it is written by the
     * StateSetter cached for it or by MemberFormCallback.
     */
    public final MutableState idState; public final MutableState nameState; public final MutableState emailState; public final MutableState birthdayState; public final MutableState cardNoState; public final MutableState remarkState; public final MutableState tagsState;
    /**
     * isMemberState picks the message colours, memberLabelState supplies the message text,
     * showMoreState controls the extra fields, preferenceTags decides whether chips appear, and
     * shape clips the message box.
     */
    public final MutableState isMemberState; public final MutableState memberLabelState; public final Context appContext; public final MutableState showMoreState; public final String titleText; public final List preferenceTags; public final CornerBasedShape shape;

    /**
     * Stores references only. On each pass invoke compares these same instances through changed()
     * to decide whether to rebuild the cached callbacks.
     */
    public MemberProfileContent(ScaleDimens scaleDimens, MutableState phoneState, Function2 onLookup, MutableState idState, MutableState nameState, MutableState emailState, MutableState birthdayState, MutableState cardNoState, MutableState remarkState, MutableState tagsState, MutableState isMemberState, MutableState memberLabelState, Context context, MutableState showMoreState, String titleText, List preferenceTags, CornerBasedShape shape) {
        this.dimens = scaleDimens;
        this.phoneState = phoneState;
        this.onLookup = onLookup;
        this.idState = idState;
        this.nameState = nameState;
        this.emailState = emailState;
        this.birthdayState = birthdayState;
        this.cardNoState = cardNoState;
        this.remarkState = remarkState;
        this.tagsState = tagsState;
        this.isMemberState = isMemberState;
        this.memberLabelState = memberLabelState;
        this.appContext = context;
        this.showMoreState = showMoreState;
        this.titleText = titleText;
        this.preferenceTags = preferenceTags;
        this.shape = shape;
    }

    /**
     * Each startReusableNode() below opens a layout node that the matching endNode() closes, and each startReplaceGroup(key) opens a
     * group that the matching endReplaceGroup() closes. Moving or dropping one of them unbalances every
     * node after it.
     */
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        Composer currentComposer = (Composer) composer;
        // With the low two bits of the flags equal to 2 and getSkipping() true, skipToGroupEnd() runs instead and nothing
        // below is emitted.
        if ((((Number) intFlags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
            ScaleDimens scaleDimens = this.dimens;
            float gap = scaleDimens.gap;
            // Children of the outer column are separated vertically by dimens.gap and aligned to
            // the start edge.
            Arrangement.HorizontalOrVertical spacedBy = ComposeLayout.spacedBy(gap);
            Modifier.Companion element = Modifier.Companion;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Node setup, repeated for every row and column below: open with startReusableNode(), create the node
            // through nodeConstructor when getInserting() is true, otherwise reuse it through useNode(). Then apply
            // the measure policy, the local map, the key hash and the modifier, in that order.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, start, currentComposer, 0);
            int compoundKeyHash = currentComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(currentComposer, element);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(currentComposer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(currentComposer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written through CateringUtils.bindStatement only when the node is
            // new or the remembered value differs from compoundKeyHash. Otherwise the earlier
            // write stands.
            if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash)) {
                CateringUtils.bindStatement(compoundKeyHash, currentComposer, compoundKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(currentComposer, materialize, setModifier);

            // Search field and its lookup handler
            MutableState searchState = this.phoneState;
            String searchText = (String) searchState.getValue();
            // The integer keys passed to startReplaceGroup tell the groups apart. Each one is closed by endReplaceGroup()
            // before the next group starts.
            currentComposer.startReplaceGroup(-180459188);
            // The setter is rebuilt when phoneState is a different instance or the slot is still
            // empty. Otherwise the StateSetter from the previous pass is reused, so InputField
            // receives the same callback object.
            boolean searchChanged = currentComposer.changed(searchState);
            Object searchSetter = currentComposer.rememberedValue();
            // Sentinel that rememberedValue returns when nothing has been stored in the slot yet.
            // Every cache check below compares against it.
            Object emptyMarker = Composer.Companion.getEmpty();
            if (searchChanged || searchSetter == emptyMarker) {
                searchSetter = new StateSetter(0, searchState);
                currentComposer.updateRememberedValue(searchSetter);
            }
            Function1 onSearchTextChange = (Function1) searchSetter;
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(-180457807);
            // The non-short-circuit | runs every check on every pass, so the sequence of calls is
            // the same whatever changed. The chain covers all 14 values captured by
            // MemberFormCallback, the context through changedInstance() and the rest through changed(). A value added
            // to the callback must be added here, or the callback keeps the stale one.
            boolean inputsChanged = currentComposer.changed(searchState);
            inputsChanged = inputsChanged | currentComposer.changed(this.onLookup);
            inputsChanged = inputsChanged | currentComposer.changed(this.idState);
            inputsChanged = inputsChanged | currentComposer.changed(this.nameState);
            inputsChanged = inputsChanged | currentComposer.changed(this.emailState);
            inputsChanged = inputsChanged | currentComposer.changed(this.birthdayState);
            inputsChanged = inputsChanged | currentComposer.changed(this.cardNoState);
            inputsChanged = inputsChanged | currentComposer.changed(this.remarkState);
            inputsChanged = inputsChanged | currentComposer.changed(this.tagsState);
            inputsChanged = inputsChanged | currentComposer.changed(this.isMemberState);
            inputsChanged = inputsChanged | currentComposer.changed(this.memberLabelState);
            inputsChanged = inputsChanged | currentComposer.changedInstance(this.appContext);
            inputsChanged = inputsChanged | currentComposer.changed(this.showMoreState);
            inputsChanged = inputsChanged | currentComposer.changed(this.titleText);
            Object lookupHandler = currentComposer.rememberedValue();
            if (inputsChanged || lookupHandler == emptyMarker) {
                // Argument order differs from the change checks above: titleText comes third, and
                // the context comes before memberLabelState. Keep it matching the
                // MemberFormCallback constructor.
                lookupHandler = new MemberFormCallback(this.onLookup, searchState, this.titleText, this.idState, this.nameState, this.emailState, this.birthdayState, this.cardNoState, this.remarkState, this.tagsState, this.isMemberState, this.appContext, this.memberLabelState, this.showMoreState);
                currentComposer.updateRememberedValue(lookupHandler);
            }
            Function1 onSearch = (Function1) lookupHandler;
            currentComposer.endReplaceGroup();
            // Read twice below, once for the text colour and once for the background.
            State loaded = this.isMemberState;
            // searchText is shown, onSearchTextChange writes edits back to phoneState, and onSearch
            // runs the lookup handler built above.
            Widgets.InputField(searchText, onSearchTextChange, onSearch, null, null, false, true, currentComposer, 1769472, 24);

            // Lookup result message
            String message = (String) this.memberLabelState.getValue();
            // Opened whether or not a message exists, so when message is null the group is empty
            // but still keeps its place for the sibling groups after it.
            currentComposer.startReplaceGroup(-180452847);
            // Read once here and reused for every inner row, column, FlowRow and the message
            // padding.
            float spacing = scaleDimens.spacing;
            if (message != null) {
                TextStyle bodyStyle = ((Typography) currentComposer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                // Colours follow isMemberState. When true, the text is black on a warning
                // background; when false, it is surfaceVariant on secondary. The box fills the
                // width and is padded by gap and spacing.
                long textColor = ((Boolean) loaded.getValue()).booleanValue() ? ColorPalette.black : ColorPalette.surfaceVariant;
                // Clip comes before background in the chain, so the coloured area takes the shape.
                // Padding comes after it, so the text sits inside the coloured area.
                ComposeMaterial3.Text(message,
                        ComposeLayout.padding(ComposeFoundation.background(ClipKt.clip(SizeKt.fillMaxWidth(element,
                        1.0F), this.shape), ((Boolean) loaded.getValue()).booleanValue() ? ColorPalette.warning : ColorPalette.secondary, RectangleShapeKt.getRectangleShape()), gap, spacing),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, currentComposer, 0, 0, 65528);
            }
            currentComposer.endReplaceGroup();

            // Name and birthday row
            Modifier rowModifier = SizeKt.fillMaxWidth(element, 1.0F);
            Arrangement.HorizontalOrVertical rowArrangement = ComposeLayout.spacedBy(spacing);
            // Top alignment, despite the variable's name. The email and card number row reuses it.
            Alignment.Vertical centerVertically = Alignment.Companion.getTop();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, currentComposer, 0);
            int rowKeyHash = currentComposer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialize = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            ComposeRuntime.set(currentComposer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.set(currentComposer, rowLocalMap, setLocalMap);
            if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), rowKeyHash)) {
                CateringUtils.bindStatement(rowKeyHash, currentComposer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.set(currentComposer, rowMaterialize, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String nameText = (String) this.nameState.getValue();
            // Each of the two fields gets weight 1 with fill, so they split the row's width
            // equally.
            Modifier nameWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
            currentComposer.startReplaceGroup(1471744010);
            boolean nameChanged = currentComposer.changed(this.nameState);
            Object nameSetter = currentComposer.rememberedValue();
            if (nameChanged || nameSetter == emptyMarker) {
                // StateSetter takes an index per field: 0 search, 1 name, 2 birthday, 3 remark, 4
                // email, 5 card number.
                nameSetter = new StateSetter(1, this.nameState);
                currentComposer.updateRememberedValue(nameSetter);
            }
            Function1 onNameChange = (Function1) nameSetter;
            currentComposer.endReplaceGroup();
            // The label comes from ReservationRowLambdas.labelLambda. The trailing integers are
            // the composer's flag words for this call.
            OutlinedTextFieldKt.OutlinedTextField(nameText, onNameChange, nameWeight, false, false, null, (Function2) ReservationRowLambdas.labelLambda, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, currentComposer, 1572864, 12582912, 0, 8257464);
            String birthdayText = (String) this.birthdayState.getValue();
            Modifier birthdayWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
            currentComposer.startReplaceGroup(1471753902);
            boolean birthdayChanged = currentComposer.changed(this.birthdayState);
            Object birthdaySetter = currentComposer.rememberedValue();
            if (birthdayChanged || birthdaySetter == emptyMarker) {
                birthdaySetter = new StateSetter(2, this.birthdayState);
                currentComposer.updateRememberedValue(birthdaySetter);
            }
            Function1 onBirthdayChange = (Function1) birthdaySetter;
            currentComposer.endReplaceGroup();
            // Birthday passes two ReservationRowLambdas entries, hintLambda and errorLambda, in
            // the two slots after the text style.
            OutlinedTextFieldKt.OutlinedTextField(birthdayText, onBirthdayChange, birthdayWeight, false, false, null, (Function2) ReservationRowLambdas.hintLambda, (Function2) ReservationRowLambdas.errorLambda, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, currentComposer, 14155776, 12582912, 0, 8257336);
            // Closes the name and birthday row opened before nameText was read.
            currentComposer.endNode();

            // Preference tag chips
            currentComposer.startReplaceGroup(-180406379);
            List tags = this.preferenceTags;
            // With an empty list no column, title or FlowRow is emitted, and the whole section
            // takes no space.
            if (!tags.isEmpty()) {
                MeasurePolicy tagsMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(spacing), start, currentComposer, 0);
                int tagsKeyHash = currentComposer.getCompoundKeyHash();
                CompositionLocalMap tagsLocalMap = currentComposer.getCurrentCompositionLocalMap();
                Modifier tagsMaterialize = ComposedModifierKt.materializeModifier(currentComposer, element);
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(nodeConstructor);
                } else {
                    currentComposer.useNode();
                }
                ComposeRuntime.set(currentComposer, tagsMeasurePolicy, setMeasurePolicy);
                ComposeRuntime.set(currentComposer, tagsLocalMap, setLocalMap);
                if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), tagsKeyHash)) {
                    CateringUtils.bindStatement(tagsKeyHash, currentComposer, tagsKeyHash, setKeyHash);
                }
                ComposeRuntime.set(currentComposer, tagsMaterialize, setModifier);
                // Section title from R.string.member_tags, drawn in ColorPalette.blue with the
                // labelLarge style.
                String tagsTitle = StringResources_androidKt.stringResource(R.string.member_tags, currentComposer, 0);
                TextStyle tagsTitleStyle = ((Typography) currentComposer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                ComposeMaterial3.Text(tagsTitle, null, ColorPalette.blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagsTitleStyle, currentComposer,
                        384, 0, 65530);
                // Chips flow across and down with spacing in both directions. Their content comes
                // from rememberComposableLambda under a fixed key, wrapping RemarkLabelChips with
                // the tag list and tagsState.
                FlowLayoutKt.FlowRow(null, ComposeLayout.spacedBy(spacing), ComposeLayout.spacedBy(spacing), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1368827951, true, new RemarkLabelChips(tags, this.tagsState, 0), currentComposer, 54), currentComposer,
                        1572864, 57);
                // Closes the chip column, and only runs in the same branch that opened it.
                currentComposer.endNode();
            }
            currentComposer.endReplaceGroup();

            // Remark field
            String remarkText = (String) this.remarkState.getValue();
            currentComposer.startReplaceGroup(-180368819);
            boolean remarkChanged = currentComposer.changed(this.remarkState);
            Object remarkSetter = currentComposer.rememberedValue();
            if (remarkChanged || remarkSetter == emptyMarker) {
                remarkSetter = new StateSetter(3, this.remarkState);
                currentComposer.updateRememberedValue(remarkSetter);
            }
            Function1 onRemarkChange = (Function1) remarkSetter;
            currentComposer.endReplaceGroup();
            // Full-width remark field. Unlike the name field it takes iconLambda, in the slot
            // after the two lambda slots birthday uses.
            OutlinedTextFieldKt.OutlinedTextField(remarkText, onRemarkChange, SizeKt.fillMaxWidth(element, 1.0F), false, false, null, null, (Function2) ReservationRowLambdas.iconLambda,
                    null, null, null, null, null, false, null, null, null, true, 2, 0, null, null, null, currentComposer, 12583296,
                    113246208, 0, 7995256);

            // Toggle row for the optional fields
            Modifier toggleModifier = SizeKt.fillMaxWidth(element, 1.0F);
            // The toggle action is cached like the setters and rebuilt only when showMoreState
            // changes.
            currentComposer.startReplaceGroup(-180357322);
            boolean expandedChanged = currentComposer.changed(this.showMoreState);
            Object toggleAction = currentComposer.rememberedValue();
            if (expandedChanged || toggleAction == emptyMarker) {
                // A Function0 rather than a Function1: FormStateSetter is built around
                // showMoreState, and onToggle invokes it with no argument.
                toggleAction = new FormStateSetter(3, this.showMoreState);
                currentComposer.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            currentComposer.endReplaceGroup();
            // The click handler wraps the full-width modifier, so a tap anywhere on the row runs
            // onToggle.
            Modifier clickableModifier = Widgets.clickableArea(toggleModifier, false, onToggle, currentComposer, 6, 3);
            // SpaceBetween with vertical centring puts the title at the start and the show more or
            // less label at the end.
            MeasurePolicy toggleMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), currentComposer, 54);
            int toggleKeyHash = currentComposer.getCompoundKeyHash();
            CompositionLocalMap toggleLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier toggleMaterialize = ComposedModifierKt.materializeModifier(currentComposer, clickableModifier);
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            ComposeRuntime.set(currentComposer, toggleMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.set(currentComposer, toggleLocalMap, setLocalMap);
            if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), toggleKeyHash)) {
                CateringUtils.bindStatement(toggleKeyHash, currentComposer, toggleKeyHash, setKeyHash);
            }
            ComposeRuntime.set(currentComposer, toggleMaterialize, setModifier);
            String moreTitle = StringResources_androidKt.stringResource(R.string.member_more_details, currentComposer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle moreTitleStyle = ((Typography) currentComposer.consume(typographyLocal)).getLabelLarge();
            long blue = ColorPalette.blue;
            State expanded = this.showMoreState;
            ComposeMaterial3.Text(moreTitle, null, blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, moreTitleStyle, currentComposer, 384, 0,
                    65530);
            String toggleLabel;
            // Each label sits in its own replace group with a distinct key, so switching between
            // expanded and collapsed swaps groups instead of reusing one slot.
            if ((Boolean) expanded.getValue()) {
                currentComposer.startReplaceGroup(-1618029139);
                toggleLabel = StringResources_androidKt.stringResource(R.string.member_show_less, currentComposer, 0);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(-1617935953);
                toggleLabel = StringResources_androidKt.stringResource(R.string.member_show_more, currentComposer, 0);
                currentComposer.endReplaceGroup();
            }
            ComposeMaterial3.Text(toggleLabel, null, blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) currentComposer.consume(typographyLocal)).getLabelLarge(), currentComposer, 384, 0, 65530);
            // Closes the toggle row opened through clickableModifier.
            currentComposer.endNode();

            // Optional fields, shown while expanded
            currentComposer.startReplaceGroup(-180334288);
            // Email and card number are emitted only while showMoreState is true. Collapsing hides
            // the fields but leaves their state values untouched.
            if ((Boolean) expanded.getValue()) {
                // Extra column holding one row with the email and card number fields, spaced like
                // the other inner layouts.
                MeasurePolicy extraMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(spacing), start, currentComposer, 0);
                int extraKeyHash = currentComposer.getCompoundKeyHash();
                CompositionLocalMap extraLocalMap = currentComposer.getCurrentCompositionLocalMap();
                Modifier extraMaterialize = ComposedModifierKt.materializeModifier(currentComposer, element);
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(nodeConstructor);
                } else {
                    currentComposer.useNode();
                }
                ComposeRuntime.set(currentComposer, extraMeasurePolicy, setMeasurePolicy);
                ComposeRuntime.set(currentComposer, extraLocalMap, setLocalMap);
                if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), extraKeyHash)) {
                    CateringUtils.bindStatement(extraKeyHash, currentComposer, extraKeyHash, setKeyHash);
                }
                ComposeRuntime.set(currentComposer, extraMaterialize, setModifier);
                Modifier extraRowModifier = SizeKt.fillMaxWidth(element, 1.0F);
                MeasurePolicy extraRowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(spacing), centerVertically, currentComposer, 0);
                int extraRowKeyHash = currentComposer.getCompoundKeyHash();
                CompositionLocalMap extraRowLocalMap = currentComposer.getCurrentCompositionLocalMap();
                Modifier extraRowMaterialize = ComposedModifierKt.materializeModifier(currentComposer, extraRowModifier);
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(nodeConstructor);
                } else {
                    currentComposer.useNode();
                }
                ComposeRuntime.set(currentComposer, extraRowMeasurePolicy, setMeasurePolicy);
                ComposeRuntime.set(currentComposer, extraRowLocalMap, setLocalMap);
                if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), extraRowKeyHash)) {
                    CateringUtils.bindStatement(extraRowKeyHash, currentComposer, extraRowKeyHash, setKeyHash);
                }
                ComposeRuntime.set(currentComposer, extraRowMaterialize, setModifier);
                String emailText = (String) this.emailState.getValue();
                Modifier emailWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
                currentComposer.startReplaceGroup(-727563030);
                boolean emailChanged = currentComposer.changed(this.emailState);
                Object emailSetter = currentComposer.rememberedValue();
                if (emailChanged || emailSetter == emptyMarker) {
                    // Index 4 is the email field. The setter is cached only while the expanded
                    // branch is composed.
                    emailSetter = new StateSetter(4, this.emailState);
                    currentComposer.updateRememberedValue(emailSetter);
                }
                Function1 onEmailChange = (Function1) emailSetter;
                currentComposer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(emailText, onEmailChange, emailWeight, false, false, null, (Function2) ReservationRowLambdas.sizeLambda, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, currentComposer, 1572864, 12582912, 0, 8257464);
                String cardNoText = (String) this.cardNoState.getValue();
                Modifier cardNoWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
                currentComposer.startReplaceGroup(-727551349);
                boolean cardNoChanged = currentComposer.changed(this.cardNoState);
                Object cardNoSetter = currentComposer.rememberedValue();
                if (cardNoChanged || cardNoSetter == emptyMarker) {
                    // Index 5 is the card number field, with actionLambda as its label.
                    cardNoSetter = new StateSetter(5, this.cardNoState);
                    currentComposer.updateRememberedValue(cardNoSetter);
                }
                Function1 onCardNoChange = (Function1) cardNoSetter;
                currentComposer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(cardNoText, onCardNoChange, cardNoWeight, false, false, null, (Function2) ReservationRowLambdas.actionLambda, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, currentComposer, 1572864, 12582912, 0, 8257464);
                // The first endNode closes the email and card number row, and the second closes
                // the extra column around it. Both are needed to match the two startReusableNode
                // calls in this branch.
                currentComposer.endNode();
                currentComposer.endNode();
            }
            // Closes the optional-fields group in both the expanded and collapsed cases.
            currentComposer.endReplaceGroup();
            // Closes the outer column opened at the start of the else branch, so every node inside
            // it must already be closed.
            currentComposer.endNode();
        }
        return Unit.INSTANCE;
    }
}
