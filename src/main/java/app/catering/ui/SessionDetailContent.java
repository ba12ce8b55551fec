/*
 * Supplies two composable bodies through one Function3, chosen by which constructor ran. Kind 0
 * builds an exposed dropdown: a read-only outlined text field showing title, a trailing lambda,
 * and a menu fed by the options and note lists. Kind 1 lays out a completed session in a column: a
 * heading and subtitle row, the session header, an optional note, a divider, EmptyStateMessage,
 * and then either an empty-items message or a list with a scrollbar. The fields hold different
 * types per kind, so each branch casts them as its constructor stored them.
 */
package app.catering.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import adapters.ComposeUi;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.OutlinedTextFieldKt;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import widgets.Widgets;
import androidx.compose.ui.res.StringResources_androidKt;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import app.session.ui.SessionUiKt;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.CompletedSessionDetail;

import java.util.List;
import com.jalvavex.catering.R;

public final class SessionDetailContent implements Function3 {
    public final int kind;
    /**
     * Kind 0 stores a nullable Long id here, and kind 1 stores the CompletedSessionDetail.
     */
    public final Object session;
    public final String title;
    /**
     * For kind 0, spacing is the expanded MutableState, sessionInfo is a MutableState, and options
     * and note are Lists. For kind 1 they are ScaleDimens, a Pair, and two Strings.
     */
    public final Object spacing;
    public final Object sessionInfo;
    public final Object options;
    public final Object note;

    public SessionDetailContent(CompletedSessionDetail session, String title, ScaleDimens spacing, Pair sessionInfo, String options, String note) {
        this.kind = 1;
        this.session = session;
        this.title = title;
        this.spacing = spacing;
        this.sessionInfo = sessionInfo;
        this.options = options;
        this.note = note;
    }

    public SessionDetailContent(Long session, String title, MutableState spacing, List options, List note, MutableState sessionInfo) {
        this.kind = 0;
        this.session = session;
        this.title = title;
        this.spacing = spacing;
        this.options = options;
        this.note = note;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        Object obj_2;

        switch (this.kind) {
            case 0: {
                ExposedDropdownMenuBoxScope content = (ExposedDropdownMenuBoxScope) obj;
                Composer composer = (Composer) obj1;
                int i = ((Number) obj2).intValue();
                // When the caller gave no bits for the scope, the composer is asked whether it
                // changed. It uses changed() normally and changedInstance() when bit 8 is set; 4
                // means changed and 2 unchanged.
                int changed = (i & 6) == 0 ? i | (((i & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2) : i;

                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Long selectedId = (Long) this.session;
                    // A null id means nothing is selected. This flag fills OutlinedTextField's
                    // enabled slot, right after the modifier.
                    boolean noSelection = selectedId == null;
                    Modifier fieldModifier = SizeKt.fillMaxWidth(content.menuAnchor(Modifier.Companion), 1.0F);
                    // The value-change handler is built once. The remembered slot is empty only on
                    // first composition, and the same KeyExtractor is reused afterwards; the
                    // replace group keeps that slot at a stable key.
                    composer.startReplaceGroup(2099405944);
                    obj_2 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (obj_2 == empty) {
                        obj_2 = new KeyExtractor(6);
                        composer.updateRememberedValue(obj_2);
                    }

                    Function1 onValueChange = (Function1) obj_2;
                    composer.endReplaceGroup();

                    ComposableLambda label = ItemLambdas.itemLambdaI;
                    MutableState expandedState = (MutableState) this.spacing;
                    // The trailing lambda is remembered with the selected id and the expanded
                    // state passed in.
                    ComposableLambda dropDownMenuBoxComposable = ComposableLambdaKt.rememberComposableLambda(-826199591, true, new ScreenContentLambda3(selectedId, 1, expandedState), composer, 54);
                    // The field is read-only (the true after noSelection) and shows title. It
                    // takes the shared label lambda and the dropdown lambda in the trailing-icon
                    // slot.
                    OutlinedTextFieldKt.OutlinedTextField(this.title, onValueChange, fieldModifier, noSelection, true, null, (Function2) label, null, null, (Function2) dropDownMenuBoxComposable, null, null, null, false, null, null,
                            null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388000);

                    // Reading the state during composition makes this block recompose when the
                    // value flips.
                    boolean expanded = (Boolean) expandedState.getValue();
                    composer.startReplaceGroup(2099427375);
                    obj_2 = composer.rememberedValue();
                    MutableState menuState = expandedState;
                    if (obj_2 == empty) {
                        // The dismiss callback wraps the same expanded state and, like the handler
                        // above, is created only on first composition.
                        obj_2 = new FormStateSetter(10, menuState);
                        composer.updateRememberedValue(obj_2);
                    }

                    Function0 onDismiss = (Function0) obj_2;
                    composer.endReplaceGroup();

                    // Menu content receives both lists, the sessionInfo state and the expanded
                    // state.
                    ComposableLambda exposedMenuBoxComposable = ComposableLambdaKt.rememberComposableLambda(704567392, true, new ScreenContentLambda((List) this.options, (List) this.note, (MutableState) this.sessionInfo, menuState, 3), composer, 54);
                    // The last flag moves the scope's bits three places up into the next
                    // parameter's slot and adds 6. With changed 4, (4 << 3) & 0x70 = 32, giving
                    // 38.
                    ComposeMaterial3.ExposedDropdownMenu(expanded, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, null, (Function3) exposedMenuBoxComposable, content, composer, 48, 6 | changed << 3 & 0x70, 1020);
                }

                return Unit.INSTANCE;
            }

            default: {
                ColumnScope column = (ColumnScope) obj;
                Composer composer3 = (Composer) obj1;
                int i = ((Number) obj2).intValue();
                // Same skip rule as the dropdown branch, but the scope is always checked with
                // changed().
                if ((((i & 6) == 0 ? i | (composer3.changed(column) ? 4 : 2) : i) & 0x13) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The heading and subtitle sit at opposite ends of a full-width row, centered
                    // vertically.
                    MeasurePolicy layoutPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer3, 54);

                    int updaterIdentity = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionScope = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedHeader = ComposedModifierKt.materializeModifier(composer3, headerModifier);
                    Function0 container = ComposeUiNode.Companion.getConstructor();
                    // The row node is emitted by hand: created on first insertion and reused
                    // afterwards, then given its measure policy, composition locals, key hash and
                    // modifier. The endNode further down must close it, and the two Text calls in
                    // between become its children.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(container);
                    } else {
                        composer3.useNode();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntime.set(composer3, layoutPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntime.set(composer3, currentCompositionScope, setLocalMap);
                    Function2 setIdentity = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is bound only on insertion or when the remembered value differs
                    // from it.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), updaterIdentity)) {
                        CateringUtils.bindStatement(updaterIdentity, composer3, updaterIdentity, setIdentity);
                    }

                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntime.set(composer3, materializedHeader, setModifier);

                    String heading = StringResources_androidKt.stringResource(R.string.session_detail_heading, composer3, 0);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    // The heading uses the theme's titleSmall style, changed to semi-bold.
                    TextStyle headingStyle = ComposeUi.copy(((Typography) composer3.consume(typography)).getTitleSmall(), FontWeight.Companion.getSemiBold());
                    ComposeMaterial3.Text(heading, null, ColorPalette.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                            composer3, 384, 0, 65530);

                    // The subtitle resource is formatted with the pair's first and second values,
                    // in that order.
                    Object[] formatArgs = new Object[2];
                    Pair info = (Pair) this.sessionInfo;
                    formatArgs[0] = info.getFirst();
                    formatArgs[1] = info.getSecond();
                    String topLevelFrame = StringResources_androidKt.stringResource(R.string.list_subtitle, formatArgs, composer3, 0);
                    // Uses labelMedium from the same theme; secondaryColor is reused for the note
                    // below.
                    TextStyle subtitleStyle = ((Typography) composer3.consume(typography)).getLabelMedium();
                    long secondaryColor = ColorPalette.secondaryText;
                    ComposeMaterial3.Text(topLevelFrame, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer3, 384, 0, 65530);

                    composer3.endNode();

                    CompletedSessionDetail session = (CompletedSessionDetail) this.session;
                    SessionUiKt.SessionHeader(session, this.title, composer3, 0);
                    // The replace group wraps the optional note, so the slot table stays aligned
                    // whether or not the note is shown.
                    composer3.startReplaceGroup(712710397);

                    // A note made only of whitespace counts as blank and is skipped, just like an
                    // empty one.
                    boolean blankNote = StringsKt.isBlank(session.getNote());
                    ScaleDimens dimens = (ScaleDimens) this.spacing;
                    if (!blankNote) {
                        // The note text is formatted into the session_note resource and padded
                        // with itemSpacing.
                        String text = StringResources_androidKt.stringResource(R.string.session_note, new Object[]{session.getNote()}, composer3, 0);
                        TextStyle noteStyle = ((Typography) composer3.consume(typography)).getLabelSmall();
                        ComposeMaterial3.Text(text, ComposeLayout.padding(modifier, 0.0F, dimens.itemSpacing, 0.0F, 0.0F), secondaryColor,
                                0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, noteStyle, composer3, 384, 3120,
                                55288);
                    }

                    composer3.endReplaceGroup();
                    // The divider is padded with both sectionSpacing and itemSpacing and colored
                    // from the palette.
                    ComposeMaterial3.HorizontalDivider(ComposeLayout.padding(modifier, 0.0F, dimens.sectionSpacing, 0.0F, dimens.itemSpacing), 0.0F, ColorPalette.divider,
                            composer3, 384, 2);
                    SessionUiKt.EmptyStateMessage(composer3, 0);
                    // Each branch has its own group key, so switching between the empty message
                    // and the list replaces one layout with the other rather than sharing slots.
                    if (session.getLines().isEmpty()) {
                        composer3.startReplaceGroup(619776038);
                        Widgets.EmptyMessage(StringResources_androidKt.stringResource(R.string.session_no_items, composer3, 0),
                                ComposeLayout.padding(modifier, 0.0F, dimens.sectionSpacing, 0.0F, 0.0F), composer3, 0, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(619930418);
                        // One list state, starting at index 0 and offset 0, is shared by the list
                        // and the scrollbar, so the scrollbar tracks the list.
                        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer3, 0, 3);
                        // weight with fill true gives the box the column's leftover height, which
                        // bounds the list it holds.
                        Modifier boxModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(column.weight(modifier, 1.0F, true), 1.0F), 0.0F, dimens.itemSpacing / 2, 0.0F, 0.0F);
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxIdentity = composer3.getCompoundKeyHash();
                        CompositionLocalMap boxCompositionScope = composer3.getCurrentCompositionLocalMap();
                        Modifier materializedBox = ComposedModifierKt.materializeModifier(composer3, boxModifier);
                        // The box node is emitted like the row above, reusing the same node
                        // constructor and setters.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(container);
                        } else {
                            composer3.useNode();
                        }

                        ComposeRuntime.set(composer3, boxMeasurePolicy, setMeasurePolicy);
                        ComposeRuntime.set(composer3, boxCompositionScope, setLocalMap);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), boxIdentity)) {
                            CateringUtils.bindStatement(boxIdentity, composer3, boxIdentity, setIdentity);
                        }

                        ComposeRuntime.set(composer3, materializedBox, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Modifier listModifier = ComposeLayout.padding(SizeKt.fillMaxSize(modifier,
                                1.0F), 0.0F, 0.0F, dimens.sectionSpacing, 0.0F);

                        composer3.startReplaceGroup(-1988897333);
                        // Uses | rather than ||, so all three changed() calls run on every
                        // composition. Each call records its value in the slot table, and skipping
                        // one would shift the later slots.
                        boolean sessionChanged = composer3.changedInstance(session);
                        String options = (String) this.options;
                        boolean optionsChanged = sessionChanged | composer3.changed(options);
                        String note = (String) this.note;
                        boolean noteChanged = optionsChanged | composer3.changed(note);

                        Object itemFactory = composer3.rememberedValue();
                        // The item factory is rebuilt on first composition or when the session
                        // instance, options or note changed; otherwise the remembered one is
                        // reused.
                        if (noteChanged || itemFactory == Composer.Companion.getEmpty()) {
                            itemFactory = new ActionLambda(6, session, note, options);
                            composer3.updateRememberedValue(itemFactory);
                        }

                        Function1 itemContent = (Function1) itemFactory;
                        composer3.endReplaceGroup();

                        // The list builds its items through itemContent and scrolls with
                        // listState.
                        SessionUiKt.SelectableSurface(listModifier, listState, null, false, null, null, null, false, itemContent, composer3, 0, 252);

                        // The scrollbar is aligned to the box's center end, over the list's end
                        // edge, and reads the same listState.
                        Widgets.VerticalScrollbar(listState, boxScope.align(modifier, Alignment.Companion.getCenterEnd()), 0L, 0L, composer3, 0);

                        // Closes the box node first, then the list branch's group.
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
