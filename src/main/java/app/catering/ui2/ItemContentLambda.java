/*
 * Draws one row of a lazy list for one of three lists, as the item content lambda that receives
 * the item scope, row index, composer and changed flags. Each constructor fixes kind and fills the
 * same five untyped fields with different objects, so each branch of invoke must cast a field to
 * the type that its kind's constructor stored. A branch first folds the scope and index checks
 * into the flags to decide whether the row can be skipped. If the row is drawn, the branch reads
 * items at the index, remembers its click actions in replace groups and passes everything to a row
 * composable.
 */
package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderOrderedPaneState;
import app.catering.tasks.OrderPaneViewModel;
import app.catering.tasks.PrinterSettingsUiState;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CompletedSessionRow;
import com.jalvavex.catering.data.KitchenTimingConfig;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.print.PrintConfig;

import java.util.List;
import adapters.ComposeLayout;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import adapters.ComposeUi;
import adapters.ComposeMaterial3;

public final class ItemContentLambda extends Lambda implements Function4 {
    /**
     * Set only by the constructors to 0, 2 or 1. invoke treats 0 and 1 explicitly, and every other
     * value, including 2, takes the printer branch.
     */
    public final int kind;
    /**
     * Each branch indexes this list directly with the row index, so the index must be within
     * bounds or List.get throws.
     */
    public final List items;
    /**
     * source, handler, secondary and state hold different objects for each kind. The constructor
     * for that kind shows which object went into which field.
     */
    public final Object source;
    public final Object handler;
    public final Object secondary;
    public final Object state;

    /**
     * Kind 0, completed session rows. str goes to secondary and is passed to each card.
     * stringCallback and the row are handed to SessionSelectAction. list2 goes to source and
     * bounds the dividers. scaleDimens supplies the divider's horizontal gap.
     */
    public ItemContentLambda(List list, String str, Function1 stringCallback, List list2, ScaleDimens scaleDimens) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.secondary = str;
        this.handler = stringCallback;
        this.source = list2;
        this.state = scaleDimens;
    }

    /**
     * Kind 2, printer configs. The first MutableState (secondary) must hold a
     * PrinterSettingsUiState, which is read for testingId. The second and third (handler and
     * state) are each wrapped in a SetConfigAction.
     */
    public ItemContentLambda(List list, OrderPaneViewModel orderPaneViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.source = orderPaneViewModel;
        this.secondary = mutableState;
        this.handler = mutableState2;
        this.state = mutableState3;
    }

    /**
     * Kind 1, kitchen order lines. handler gets the first callback and secondary the second, the
     * reverse of the parameter names' order in the fields. state must hold an
     * OrderOrderedPaneState.
     */
    public ItemContentLambda(List list, MenuViewModel menuViewModel, Function1 stringCallback, Function1 stringCallback2, MutableState mutableState) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.source = menuViewModel;
        this.handler = stringCallback;
        this.secondary = stringCallback2;
        this.state = mutableState;
    }

    /**
     * obj is the item scope, obj2 the row index, obj3 the composer and obj4 the changed flags.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // 0: completed session rows, 1: kitchen order lines, other: printer configs
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int i2;
                // Trace: incoming flags 0 with an unchanged scope give 0 | 2 = 2, and an unchanged
                // index adds 16 for 18. Since 18 & 0x93 is 18, not 146, the row is drawn. Incoming
                // 128 gives 130, then 146, which can skip.
                if ((iIntValue2 & 6) == 0) {
                    i2 = iIntValue2 | (!composer.changed(itemScope) ? 2 : 4);
                } else {
                    i2 = iIntValue2;
                }
                // The row body is skipped only when the combined flags masked with 0x93 equal 146
                // and composer.getSkipping() is also true. Any other combination draws the row.
                if ((((iIntValue2 & 0x30) == 0 ? i2 | (composer.changed(iIntValue) ? 32 : 16) : i2) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompletedSessionRow completedSessionRow = (CompletedSessionRow) this.items.get(iIntValue);
                    // Every startReplaceGroup call in this branch is closed by a later endReplaceGroup(). Keep the two
                    // counts equal when steps are added or removed.
                    composer.startReplaceGroup(224432961);
                    // Odd indices pass true as the card's third argument, so rows alternate: index
                    // 0 is false, 1 is true and 2 is false.
                    boolean z = iIntValue % 2 == 1;
                    composer.startReplaceGroup(1254170364);
                    Function1 stringCallback = (Function1) this.handler;
                    // The non-short-circuit | runs both change checks, even when the first one
                    // already reports a change.
                    boolean zChanged = composer.changed(stringCallback) | composer.changedInstance(completedSessionRow);
                    Object objRememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when the callback or the row reports a change, or
                    // when the stored value is the Composer.Companion.getEmpty() marker. Otherwise the stored object is
                    // reused.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new SessionSelectAction(stringCallback, completedSessionRow, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 callback = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    // secondary is cast to String here, so it must be the String from the kind 0
                    // constructor. The flags passed are 0.
                    AppHelpers.CompletedSessionCard(completedSessionRow, (String) this.secondary, z, callback, composer, 0);
                    composer.startReplaceGroup(1254172706);
                    // The bound for the HorizontalDivider call comes from source, not from items. The
                    // constructor takes the two lists separately.
                    if (iIntValue < CollectionsKt.getLastIndex((List) this.source)) {
                        // Example: a source of 3 elements has last index 2, so dividers are drawn
                        // under rows 0 and 1 only. The padding is the gap horizontally and 0
                        // vertically, and the color is ColorPalette.outline copied with 0.7F.
                        ComposeMaterial3.HorizontalDivider(ComposeLayout.padding(Modifier.Companion, ((ScaleDimens) this.state).gap, 0.0F), 0.0F,
                                ComposeUi.copy(ColorPalette.outline, 0.7F), composer, 384, 2);
                    }
                    // The first endReplaceGroup closes the divider group, and the second closes
                    // the row group opened before the parity check.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int i4;
                if ((iIntValue4 & 6) == 0) {
                    i4 = iIntValue4 | (!composer2.changed(itemScope2) ? 2 : 4);
                } else {
                    i4 = iIntValue4;
                }
                if ((((iIntValue4 & 0x30) == 0 ? i4 | (composer2.changed(iIntValue3) ? 32 : 16) : i4) & 0x93) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    OrderLine orderLine = (OrderLine) this.items.get(iIntValue3);
                    composer2.startReplaceGroup(-1366930518);
                    ProvidableCompositionLocal provider = OrderScreensKt.NowTimeLocal;
                    // Each highlight flag is true only when the matching id in the current pane
                    // state equals this line's id. For example, a line whose id equals
                    // urgentLineId gets true as the fourth argument of renderKitchenLine.
                    State paneState = (MutableState) this.state;
                    KitchenTimingConfig kitchenTimingConfig = ((OrderOrderedPaneState) paneState.getValue()).timing;
                    boolean zAreEqual = ((OrderOrderedPaneState) paneState.getValue()).firingLineId == orderLine.getId();
                    boolean zAreEqual2 = ((OrderOrderedPaneState) paneState.getValue()).urgentLineId == orderLine.getId();
                    boolean zAreEqual3 = ((OrderOrderedPaneState) paneState.getValue()).voidLineId == orderLine.getId();
                    // Four remembered actions follow, each in its own replace group. Each is
                    // rebuilt when its own inputs or the order line report a change, or when
                    // nothing is stored yet.
                    composer2.startReplaceGroup(2034125422);
                    MenuViewModel menuViewModel = (MenuViewModel) this.source;
                    // The view model is tested with changedInstance and the line with changed.
                    // Both sides of the | are always evaluated.
                    boolean zChangedInstance = composer2.changedInstance(menuViewModel) | composer2.changed(orderLine);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new OrderLineAction(menuViewModel, orderLine, 0);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 callback2 = (Function0) objRememberedValue2;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(2034127375);
                    boolean zChangedInstance2 = composer2.changedInstance(menuViewModel) | composer2.changed(orderLine);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new OrderLineAction(menuViewModel, orderLine, 1);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 callback3 = (Function0) objRememberedValue3;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(2034129290);
                    // handler, not secondary, feeds the variant 0 click action. The next group
                    // uses secondary for variant 1.
                    Function1 stringCallback2 = (Function1) this.handler;
                    boolean zChanged2 = composer2.changed(stringCallback2) | composer2.changed(orderLine);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new OrderLineClickAction(stringCallback2, orderLine, 0);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 callback4 = (Function0) objRememberedValue4;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(2034131050);
                    Function1 stringCallback3 = (Function1) this.secondary;
                    boolean zChanged3 = composer2.changed(stringCallback3) | composer2.changed(orderLine);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChanged3 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new OrderLineClickAction(stringCallback3, orderLine, 1);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    Function0 callback5 = (Function0) objRememberedValue5;
                    composer2.endReplaceGroup();
                    // The callbacks go in this order: the two view model actions (variants 0 and
                    // 1), then the handler action, then the secondary action. The three booleans
                    // follow the firing, urgent and void order.
                    OrderScreensKt.renderKitchenLine(orderLine, kitchenTimingConfig, zAreEqual, zAreEqual2, zAreEqual3, callback2, callback3, callback4, callback5, composer2, 0);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                int i6;
                if ((iIntValue6 & 6) == 0) {
                    i6 = iIntValue6 | (!composer3.changed(itemScope3) ? 2 : 4);
                } else {
                    i6 = iIntValue6;
                }
                if ((((iIntValue6 & 0x30) == 0 ? i6 | (composer3.changed(iIntValue5) ? 32 : 16) : i6) & 0x93) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    PrintConfig printConfig = (PrintConfig) this.items.get(iIntValue5);
                    composer3.startReplaceGroup(-19629572);
                    // Intrinsics.areEqual accepts nulls, so a null testingId matches only a config
                    // whose id is also null.
                    boolean zAreEqual4 = Intrinsics.areEqual(((PrinterSettingsUiState) ((MutableState) this.secondary).getValue()).testingId, printConfig.getId());
                    composer3.startReplaceGroup(-970460242);
                    // Only the config instance is checked here. The action wrapping handler is
                    // kept across recompositions while printConfig is the same instance, whatever
                    // handler now holds.
                    boolean zChangedInstance3 = composer3.changedInstance(printConfig);
                    Object objRememberedValue6 = composer3.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                        objRememberedValue6 = new SetConfigAction(printConfig, (MutableState) this.handler, 0);
                        composer3.updateRememberedValue(objRememberedValue6);
                    }
                    Function0 callback6 = (Function0) objRememberedValue6;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(-970458510);
                    OrderPaneViewModel orderPaneViewModel = (OrderPaneViewModel) this.source;
                    // The two PrintConfigAction values differ only in their last argument, 0 or 1.
                    // They are rebuilt when either the view model or the config instance changes.
                    boolean zChangedInstance4 = composer3.changedInstance(orderPaneViewModel) | composer3.changedInstance(printConfig);
                    Object objRememberedValue7 = composer3.rememberedValue();
                    if (zChangedInstance4 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                        objRememberedValue7 = new PrintConfigAction(orderPaneViewModel, printConfig, 0);
                        composer3.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 callback7 = (Function0) objRememberedValue7;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(-970456718);
                    boolean zChangedInstance5 = composer3.changedInstance(orderPaneViewModel) | composer3.changedInstance(printConfig);
                    Object objRememberedValue8 = composer3.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                        objRememberedValue8 = new PrintConfigAction(orderPaneViewModel, printConfig, 1);
                        composer3.updateRememberedValue(objRememberedValue8);
                    }
                    Function0 callback8 = (Function0) objRememberedValue8;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(-970454671);
                    boolean zChangedInstance6 = composer3.changedInstance(printConfig);
                    Object objRememberedValue9 = composer3.rememberedValue();
                    if (zChangedInstance6 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                        objRememberedValue9 = new SetConfigAction(printConfig, (MutableState) this.state, 1);
                        composer3.updateRememberedValue(objRememberedValue9);
                    }
                    Function0 callback9 = (Function0) objRememberedValue9;
                    composer3.endReplaceGroup();
                    // The callbacks go in this order: the handler SetConfigAction,
                    // PrintConfigAction 0, PrintConfigAction 1, then the state SetConfigAction.
                    // The boolean marks the config under test.
                    PrintScreens.PrintConfigSummary(printConfig, zAreEqual4, callback6, callback7, callback8, callback9, composer3, 0);
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
