/*
 * Captures the arguments of one PayDisplayDialog call so the composer can replay that exact call
 * when its restart scope is invalidated.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.PayDisplayPayload;

import widgets.Widgets;

/**
 * Restart body that calls PayDisplayDialog again with the captured arguments. Both variants do the same
 * thing.
 */
public final class PayDisplayLambda implements Function2 {
   public final int variant;
   public final boolean primaryFlag;
   public final PayDisplayPayload payload;
   public final boolean secondaryFlag;
   public final Function0 onAction;
   /**
    * Holds the changed bitmask of the original call; every restart reuses it in place of the value
    * the composer passes in.
    */
   public final int changedFlags;

   public PayDisplayLambda(boolean primaryFlag, PayDisplayPayload payload, boolean secondaryFlag, Function0 onAction, int changedFlags, int variant) {
      this.variant = variant;
      this.primaryFlag = primaryFlag;
      this.payload = payload;
      this.secondaryFlag = secondaryFlag;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            // The composer argument is cast, while the incoming changed argument is only unboxed
            // and then discarded, since the flags come from changedFlags.
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // OR-ing in bit 1 forces PayDisplayDialog to recompose instead of skipping on the restart.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            // Arguments are passed in the captured order. For example, changedFlags 6 becomes 7
            // before updateChangedFlags normalizes it.
            Widgets.PayDisplayDialog(this.primaryFlag, this.payload, this.secondaryFlag, this.onAction, composer, flags);
            return Unit.INSTANCE;
         }
         // Identical to variant 0, so any variant number other than 0 replays the same dialog
         // call.
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            Widgets.PayDisplayDialog(this.primaryFlag, this.payload, this.secondaryFlag, this.onAction, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
