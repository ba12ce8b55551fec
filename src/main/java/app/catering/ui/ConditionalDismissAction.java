package app.catering.ui;

import base.Unit;
import functions.Callback;

/**
 * Runs the wrapped action only when the dialog is neither active nor loading.
 */
public final class ConditionalDismissAction implements Callback {
   public final Callback action;
   public final boolean isActive;
   public final boolean isLoading;

   public ConditionalDismissAction(boolean isActive, boolean isLoading, Callback action) {
      super();
      this.isActive = isActive;
      this.isLoading = isLoading;
      this.action = action;
   }

   @Override
   public final Object run() {
      // Either flag being true turns the click into a no-op.
      if (!this.isActive && !this.isLoading) {
         this.action.run();
      }

      return Unit.instance;
   }
}
