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

/**
 * Row content for a lazy list, drawn according to kind. Each constructor puts a different type
 * into the same fields, and g casts by kind, so the constructor used must match the kind. Kind 0:
 * items are CompletedSessionRow, secondary is a String, handler is a string callback, source is a
 * second list and state is ScaleDimens. Kind 1: source is a MenuViewModel, handler and secondary
 * are string callbacks, and state holds the pane state. Kind 2: source is an OrderPaneViewModel,
 * secondary holds PrinterSettingsUiState, and handler and state are the holders handed to
 * SetConfigAction.
 */
public final class ItemContentLambda extends t3.l_2 implements s3.g_2 {
    public final int kind;
    public final List items;
    public final Object source;
    public final Object handler;
    public final Object secondary;
    public final Object state;

    public ItemContentLambda(List list, String str, s3.c_2 stringCallback, List list2, ScaleDimens scaleDimens) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.secondary = str;
        this.handler = stringCallback;
        this.source = list2;
        this.state = scaleDimens;
    }

    public ItemContentLambda(List list, OrderPaneViewModel orderPaneViewModel, R.Y_2 mutableState, R.Y_2 mutableState2, R.Y_2 mutableState3) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.source = orderPaneViewModel;
        this.secondary = mutableState;
        this.handler = mutableState2;
        this.state = mutableState3;
    }

    public ItemContentLambda(List list, MenuViewModel menuViewModel, s3.c_2 stringCallback, s3.c_2 stringCallback2, R.Y_2 mutableState) {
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
     * Every branch returns f3.q_2.a.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        // 0: completed session rows, 1: kitchen order lines, other: printer configs
        switch (this.kind) {
            case 0: {
                z.c_2 itemScope = (z.c_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                R.p_2 composer = (R.p_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int i2;
                // The bits under masks 6 and 0x30 are filled in here only when the caller left
                // them zero. Bits the caller already set pass through unchanged.
                if ((iIntValue2 & 6) == 0) {
                    i2 = iIntValue2 | (!composer.f(itemScope) ? 2 : 4);
                } else {
                    i2 = iIntValue2;
                }
                // The row body is skipped only when the combined flags masked with 0x93 equal 146
                // and composer.x() is also true. Any other combination draws the row.
                if ((((iIntValue2 & 0x30) == 0 ? i2 | (composer.d(iIntValue) ? 32 : 16) : i2) & 0x93) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // The index goes straight into items, so it must be below items.size().
                    CompletedSessionRow completedSessionRow = (CompletedSessionRow) this.items.get(iIntValue);
                    // Every Q call in this branch is closed by a later p(false). Keep the two
                    // counts equal when steps are added or removed.
                    composer.Q(224432961);
                    // Odd indices give true, so rows 1, 3 and 5 are flagged and rows 0, 2 and 4
                    // are not.
                    boolean z = iIntValue % 2 == 1;
                    composer.Q(1254170364);
                    s3.c_2 stringCallback = (s3.c_2) this.handler;
                    boolean zChanged = composer.f(stringCallback) | composer.h(completedSessionRow);
                    Object objRememberedValue = composer.G();
                    // The action is rebuilt only when the callback or the row reports a change, or
                    // when the stored value is the R.l_2.a marker. Otherwise the stored object is
                    // reused.
                    if (zChanged || objRememberedValue == R.l_2.a) {
                        objRememberedValue = new SessionSelectAction(stringCallback, completedSessionRow, 0);
                        composer.a0(objRememberedValue);
                    }
                    s3.a_2 callback = (s3.a_2) objRememberedValue;
                    composer.p(false);
                    AppHelpers.CompletedSessionCard(completedSessionRow, (String) this.secondary, z, callback, composer, 0);
                    composer.Q(1254172706);
                    // The bound for the O.Q0_2.b call comes from source, not from items. The
                    // constructor takes the two lists separately.
                    if (iIntValue < g3.m_2.Y((List) this.source)) {
                        O.Q0_2.b(androidx.compose.foundation.layout.a_2.j(d0.n_2.a, ((ScaleDimens) this.state).gap, 0.0F, 2), 0.0F,
                                k0.t_2.b(0.7F, ColorPalette.outline), composer, 384, 2);
                    }
                    composer.p(false);
                    composer.p(false);
                }
                return f3.q_2.a;
            }
            case 1: {
                z.c_2 itemScope2 = (z.c_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                R.p_2 composer2 = (R.p_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int i4;
                if ((iIntValue4 & 6) == 0) {
                    i4 = iIntValue4 | (!composer2.f(itemScope2) ? 2 : 4);
                } else {
                    i4 = iIntValue4;
                }
                if ((((iIntValue4 & 0x30) == 0 ? i4 | (composer2.d(iIntValue3) ? 32 : 16) : i4) & 0x93) == 146 && composer2.x()) {
                    composer2.L();
                } else {
                    OrderLine orderLine = (OrderLine) this.items.get(iIntValue3);
                    composer2.Q(-1366930518);
                    R.y_2 provider = OrderScreensKt.localProvider;
                    // For this kind, state must hold an OrderOrderedPaneState. getValue is read
                    // once per flag, so each comparison sees the value current at that read.
                    R.Q0_2 paneState = (R.Y_2) this.state;
                    KitchenTimingConfig kitchenTimingConfig = ((OrderOrderedPaneState) paneState.getValue()).timing;
                    // A line is marked firing, urgent or void only when its id equals the matching
                    // id in the pane state.
                    boolean zAreEqual = ((OrderOrderedPaneState) paneState.getValue()).firingLineId == orderLine.getId();
                    boolean zAreEqual2 = ((OrderOrderedPaneState) paneState.getValue()).urgentLineId == orderLine.getId();
                    boolean zAreEqual3 = ((OrderOrderedPaneState) paneState.getValue()).voidLineId == orderLine.getId();
                    composer2.Q(2034125422);
                    MenuViewModel menuViewModel = (MenuViewModel) this.source;
                    // Actions 0 and 1 share the same keys, menuViewModel and orderLine, and differ
                    // only in the mode argument.
                    boolean zChangedInstance = composer2.h(menuViewModel) | composer2.f(orderLine);
                    Object objRememberedValue2 = composer2.G();
                    if (zChangedInstance || objRememberedValue2 == R.l_2.a) {
                        objRememberedValue2 = new OrderLineAction(menuViewModel, orderLine, 0);
                        composer2.a0(objRememberedValue2);
                    }
                    s3.a_2 callback2 = (s3.a_2) objRememberedValue2;
                    composer2.p(false);
                    composer2.Q(2034127375);
                    boolean zChangedInstance2 = composer2.h(menuViewModel) | composer2.f(orderLine);
                    Object objRememberedValue3 = composer2.G();
                    if (zChangedInstance2 || objRememberedValue3 == R.l_2.a) {
                        objRememberedValue3 = new OrderLineAction(menuViewModel, orderLine, 1);
                        composer2.a0(objRememberedValue3);
                    }
                    s3.a_2 callback3 = (s3.a_2) objRememberedValue3;
                    composer2.p(false);
                    composer2.Q(2034129290);
                    s3.c_2 stringCallback2 = (s3.c_2) this.handler;
                    boolean zChanged2 = composer2.f(stringCallback2) | composer2.f(orderLine);
                    Object objRememberedValue4 = composer2.G();
                    if (zChanged2 || objRememberedValue4 == R.l_2.a) {
                        // handler drives the first click action and secondary the second. Swapping
                        // those constructor arguments swaps the two actions.
                        objRememberedValue4 = new OrderLineClickAction(stringCallback2, orderLine, 0);
                        composer2.a0(objRememberedValue4);
                    }
                    s3.a_2 callback4 = (s3.a_2) objRememberedValue4;
                    composer2.p(false);
                    composer2.Q(2034131050);
                    s3.c_2 stringCallback3 = (s3.c_2) this.secondary;
                    boolean zChanged3 = composer2.f(stringCallback3) | composer2.f(orderLine);
                    Object objRememberedValue5 = composer2.G();
                    if (zChanged3 || objRememberedValue5 == R.l_2.a) {
                        objRememberedValue5 = new OrderLineClickAction(stringCallback3, orderLine, 1);
                        composer2.a0(objRememberedValue5);
                    }
                    s3.a_2 callback5 = (s3.a_2) objRememberedValue5;
                    composer2.p(false);
                    // The argument order must match renderKitchenLine: the three flags first, then
                    // the four actions in the order they are built above.
                    OrderScreensKt.renderKitchenLine(orderLine, kitchenTimingConfig, zAreEqual, zAreEqual2, zAreEqual3, callback2, callback3, callback4, callback5, composer2, 0);
                    composer2.p(false);
                }
                return f3.q_2.a;
            }
            default: {
                z.c_2 itemScope3 = (z.c_2) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                R.p_2 composer3 = (R.p_2) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                int i6;
                if ((iIntValue6 & 6) == 0) {
                    i6 = iIntValue6 | (!composer3.f(itemScope3) ? 2 : 4);
                } else {
                    i6 = iIntValue6;
                }
                if ((((iIntValue6 & 0x30) == 0 ? i6 | (composer3.d(iIntValue5) ? 32 : 16) : i6) & 0x93) == 146 && composer3.x()) {
                    composer3.L();
                } else {
                    PrintConfig printConfig = (PrintConfig) this.items.get(iIntValue5);
                    composer3.Q(-19629572);
                    // Marks only the config whose id equals testingId.
                    boolean zAreEqual4 = t3.k_2.a(((PrinterSettingsUiState) ((R.Y_2) this.secondary).getValue()).testingId, printConfig.getId());
                    composer3.Q(-970460242);
                    boolean zChangedInstance3 = composer3.h(printConfig);
                    Object objRememberedValue6 = composer3.G();
                    if (zChangedInstance3 || objRememberedValue6 == R.l_2.a) {
                        // This action is keyed on printConfig alone. The holder taken from handler
                        // is captured when the action is first built.
                        objRememberedValue6 = new SetConfigAction(printConfig, (R.Y_2) this.handler, 0);
                        composer3.a0(objRememberedValue6);
                    }
                    s3.a_2 callback6 = (s3.a_2) objRememberedValue6;
                    composer3.p(false);
                    composer3.Q(-970458510);
                    OrderPaneViewModel orderPaneViewModel = (OrderPaneViewModel) this.source;
                    boolean zChangedInstance4 = composer3.h(orderPaneViewModel) | composer3.h(printConfig);
                    Object objRememberedValue7 = composer3.G();
                    if (zChangedInstance4 || objRememberedValue7 == R.l_2.a) {
                        // Print actions 0 and 1 are keyed on both the view model and the config.
                        objRememberedValue7 = new PrintConfigAction(orderPaneViewModel, printConfig, 0);
                        composer3.a0(objRememberedValue7);
                    }
                    s3.a_2 callback7 = (s3.a_2) objRememberedValue7;
                    composer3.p(false);
                    composer3.Q(-970456718);
                    boolean zChangedInstance5 = composer3.h(orderPaneViewModel) | composer3.h(printConfig);
                    Object objRememberedValue8 = composer3.G();
                    if (zChangedInstance5 || objRememberedValue8 == R.l_2.a) {
                        objRememberedValue8 = new PrintConfigAction(orderPaneViewModel, printConfig, 1);
                        composer3.a0(objRememberedValue8);
                    }
                    s3.a_2 callback8 = (s3.a_2) objRememberedValue8;
                    composer3.p(false);
                    composer3.Q(-970454671);
                    boolean zChangedInstance6 = composer3.h(printConfig);
                    Object objRememberedValue9 = composer3.G();
                    if (zChangedInstance6 || objRememberedValue9 == R.l_2.a) {
                        // This is the same action type as the first one, but built with state and
                        // mode 1.
                        objRememberedValue9 = new SetConfigAction(printConfig, (R.Y_2) this.state, 1);
                        composer3.a0(objRememberedValue9);
                    }
                    s3.a_2 callback9 = (s3.a_2) objRememberedValue9;
                    composer3.p(false);
                    PrintScreens.PrintConfigSummary(printConfig, zAreEqual4, callback6, callback7, callback8, callback9, composer3, 0);
                    composer3.p(false);
                }
                return f3.q_2.a;
            }
        }
    }
}
