/*
 * Draws the body of a table's timing panel inside a column scope. The body is a header row with a
 * title and up to two conditional action buttons, then the section produced by
 * OrderScreensKt.renderTimerGate, then a divider and the order total. The constructor captures
 * every input it needs, and Compose then calls invoke with the scope, the composer and a change
 * bitmask. The flags that decide what is shown come from the OrderOrderedPaneState in $uiState,
 * which is read again through getValue() at each use, so a state change shows on the next draw.
 * Button actions are OrderActionLambda objects remembered per view model instance.
 */
package app.catering.ui2;

import widgets.Widgets;
import com.jalvavex.catering.data.CateringTable;
import format.ReferenceFormatter;
import app.scale.ScaleDimens;
import app.catering.tasks.OrderOrderedPaneState;
import app.catering.tasks.MenuViewModel;
import app.catering.ui.ButtonVariant;
import app.catering.ui.ButtonContent;
import com.jalvavex.catering.data.KitchenTimingConfig;

import java.util.List;
import adapters.ComposeLayout;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import adapters.ComposeMaterial3;
import com.jalvavex.catering.R;

/**
 * Three-argument callable that draws a panel body. It shows a header row with a title naming the
 * table and up to two action buttons, then the timing section built from $entries, then the order
 * total beside $items.
 */
public final class KitchenTimingPanel implements Function3 {
    /**
     * The captured inputs are final and set only by the constructor. invoke reads them but never
     * reassigns them, so one instance always draws from the same inputs.
     */
    public final ScaleDimens $spacing;
    public final List $entries;
    public final CateringTable $items;
    /**
     * $count gates both header buttons: when it is zero or negative, neither button is drawn and
     * the header holds only the title.
     */
    public final int $count;
    public final MenuViewModel $viewModel;
    /**
     * Every read of this state's value is cast to OrderOrderedPaneState, so it must always hold
     * that type or invoke throws ClassCastException.
     */
    public final MutableState $uiState;
    public final LazyListState $listState;
    public final Function1 $onSelect;
    public final Function1 $onDismiss;

    public KitchenTimingPanel(ScaleDimens spacing, List entries, CateringTable items, int count, MenuViewModel viewModel,
            MutableState uiState, LazyListState listState, Function1 onSelect, Function1 onDismiss) {
        this.$spacing = spacing;
        this.$entries = entries;
        this.$items = items;
        this.$count = count;
        this.$viewModel = viewModel;
        this.$uiState = uiState;
        this.$listState = listState;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The casts fix the calling contract. The first argument must be a ColumnScope, the second
        // a Composer, and the third any Number that carries the change bits. Anything else throws
        // ClassCastException before drawing starts.
        ColumnScope columnScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // A null scope is rejected here with an exception, before any node is emitted.
        Intrinsics.checkNotNullParameter(columnScope, "$this$PosPanel");
        // If neither the 2 bit nor the 4 bit of changed is set, 4 or 2 is ORed in depending on
        // composer.changed(columnScope). The draw is skipped only when the masked result equals 18 and
        // composer.getSkipping() is true. For example, changed 16 with f false gives 18 & 0x13 = 18, while
        // changed 20 stays 20 and gives 16.
        if ((((changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // When the draw is skipped, the previous output stays in place and none of the
            // captured fields are read.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            ScaleDimens spacing = $spacing;
            Modifier headerModifier = ComposeLayout.padding(fillWidth, 0.0F, 0.0F, 0.0F,
                    spacing.spacingLarge);
            // SpaceBetween places the title at the start and the button row at the end of the
            // full-width header, with both centred vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // This opens the header row node. It stays open until the second of the two endNode()
            // calls after the buttons, so the title and the inner button row both become its
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, headerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, headerLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the remembered value,
            // so an unchanged hash costs no node update on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerKeyHash));
                composer.apply(Integer.valueOf(headerKeyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, headerMaterialized, setModifier);
            Object[] titleArgs = new Object[1];
            CateringTable items = $items;
            // The table name fills the single format argument of order_timing_title.
            titleArgs[0] = items.getName();
            Widgets.SectionTitle(StringResources_androidKt.stringResource(R.string.order_timing_title, titleArgs, composer, 0), null, composer, 0);
            float medium = spacing.spacingMedium;
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(medium), Alignment.Companion.getTop(), composer, 0);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            // The button row gets the bare modifier with no size or padding of its own, so its
            // width comes only from its buttons and the spacedBy gap.
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, buttonsPolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, buttonsLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(buttonsKeyHash));
                composer.apply(Integer.valueOf(buttonsKeyHash), setKeyHash);
            }
            ComposeRuntime.set(composer, buttonsMaterialized, setModifier);
            // This replace group wraps the optional first button, so whether that button is
            // present does not shift the slots of the second button that follows.
            composer.startReplaceGroup(-2138630335);
            // emptyMarker is what rememberedValue returns for a slot that was never written, so
            // comparing against it detects the first draw at each position.
            Object emptyMarker = Composer.Companion.getEmpty();
            MutableState uiState = this.$uiState;
            MenuViewModel viewModel = this.$viewModel;
            int count = $count;
            // The course button appears only when count is positive and the state's westernModeEnabled
            // is set. With count 0 the header holds only the title.
            if (count > 0 && ((OrderOrderedPaneState) uiState.getValue()).westernModeEnabled) {
                composer.startReplaceGroup(-2138627313);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                // The action is rebuilt only when composer.changedInstance(viewModel) reports a change. Count is
                // not part of the check, since OrderActionLambda holds only the view model and a
                // selector value.
                if (viewModelChanged || remembered == emptyMarker) {
                    // The selector 5 is the only difference from the action built for the second
                    // button, which passes 6.
                    remembered = new OrderActionLambda(viewModel, 5);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // Enabled while the state's firingNextCourse is false.
                Widgets.AppButton(onClick, null, !((OrderOrderedPaneState) uiState.getValue()).firingNextCourse,
                        ButtonVariant.Secondary, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1869790898, true, new ButtonContent(2, uiState), composer, 54), composer, 12585984, 114);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2138609052);
            // The second button depends only on count and not on westernModeEnabled. With a
            // positive count it is always drawn, either alone or after the first button.
            if (count > 0) {
                composer.startReplaceGroup(-2138606644);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == emptyMarker) {
                    remembered = new OrderActionLambda(viewModel, 6);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // Enabled while firingAll is false. The label receives count and uiState
                // directly and is not kept in a remembered slot.
                Widgets.AppButton(onClick, null, !((OrderOrderedPaneState) uiState.getValue()).firingAll,
                        ButtonVariant.Secondary, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-267346517, true, new OutlinedButtonContent(count, uiState), composer, 54), composer, 12585984, 114);
            }
            composer.endReplaceGroup();
            // The first endNode closes the button row and the second closes the header row,
            // matching the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
            // The timing config is read once here and passed to renderTimerGate together with
            // $entries.
            KitchenTimingConfig timingConfig = ((OrderOrderedPaneState) uiState.getValue()).timing;
            Function1 onSelect = this.$onSelect;
            Function1 onDismiss = $onDismiss;
            ScaleDimens panelSpacing = $spacing;
            LazyListState listState = this.$listState;
            List entries = this.$entries;
            // This lambda captures the column scope and the remaining inputs. It is remembered
            // under the fixed key -1576690415, so the same ComposableLambda object is kept across
            // recompositions at this position.
            ComposableLambda entriesContent = ComposableLambdaKt.rememberComposableLambda(-1576690415, true,
                    new SessionListContent(columnScope, panelSpacing, listState, entries, uiState, viewModel, onSelect,
                            onDismiss),
                    composer, 54);
            // renderTimerGate receives $entries both directly and inside entriesContent, where
            // SessionListContent also holds them.
            OrderScreensKt.renderTimerGate(this.$entries, timingConfig, entriesContent, composer, 384);
            // The divider reuses medium, the same value used for the gap between the header
            // buttons.
            ComposeMaterial3.HorizontalDivider(ComposeLayout.padding(modifier, 0.0F, medium), 0.0F, 0L, composer, 0, 6);
            // orderTotal is passed through ReferenceFormatter.format, and the resulting text is
            // shown by TimingSummary together with the table.
            OrderScreensKt.TimingSummary(ReferenceFormatter.format(((OrderOrderedPaneState) uiState.getValue()).orderTotal), items, composer, 0);
        }
        // Both the skip path and the draw path end here, since Function3 must return a value.
        return Unit.INSTANCE;
    }
}
