/*
 * Builds one of four pane-state objects from an OrderDraft and an OrderUiState, and kind chooses
 * which: 0 for the cart pane, 1 for the dialog pane, 2 for the header pane and any other value for
 * the ordered-items pane. invoke is the Function3 entry point taking draft, state and
 * continuation. It makes a new instance of the same kind bound to that continuation, stores both
 * inputs on it and runs invokeSuspend at once with Unit.INSTANCE, leaving the receiving instance's
 * fields untouched. invokeSuspend never suspends; it reads the stored inputs and returns the pane
 * object directly.
 */
package app.catering.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import checkout.OrderDraft;

public final class StateMappingContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Inputs captured by invoke for invokeSuspend. Both must be set first, or invokeSuspend fails
     * when it dereferences them.
     */
    public OrderDraft draft;
    public OrderUiState uiState;
    // Selects which pane state this continuation builds.
    public final int kind;

    /**
     * arity is passed to SuspendLambda unchanged; invoke always supplies 3, matching its three
     * Function3 arguments.
     */
    public StateMappingContinuation(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object draftValue, Object stateValue, Object completionValue) {
        int kind = this.kind;
        OrderDraft draft = (OrderDraft) draftValue;
        OrderUiState uiState = (OrderUiState) stateValue;
        Continuation completion = (Continuation) completionValue;
        // The branches differ only in the kind given to the new instance. default maps any other
        // kind to 3, which invokeSuspend also handles in its default branch.
        switch (kind) {
            case 0:
                {
                    StateMappingContinuation continuation = new StateMappingContinuation(3, completion, 0);
                    continuation.draft = draft;
                    continuation.uiState = uiState;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    StateMappingContinuation continuation = new StateMappingContinuation(3, completion, 1);
                    continuation.draft = draft;
                    continuation.uiState = uiState;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    StateMappingContinuation continuation = new StateMappingContinuation(3, completion, 2);
                    continuation.draft = draft;
                    continuation.uiState = uiState;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    StateMappingContinuation continuation = new StateMappingContinuation(3, completion, 3);
                    continuation.draft = draft;
                    continuation.uiState = uiState;
                    return continuation.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    // invoke passes Unit.INSTANCE, so throwOnFailure returns normally. A failure
                    // result would be rethrown before any pane is built.
                    ResultKt.throwOnFailure(result);
                    OrderDraft draft = this.draft;
                    OrderUiState uiState = this.uiState;
                    return new OrderCartPaneState(draft.cart, draft.tableNote, draft.tableNoteTags, draft.cartTotal,
                            uiState.submitting, uiState.submittingHold);
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    OrderDraft draft = this.draft;
                    OrderUiState uiState = this.uiState;
                    return new OrderDialogPaneState(uiState.remarkLabels, uiState.savingTableRemark,
                            uiState.savingMember, uiState.savingLineEdit, draft.sessionId, draft.member,
                            draft.guestName, draft.guestPhone, draft.cart);
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    OrderDraft draft = this.draft;
                    OrderUiState uiState = this.uiState;
                    // The sixth argument is true exactly when the draft has at least one line, for
                    // example false for a draft whose lines list is empty.
                    return new OrderHeaderPaneState(draft.sessionId, draft.zoneName, draft.tableName, draft.guestCount,
                            draft.member, !draft.lines.isEmpty(), uiState.printing);
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    OrderDraft draft = this.draft;
                    OrderUiState uiState = this.uiState;
                    // Of the four panes this one takes the most inputs. It uses the draft's lines
                    // and total plus uiState's timing, categories, mode flag, the firing, urgent
                    // and void markers, and the scroll-to-top nonce.
                    return new OrderOrderedPaneState(draft.lines, draft.orderTotal, uiState.timing,
                            uiState.categories, uiState.westernModeEnabled, uiState.firingAll,
                            uiState.firingNextCourse, uiState.firingLineId, uiState.urgentLineId, uiState.voidLineId,
                            uiState.orderedListScrollToTopNonce);
                }
        }
    }
}
