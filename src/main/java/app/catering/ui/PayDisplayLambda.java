package app.catering.ui;

import com.jalvavex.catering.data.PayDisplayPayload;

import base.Unit;
import functions.Callback;
import functions.ComposableContent;
import payment.PayDisplayScreens;
import runtime.Composer;
import runtime.Updater;

/**
 * Restart body that calls payDisplay again with the captured arguments. Both variants do the same
 * thing.
 */
public final class PayDisplayLambda implements ComposableContent {
   public final int variant;
   public final boolean primaryFlag;
   public final PayDisplayPayload payload;
   public final boolean secondaryFlag;
   public final Callback onAction;
   public final int changedFlags;

   public PayDisplayLambda(boolean primaryFlag, PayDisplayPayload payload, boolean secondaryFlag, Callback onAction, int changedFlags, int variant) {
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
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // OR-ing in bit 1 forces payDisplay to recompose instead of skipping on the restart.
            int flags = Updater.updateChangedFlags(this.changedFlags | 1);
            PayDisplayScreens.payDisplay(this.primaryFlag, this.payload, this.secondaryFlag, this.onAction, composer, flags);
            return Unit.instance;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int flags = Updater.updateChangedFlags(this.changedFlags | 1);
            PayDisplayScreens.payDisplay(this.primaryFlag, this.payload, this.secondaryFlag, this.onAction, composer, flags);
            return Unit.instance;
         }
      }
   }
}
