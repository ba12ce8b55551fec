/*
 * Draws one of two reservation layouts, chosen by the kind that each constructor fixes. Kind 0
 * lays out a row of two equally weighted dropdown boxes. Kind 1 lays out a cart panel: a header
 * row, an optional table note, a lazy item list, a total line and a centered row of three action
 * buttons. The fields are typed as Object and carry different meanings per kind, so invoke casts
 * them back to the types the matching constructor took. An instance must only be read by its own
 * branch. Toggles, click actions and list content are kept in replace groups and are rebuilt only
 * when the composer reports a changed input or holds no value yet.
 */
package app.catering.ui;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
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
import kotlin.jvm.functions.Function2;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderCartPaneState;
import app.catering.ui2.ActionRunnable;
import app.catering.ui2.AppButtonLabel;
import app.catering.ui2.LazyListContent;
import app.catering.ui2.OrderActionLambda;
import app.scale.ScaleDimens;
import widgets.Widgets;
import com.jalvavex.catering.data.CateringUtils;
import format.ReferenceFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.jalvavex.catering.R;

public final class ReservationContent implements Function3 {
    /**
     * 0 for the dropdown row and 1 for the cart panel. Any value other than 0 takes the default
     * branch, which casts the scope to ColumnScope.
     */
    public final int kind;
    /**
     * Kind 0: the expanded state of the first dropdown. Kind 1: the click action shared by the
     * header text button and the table note.
     */
    public final Object onAction;
    /**
     * Kind 0: the label handed to ReservationDropdown. Kind 1: the table note. A blank note is not
     * drawn.
     */
    public final String text;
    /**
     * Kind 0: a MutableState handed to ReservationDropdown. Kind 1: the ScaleDimens that supplies
     * every spacing, padding and button size.
     */
    public final Object dimens;
    /**
     * Kind 0: one state that is handed to both dropdown contents. Kind 1: the LazyListState of the
     * item list.
     */
    public final Object options;
    /**
     * Kind 0: the entries for the first dropdown. Kind 1: the cart items. Their count fills the
     * title, and when the list is empty all three footer buttons are disabled.
     */
    public final List items;
    /**
     * Kind 0: the expanded state of the second dropdown. Kind 1: a callback passed into
     * LazyListContent.
     */
    public final Object onChange;
    /**
     * Kind 0: a String passed to ScreenContentLambda. Kind 1: the MenuViewModel behind the list
     * content and the three footer actions.
     */
    public final Object data;
    /**
     * Kind 0: an ArrayList passed to ScreenContentLambda. Kind 1: the OrderCartPaneState that
     * supplies the total and the two submitting flags.
     */
    public final Object summary;
    /**
     * Kind 0 is a row of two dropdowns. onAction and onChange hold their expanded states, and data
     * and summary go to ScreenContentLambda variant 2 (the table box).
     */
    public ReservationContent(MutableState onAction, String text, MutableState dimens, MutableState options, List items, MutableState onChange, String data, ArrayList summary) {
        super();
        this.kind = 0;
        this.onAction = onAction;
        this.text = text;
        this.dimens = dimens;
        this.options = options;
        this.items = items;
        this.onChange = onChange;
        this.data = data;
        this.summary = summary;
    }
    /**
     * Sets kind 1, so invoke takes the cart panel branch. The field order differs from the first
     * constructor, but each value lands in the field that the kind 1 branch reads.
     */
    public ReservationContent(String text, Function0 onAction, ScaleDimens dimens, LazyListState options, List items, Function1 onChange, MenuViewModel data, OrderCartPaneState summary) {
        super();
        this.kind = 1;
        this.text = text;
        this.onAction = onAction;
        this.dimens = dimens;
        this.options = options;
        this.items = items;
        this.onChange = onChange;
        this.data = data;
        this.summary = summary;
    }
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {

        // The branch casts the fields to the types its constructor stored. Reading them under the
        // other kind would throw a ClassCastException.
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$ReservationFieldRow");
                // Example: changed = 0 with composer.changed(rowScope) false gives 0 | 2 = 2, and 2 &
                // 0x13 = 2, so the body draws. changed = 16 with f false gives 18, and the
                // composer.skipToGroupEnd() path is taken only if composer.getSkipping() is also true. If changed already
                // has a bit of 6 set, it is used as passed.
                if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState firstExpanded = (MutableState) onAction;
                    // Unboxing the Boolean throws a NullPointerException if the state holds null.
                    boolean firstOpen = (Boolean) firstExpanded.getValue();
                    composer.startReplaceGroup(-1286725299);
                    Object firstToggle = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // No input is checked here. A toggle is built only when composer.rememberedValue() returns
                    // the Composer.Companion.getEmpty() marker, so the first StateSetter keeps the firstExpanded of the
                    // pass that made it.
                    if (firstToggle == empty) {
                        firstToggle = new StateSetter(16, firstExpanded);
                        composer.updateRememberedValue(firstToggle);
                    }
                    Function1 onFirstExpandedChange = (Function1) firstToggle;
                    // Pairs with the composer.startReplaceGroup call above. Each startReplaceGroup in this method is matched by a
                    // p on every path.
                    composer.endReplaceGroup();
                    // Both boxes use weight 1.0 with fill set to true, so the row divides its
                    // width equally between them, half each.
                    Modifier firstModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                    MutableState optionsState = (MutableState) this.options;
                    List itemList = items;
                    String label = this.text;
                    // This is the same state object as firstExpanded, passed again so the dropdown
                    // content sees the state that the toggle was built with.
                    MutableState firstState = (MutableState) onAction;
                    MutableState dimensState = (MutableState) this.dimens;
                    // The content lambda is remembered under its own key and captures the label,
                    // both states, the shared options state and the item list.
                    ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(firstOpen, onFirstExpandedChange, firstModifier,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1782989349, true, new ReservationDropdown(label, firstState, dimensState, optionsState, itemList), composer, 54),
                            composer, 3120, 0);
                    MutableState secondExpanded = (MutableState) this.onChange;
                    boolean secondOpen = (Boolean) secondExpanded.getValue();
                    composer.startReplaceGroup(-1286660914);
                    Object secondToggle = composer.rememberedValue();
                    // Same rule as the first toggle, with StateSetter 17 bound to secondExpanded.
                    if (secondToggle == empty) {
                        secondToggle = new StateSetter(17, secondExpanded);
                        composer.updateRememberedValue(secondToggle);
                    }
                    Function1 onSecondExpandedChange = (Function1) secondToggle;
                    composer.endReplaceGroup();
                    Modifier secondModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                    ArrayList summaryList = (ArrayList) summary;
                    String dataText = (String) this.data;
                    // This is the same this.options state that the first dropdown's content got,
                    // so both contents read and write one value.
                    MutableState secondOptionsState = (MutableState) this.options;
                    ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(secondOpen, onSecondExpandedChange, secondModifier,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1219200238, true, new ScreenContentLambda(dataText, secondExpanded, secondOptionsState, summaryList), composer, 54),
                            composer, 3120, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
                // The same skip rule as the dropdown row, this time tested with the ColumnScope.
                if ((((changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The header row fills the width, and SpaceBetween pushes the title to the
                    // start and the text button to the end, both centered vertically.
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    Arrangement.HorizontalOrVertical headerArrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, verticalAlignment, composer, 54);
                    int headerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    ComposeUiNode.Companion.getClass();
                    // The node constructor and the setter functions fetched below are reused for
                    // the footer row later in this branch.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new layout node is created only while inserting, such as on the first
                    // composition. Otherwise the existing node is reused, and the set calls below
                    // then update its policy, locals and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntime.set(composer, headerPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntime.set(composer, headerLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Store the composite key hash only when inserting or when it changed
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                        CateringUtils.bindStatement(headerHash, composer, headerHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntime.set(composer, headerMaterialized, setModifier);
                    Object[] countArgs = new Object[1];
                    List itemList = items;
                    // The item count fills the cart_title format argument. For example, three
                    // items give 3.
                    countArgs[0] = itemList.size();
                    Widgets.SectionTitle(StringResources_androidKt.stringResource(R.string.cart_title, countArgs, composer, 0), null, composer, 0);
                    ComposableLambda headerAction = ComposableSingletons.cartNoteAction;
                    // The header action runs onAction, and its content comes from
                    // ComposableSingletons.cartNoteAction.
                    Widgets.AppTextButton((Function0) onAction, null, false, null, null, null, headerAction, composer, 1572864, 62);
                    // Closes the header node opened by startReusableNode above, so the title and
                    // the button become its only children.
                    composer.endNode();
                    composer.startReplaceGroup(532804522);
                    String note = this.text;
                    // isBlank is true for an empty note and for a note of only whitespace, such as
                    // "  ". In either case the note text and its click group are left out.
                    boolean blank = StringsKt.isBlank(note);
                    Object empty = Composer.Companion.getEmpty();
                    ScaleDimens scale = (ScaleDimens) this.dimens;
                    if (!blank) {
                        // The note text is inserted into the table_note resource as its only
                        // format argument.
                        String noteText = StringResources_androidKt.stringResource(R.string.table_note, new Object[]{note}, composer, 0);
                        Modifier noteModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        composer.startReplaceGroup(532811664);
                        Function0 action = (Function0) onAction;
                        boolean actionChanged = composer.changed(action);
                        Object remembered = composer.rememberedValue();
                        // The click action is rebuilt when composer.changed(action) is true or the
                        // stored value is the marker. Otherwise the stored ActionRunnable is
                        // reused.
                        if (actionChanged || remembered == empty) {
                            remembered = new ActionRunnable(action, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onNoteClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The note is clickable and runs the same onAction as the header button,
                        // wrapped in the remembered ActionRunnable.
                        Widgets.NoteText(noteText,
                                ComposeLayout.padding(Widgets.clickableArea(noteModifier, false, onNoteClick, composer, 6, 3), 0.0F,
                                0.0F, 0.0F, scale.spacing), composer, 0, 0);
                    }
                    // Runs whether or not the note was drawn, matching the composer.startReplaceGroup(532804522)
                    // call before the if.
                    composer.endReplaceGroup();
                    // Weight 1.0 with fill lets the list take all the column height left over by
                    // the header, the note, the divider, the total and the footer.
                    Modifier listModifier = columnScope.weight(modifier, 1.0F, true);
                    float spacing = scale.spacing;
                    // Puts scale.spacing between adjacent list items.
                    Arrangement.HorizontalOrVertical listArrangement = ComposeLayout.spacedBy(spacing);
                    composer.startReplaceGroup(532821393);
                    // The non-short-circuit | runs every composer.changedInstance and composer.changed check on each
                    // pass. With || the later checks would be skipped once an earlier one returned
                    // true.
                    boolean listChanged = composer.changedInstance(itemList) | composer.changed(scale);
                    Function1 onItemChange = (Function1) this.onChange;
                    boolean listChangedWithCallback = listChanged | composer.changed(onItemChange);
                    MenuViewModel viewModel = (MenuViewModel) this.data;
                    boolean listInputsChanged = listChangedWithCallback | composer.changedInstance(viewModel);
                    Object listContent = composer.rememberedValue();
                    if (listInputsChanged || listContent == empty) {
                        // The remembered LazyListContent captures the items, the scale, the
                        // callback and the view model. If any of these changes without a rebuild,
                        // the list would keep drawing stale data.
                        listContent = new LazyListContent(itemList, scale, onItemChange, viewModel);
                        composer.updateRememberedValue(listContent);
                    }
                    Function1 content = (Function1) listContent;
                    composer.endReplaceGroup();
                    LazyListState listState = (LazyListState) this.options;
                    // The same list under its Collection type, used below for the isEmpty checks
                    // that enable the buttons.
                    Collection collection = itemList;
                    // The lazy column scrolls with the LazyListState stored in options, so the
                    // scroll position lives in the caller's state.
                    LazyDslKt.LazyColumn(listModifier, listState, null, false, listArrangement, null, null, false, content, composer, 0, 236);
                    ComposeMaterial3.HorizontalDivider(ComposeLayout.padding(modifier, 0.0F, scale.sectionPadding), 0.0F, 0L, composer, 0, 6);
                    Object[] totalArgs = new Object[1];
                    OrderCartPaneState cartState = (OrderCartPaneState) summary;
                    // cartTotal is formatted by ReferenceFormatter and inserted into the
                    // cart_total resource.
                    totalArgs[0] = ReferenceFormatter.format(cartState.cartTotal);
                    String totalText = StringResources_androidKt.stringResource(R.string.cart_total, totalArgs, composer, 0);
                    // The total uses the titleMedium style of the current theme typography.
                    TextStyle totalStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    ComposeMaterial3.Text(totalText, ComposeLayout.padding(modifier, 0.0F, 0.0F, 0.0F, scale.spacing), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composer, 0, 0, 65532);
                    Modifier footerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float sectionPadding = scale.sectionPadding;
                    Modifier footerModifier = ComposeLayout.padding(footerWidth, 0.0F, scale.spacing, 0.0F, sectionPadding);
                    // The footer row centers its buttons horizontally and reuses the vertical
                    // alignment from the header.
                    MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
                    int footerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                    // Builds the footer node with the same sequence as the header: create or reuse
                    // the node, then set policy, locals, hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, footerPolicy, setMeasurePolicy);
                    ComposeRuntime.set(composer, footerLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerHash)) {
                        CateringUtils.bindStatement(footerHash, composer, footerHash, setHash);
                    }
                    ComposeRuntime.set(composer, footerMaterialized, setModifier);
                    // Half of scale.spacing is passed as the first padding value of each button.
                    // For example, a spacing of 8 gives 4.
                    float halfSpacing = spacing / 2;
                    Modifier paddedButton = ComposeLayout.padding(modifier, halfSpacing, 0.0F);
                    float buttonWidth = scale.buttonWidth;
                    float buttonHeight = scale.buttonHeight;
                    // The first two buttons share this size. The third uses wideButtonWidth with
                    // the same buttonHeight.
                    Modifier buttonModifier = ComposeLayout.size(paddedButton, buttonWidth, buttonHeight);
                    Modifier wideButtonModifier = ComposeLayout.size(ComposeLayout.padding(modifier,
                            halfSpacing, 0.0F), scale.wideButtonWidth, buttonHeight);
                    // The first button is enabled only when the cart has at least one item.
                    boolean hasItems = !collection.isEmpty();
                    // All three footer buttons use the Primary variant.
                    ButtonVariant style = ButtonVariant.Primary;
                    composer.startReplaceGroup(1561201078);
                    boolean firstChanged = composer.changedInstance(viewModel);
                    Object firstAction = composer.rememberedValue();
                    // Each action is rebuilt when composer.changedInstance(viewModel) is true. Each button gets
                    // its own OrderActionLambda index, 0, 1 or 2, and that index must stay matched
                    // to its button.
                    if (firstChanged || firstAction == empty) {
                        // Index 0 is tied to the first button. This branch builds indexes 1 and 2
                        // in the same way for the second and third buttons.
                        firstAction = new OrderActionLambda(viewModel, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 onFirst = (Function0) firstAction;
                    composer.endReplaceGroup();
                    Widgets.AppButton(onFirst, buttonModifier, hasItems, style, null, null, null, ComposableSingletons.cartClearAction, composer, 12585984, 112);
                    // For example, with two items and submittingHold true, the hold button is
                    // disabled. With zero items, it is disabled whatever the flag says.
                    boolean holdEnabled = !collection.isEmpty() && !cartState.submittingHold;
                    composer.startReplaceGroup(1561211223);
                    boolean secondChanged = composer.changedInstance(viewModel);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new OrderActionLambda(viewModel, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    Function0 onSecond = (Function0) secondAction;
                    composer.endReplaceGroup();
                    // The hold button's label is an AppButtonLabel with index 0 over the cart
                    // state, remembered under its own key.
                    Widgets.ActionButton(onSecond, buttonModifier, holdEnabled, style, ComposableLambdaKt.rememberComposableLambda(127697851, true, new AppButtonLabel(cartState, 0), composer, 54), composer, 27648);
                    // The submit button follows the same rule as the hold button, but it uses the
                    // submitting flag.
                    boolean submitEnabled = !collection.isEmpty() && !cartState.submitting;
                    composer.startReplaceGroup(1561228344);
                    boolean thirdChanged = composer.changedInstance(viewModel);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new OrderActionLambda(viewModel, 2);
                        composer.updateRememberedValue(thirdAction);
                    }
                    Function0 onThird = (Function0) thirdAction;
                    composer.endReplaceGroup();
                    // The wide submit button's label is an AppButtonLabel with index 1 over the
                    // same cart state.
                    Widgets.AppButton(onThird, wideButtonModifier, submitEnabled, style, null, null, null, ComposableLambdaKt.rememberComposableLambda(215647751, true, new AppButtonLabel(cartState, 1), composer, 54), composer,
                            12585984, 112);
                    // Closes the footer node, which pairs with the startReusableNode call for the
                    // footer row.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
