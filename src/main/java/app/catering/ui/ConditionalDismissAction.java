/*
 * Click action that runs the wrapped callback only when neither flag is set. For example, isActive
 * false and isLoading false runs it, while either flag being true makes the click a no-op.
 */
package app.catering.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalDismissAction implements Function0 {
   public final Function0 action;
   public final boolean isActive;
   public final boolean isLoading;

   public ConditionalDismissAction(boolean isActive, boolean isLoading, Function0 action) {
      super();
      this.isActive = isActive;
      this.isLoading = isLoading;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      if (!this.isActive && !this.isLoading) {
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
