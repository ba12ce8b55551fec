/*
 * Click handler whose variant picks one of three actions, each of which first closes a dialog by
 * writing dialogState. Variant 0 stores the chosen CurrencyOption in the extra state. Variant 1
 * starts a TableClearer coroutine in the view model's scope. Any other variant clears both states
 * and then calls subject.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.jalvavex.catering.data.CurrencyOption;

import kotlinx.coroutines.flow.StateFlow;
import checkout.OrderDraft;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.TableClearer;

public final class CurrencySelectAction implements Function0 {
   public final int variant;
   public final Object subject;
   public final Object extra;
   public final MutableState dialogState;

   /**
    * This constructor always sets variant 1, where extra must be the onDone callback.
    */
   public CurrencySelectAction(MenuViewModel subject, Function0 extra, MutableState dialogState) {
      this.variant = 1;
      this.subject = subject;
      this.extra = extra;
      this.dialogState = dialogState;
   }

   public CurrencySelectAction(Object subject, MutableState dialogState, MutableState extra, int variant) {
      this.variant = variant;
      this.subject = subject;
      this.dialogState = dialogState;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.dialogState.setValue(false);
            ((MutableState) this.extra).setValue((CurrencyOption) this.subject);
            return Unit.INSTANCE;
         case 1:
            this.dialogState.setValue(false);
            MenuViewModel viewModel = (MenuViewModel) this.subject;
            Function0 onDone = (Function0) this.extra;
            Intrinsics.checkNotNullParameter(onDone, "onDone");
            // The session id is read when the click happens, so the coroutine gets the draft that
            // is current at that moment rather than at construction.
            long draftId = ((OrderDraft) viewModel.store.draftState.getValue()).sessionId;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TableClearer(viewModel, draftId, onDone, null));
            return Unit.INSTANCE;
         default:
            // Both dialogState and extra are set to null before subject runs, so the callback
            // already observes both as null.
            this.dialogState.setValue(null);
            ((MutableState) this.extra).setValue(null);
            ((Function0) this.subject).invoke();
            return Unit.INSTANCE;
      }
   }
}
