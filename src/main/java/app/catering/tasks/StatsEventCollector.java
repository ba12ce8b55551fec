/*
 * Flow collector that reacts to values from one of four flows, chosen by kind, by updating or
 * refreshing a MenuViewModel. Kinds 0 and 1 take a Boolean and write it into one field of the view
 * model's uiState through a compare-and-set loop. Kind 2 takes a ShopEvent and calls
 * refreshStatistics(true) when the event concerns the open session. Any other kind ignores the
 * value and refreshes at most every 30 seconds while a session is open. Every branch returns
 * Unit.INSTANCE without suspending.
 */
package app.catering.tasks;

import com.jalvavex.catering.data.ShopEvent;

import com.google.gson.JsonElement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import checkout.OrderDraft;

public final class StatsEventCollector implements FlowCollector {
    // Selects which of the view model's flows this collector handles.
    public final int kind;
    /**
     * Every branch uses this view model's uiState, store.draftState, lastSnapshotTime or
     * refreshStatistics.
     */
    public final MenuViewModel viewModel;

    public StatsEventCollector(MenuViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // Unboxing a null value would throw NullPointerException, so this flow must
                    // emit non-null Booleans.
                    boolean booleanValue = (Boolean) value;
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object current;
                    OrderUiState updated;
                    // Repeats with a freshly read value until uiState.compareAndSet(current, updated) returns
                    // true, so updated is always derived from the latest current.
                    do {
                        current = uiState.getValue();
                        // Mask 31457279 is 2^25 - 1 with bits 0 and 21 cleared. Bit 21 matches the
                        // 22nd value argument, booleanValue, so that is the field this branch
                        // replaces.
                        updated = OrderUiState.copy((OrderUiState) current, false, false, null, null, null, 0L, 0, null,
                                null, false, false, false, 0L, 0L, 0L, false, false, false, false, null, booleanValue,
                                false, false, 0, 31457279);
                    } while (!uiState.compareAndSet(current, updated));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) value;
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object current;
                    OrderUiState updated;
                    do {
                        current = uiState.getValue();
                        // Same loop as kind 0, but mask 25165823 is 2^25 - 1 with bits 0 and 23
                        // cleared, and bit 23 matches booleanValue in 24th position.
                        updated = OrderUiState.copy((OrderUiState) current, false, false, null, null, null, 0L, 0, null,
                                null, false, false, false, 0L, 0L, 0L, false, false, false, false, null, false, false,
                                booleanValue, 0, 25165823);
                    } while (!uiState.compareAndSet(current, updated));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ShopEvent event = (ShopEvent) value;
                    MenuViewModel viewModel = this.viewModel;
                    // Reads the currently open session. A value of 0 or below means none is open,
                    // and the event is then ignored.
                    long sessionId = ((OrderDraft) ((StateFlow) viewModel.store.draftState).getValue()).sessionId;
                    String type = event.getType();
                    // Prefix checks are case-sensitive and checkout.completed must match exactly,
                    // so order.created passes while Order.created and checkout.started do not.
                    if ((StringsKt.startsWith(type, "order.", false) || StringsKt.startsWith(type, "kitchen.", false)
                            || StringsKt.startsWith(type, "session.", false) || type.equals("checkout.completed"))
                            && sessionId > 0L) {
                        JsonElement data = event.getData();
                        JsonElement sessionField;
                        Long eventSessionId;
                        // data must be a JSON object, or getAsJsonObject throws. A missing
                        // session_id field leaves eventSessionId null.
                        if (data != null && (sessionField = data.getAsJsonObject().get("session_id")) != null) {
                            eventSessionId = sessionField.getAsLong();
                        } else {
                            eventSessionId = null;
                        }
                        // Events without a session id apply to every open session.
                        if (eventSessionId == null || eventSessionId.longValue() == sessionId) {
                            // With session 42 open, an event carrying session_id 42 or none
                            // refreshes, while one carrying session_id 7 is skipped.
                            viewModel.refreshStatistics(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MenuViewModel viewModel = this.viewModel;
                    // The emitted value is ignored. The branch acts only while a session is open,
                    // and otherwise leaves lastSnapshotTime unchanged.
                    if (((OrderDraft) ((StateFlow) viewModel.store.draftState).getValue()).sessionId > 0L) {
                        long now = System.currentTimeMillis();
                        // Refresh at most once every 30 seconds.
                        if (now - viewModel.lastSnapshotTime >= 30000L) {
                            // Storing now before refreshing starts the next window. With
                            // lastSnapshotTime 100000, a tick at 125000 is skipped, and one at
                            // 130000 refreshes and stores 130000.
                            viewModel.lastSnapshotTime = now;
                            viewModel.refreshStatistics(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
