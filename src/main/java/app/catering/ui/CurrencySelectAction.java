package app.catering.ui;

import com.jalvavex.catering.data.CurrencyOption;

import async.CoroutineUtils;
import base.Unit;
import checks.CheckKt;
import flows.FlowValue;
import flows.FlowWrapper;
import functions.Callback;
import model.OrderDraft;
import runtime.MutableStateHolder;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.TableClearer;

/**
 * Click action with three behaviours. Variant 0 picks a currency, variant 1 clears the table of
 * the current draft, and any other variant resets two states before calling back.
 */
public final class CurrencySelectAction implements Callback {
   public final int variant;
   public final Object subject;
   public final Object extra;
   public final MutableStateHolder dialogState;

   /**
    * This constructor always sets variant 1.
    */
   public CurrencySelectAction(MenuViewModel subject, Callback extra, MutableStateHolder dialogState) {
      this.variant = 1;
      this.subject = subject;
      this.extra = extra;
      this.dialogState = dialogState;
   }

   public CurrencySelectAction(Object subject, MutableStateHolder dialogState, MutableStateHolder extra, int variant) {
      this.variant = variant;
      this.subject = subject;
      this.dialogState = dialogState;
      this.extra = extra;
   }

   @Override
   public final Object run() {
      switch (this.variant) {
         case 0:
            // The dialog is closed before the chosen option is stored in the extra state.
            this.dialogState.setValue(false);
            ((MutableStateHolder) this.extra).setValue((CurrencyOption) this.subject);
            return Unit.instance;
         case 1:
            this.dialogState.setValue(false);
            MenuViewModel viewModel = (MenuViewModel) this.subject;
            Callback onDone = (Callback) this.extra;
            CheckKt.checkParameter(onDone, "onDone");
            // The draft id is read at click time from the draft flow's current value, not when
            // this action was built.
            long draftId = ((OrderDraft) ((FlowValue) ((FlowWrapper) viewModel.orderStore.draftFlow).source).getValue()).id;
            // The clear runs in the view model's scope. onDone is handed to the clearer instead of
            // being called here.
            CoroutineUtils.launch(androidx.lifecycle.K.i(viewModel), null, null, new TableClearer(viewModel, draftId, onDone, null), 3);
            return Unit.instance;
         default:
            // Both states are reset to null before the callback runs, so the callback sees them
            // cleared.
            this.dialogState.setValue(null);
            ((MutableStateHolder) this.extra).setValue(null);
            ((Callback) this.subject).run();
            return Unit.instance;
      }
   }
}
