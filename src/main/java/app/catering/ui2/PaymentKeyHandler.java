/*
 * Maps checkout keypad keys and buttons onto CheckoutViewModel. The actions are: choose the tip or
 * deposit field, print a pre-bill in a coroutine, show a placeholder toast, clear single uiState
 * fields, carry a failed scan-pay message into the error, clear all, clear the field, and
 * backspace. Each uiState edit builds a new CheckoutUiState with copy$default inside a
 * compareAndSet loop. In the last argument, a set bit keeps that field's current value and a clear
 * bit takes the argument passed in that position.
 */
package app.catering.ui2;

import checkout.OrderDraft;
import app.catering.tasks.ActiveField;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.PrintPreBillAction;
import app.catering.tasks.ScanPayDialogState;
import app.catering.tasks.ScanPayPhase;
import com.jalvavex.catering.data.AppLocaleRepositoryKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.jalvavex.catering.R;

/**
 * One handler for several checkout keys and buttons. The action id is fixed at construction and
 * picks the behaviour, and every branch returns Unit.INSTANCE.
 */
public final class PaymentKeyHandler implements Function0 {
    public final int action;

    public final CheckoutViewModel viewModel;

    public PaymentKeyHandler(CheckoutViewModel vm, int actionId) {
        this.action = actionId;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ActiveField activeField = ActiveField.TIP;
                // Makes the tip the field that keypad input goes to.
                this.viewModel.setActiveField(activeField);
                return Unit.INSTANCE;
            case 1:
                CheckoutViewModel vm = this.viewModel;
                // The draft is read once, at the press, and that same reference is handed to
                // PrintPreBillAction inside the launched coroutine.
                OrderDraft draft = (OrderDraft) ((StateFlow) vm.checkoutSession.draftState).getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PrintPreBillAction(draft, vm).run(c));
                return Unit.INSTANCE;
            case 2:
                Object[] formatArgs = new Object[0];
                CheckoutViewModel vm2 = this.viewModel;
                vm2.showToast(AppLocaleRepositoryKt.localizedString(vm2.app, R.string.todo_coming_soon, formatArgs));
                return Unit.INSTANCE;
            case 3:
                // Retry until the state update is applied atomically
                CheckoutViewModel vm3 = this.viewModel;
                MutableStateFlow flowHolder3;
                Object oldValue3;
                Object newValue3;
                do {
                    flowHolder3 = vm3.uiState;
                    oldValue3 = flowHolder3.getValue();
                    // 0x3FFFFFDF clears only bit 5, so only the null passed at position 5 is
                    // applied. Every other field keeps its current value.
                    newValue3 = CheckoutUiState.copy$default((CheckoutUiState)oldValue3, false, false, false, false, null, null, null, null, null, null, null, null, 0.0, 0.0, null, null, null, null, null, false, 0.0, 0.0, false, null, null, null, false, null, false, 0x3FFFFFDF);
                } while(!flowHolder3.compareAndSet(oldValue3, newValue3));
                return Unit.INSTANCE;
            case 4:
                CheckoutViewModel vm4 = this.viewModel;
                MutableStateFlow flow;
                Object oldValue2;
                Object newValue2;
                do {
                    flow = vm4.uiState;
                    oldValue2 = flow.getValue();
                    // 0x3FFFFFEF clears only bit 4, the position case 5 uses for the error. So
                    // this sets that field to null and leaves the rest as they are.
                    newValue2 = CheckoutUiState.copy$default((CheckoutUiState)oldValue2, false, false, false, false, null, null, null, null, null, null, null, null, 0.0, 0.0, null, null, null, null, null, false, 0.0, 0.0, false, null, null, null, false, null, false, 0x3FFFFFEF);
                } while ((!flow.compareAndSet(oldValue2, newValue2)));
                return Unit.INSTANCE;
            case 5:
                // Carry the message of a failed scan-pay dialog over into the error field
                CheckoutViewModel vm5 = this.viewModel;
                MutableStateFlow openingHolder = vm5.uiState;
                // When scanPayDialog is null or its phase is not FAILED, openingError stays null
                // and the current error is kept.
                ScanPayDialogState scanPayDialog = ((CheckoutUiState)openingHolder.getValue()).scanPayDialog;
                String openingError = null;
                if ((scanPayDialog != null ? scanPayDialog.phase : null) == ScanPayPhase.FAILED) {
                    // The state is read a second time here, and the null check covers a dialog
                    // that was removed between the two reads.
                    ScanPayDialogState failedDialog = ((CheckoutUiState)openingHolder.getValue()).scanPayDialog;
                    if (failedDialog != null) {
                        openingError = failedDialog.message;
                    }
                }
                // openingError is computed once, before the loop. Each retry reads current again,
                // so a concurrent write only causes another attempt, and the current error is
                // taken from the newest state.
                while (true) {
                    CheckoutUiState current = (CheckoutUiState)openingHolder.getValue();
                    // 0x39FFFFEF clears bits 4, 25 and 26. Only the error, the null at position 25
                    // and the false at position 26 are applied, and every other position keeps its
                    // current value.
                    if (openingHolder.compareAndSet(current, CheckoutUiState.copy$default(current, false, false, false, false, openingError == null ? current.error : openingError, null, null, null, null, null, null, null, 0.0, 0.0, null, null, null, null, null, false, 0.0, 0.0, false, null, "", null, false, null, false, 0x39FFFFEF))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                ((CheckoutViewModel)this.viewModel).clearAll();
                return Unit.INSTANCE;
            case 7:
                ActiveField depositField = ActiveField.DEPOSIT;
                // Makes the deposit the field that keypad input goes to.
                this.viewModel.setActiveField(depositField);
                return Unit.INSTANCE;
            case 8:
                // Clear field
                ((CheckoutViewModel)this.viewModel).clearField();
                return Unit.INSTANCE;
            // Every id above 8, and any negative id, is treated as backspace.
            default:
                // Backspace or replace field value depending on input state
                CheckoutViewModel viewModel = this.viewModel;

                // While fieldInputFresh is set, backspace changes nothing.
                if (((CheckoutUiState)viewModel.uiState.getValue()).fieldInputFresh) {
                    return Unit.INSTANCE;
                }

                String fieldValue = viewModel.getDisplay();
                // "12.5" becomes "12.", while "7" or an empty display clears the whole field.
                if (fieldValue.length() <= 1) {
                    ((CheckoutViewModel)viewModel).clearField();
                } else {
                    String UPDATE = StringsKt.dropLast(fieldValue, 1);
                    viewModel.setDisplay(UPDATE);
                }
                return Unit.INSTANCE;
        }
    }
}
