package app.payment.display;

import app.catering.tasks.InventoryUiState;
import app.catering.tasks.TablesUiState;
import app.catering.ui.Keyboard;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.OrderScreensKt;
import app.scale.ComponentSize;
import app.scale.ModeSelectorKt;
import app.session.ui.SessionUi;
import app.ui.screen.ScreenUtilsKt;

import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.PayDisplayPayload;
import com.jalvavex.catering.data.SessionPaymentInfo;

import fill.FillKt;

import functions.BiCallback;
import functions.Callback;
import functions.StringCallback;

import graphics.IconImage;

import java.util.List;

import kitchen.KitchenProgress;

import layout.UiModifier;

import runtime.ComposeFlags;
import runtime.UiComposer;

import values.UnitValue;

// Re-invokes one of several composables with its captured arguments; kind selects which.
public final class DisplayLambda implements BiCallback {
   /**
    * Must match the constructor used. Each case casts first, second and third to the types its
    * composable expects.
    */
   public final int kind;
   public final Object second;
   public final Object third;
   public final Object first;
   public final int changed;

   /**
    * The only constructor that fixes kind at 6. detail goes to second, paymentInfo to third and
    * label to first, as case 6 reads them.
    */
   public DisplayLambda(CompletedSessionDetail detail, SessionPaymentInfo paymentInfo, String label, int changed) {
      this.kind = 6;
      this.second = detail;
      this.third = paymentInfo;
      this.first = label;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A kind that does not match the captured argument types fails at the cast with
      // ClassCastException.
      int kind = this.kind;
      UiComposer composer = (UiComposer)composerArg;
      Integer integer = (Integer)changedArg;
      switch(kind) {
      case 0: {
         // The result is unused. Unboxing throws on a null changedArg, so callers must pass a
         // value.
         integer.intValue();
         // Every case passes changed with bit 0 set through updateChanged. Only the callee and the
         // casts differ.
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         PaymentDisplayKt.paymentPhaseScreen((String)this.first, (ScreenUtilsKt)this.second, (List)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 1: {
         integer.intValue();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         PaymentDisplayKt.paymentDetails((String)this.first, (PayDisplayPayload)this.second, (List)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 2: {
         integer.intValue();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         Keyboard.DrawKeyboard((Callback)this.first, (StringCallback)this.second, (Callback)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 3: {
         integer.getClass();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         // Case 3 reads its list from third and its callback and modifier from first and second,
         // matching the four-argument constructor.
         StringCallback onSelect = (StringCallback)this.first;
         UiModifier modifier = (UiModifier)this.second;
         AppHelpers.OrderListContent((List)this.third, onSelect, modifier, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 4: {
         integer.intValue();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         FillKt.InventoryPanel((InventoryUiState)this.first, (Callback)this.second, (Callback)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 5: {
         integer.getClass();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         OrderScreensKt.renderKitchenProgress((KitchenProgress)this.first, (OrderLine)this.second, (UiModifier)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 6: {
         integer.intValue();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         SessionUi.SessionInfoSection((CompletedSessionDetail)this.second, (SessionPaymentInfo)this.third, (String)this.first, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 7: {
         integer.intValue();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         SessionUi.OrderLineRow((OrderLine)this.second, (String)this.first, (String)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 8: {
         integer.getClass();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         SessionUi.IconLabel((IconImage)this.second, (String)this.first, (UiModifier)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 9: {
         integer.intValue();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         AppHelpers.StatusFilterRow((TablesUiState)this.first, (StringCallback)this.second, (StringCallback)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      case 10: {
         integer.intValue();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         AppHelpers.IconLabelButton((IconImage)this.second, (String)this.first, (Callback)this.third, composer, flags);
         return UnitValue.INSTANCE;
      }
      // Every kind above 10 lands here and reads first as a ComponentSize.
      default: {
         integer.getClass();
         int flags = ComposeFlags.updateChanged(this.changed | 1);
         StringCallback onSelect = (StringCallback)this.second;
         UiModifier modifier = (UiModifier)this.third;
         ModeSelectorKt.ModeSelector((ComponentSize)this.first, onSelect, modifier, composer, flags);
         return UnitValue.INSTANCE;
      }
      }
   }

   /**
    * Generic form where each argument goes to the field of the same name. The caller must pass a
    * kind whose case casts them correctly.
    */
   public DisplayLambda(Object first, Object second, Object third, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Same as the generic form with first and second given in swapped order. Cases 7, 8 and 10 read
    * the string from first.
    */
   public DisplayLambda(Object second, String first, Object third, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fixes kind at 3. items goes to third, onSelect to first and modifier to second, as case 3
    * reads them.
    */
   public DisplayLambda(List items, StringCallback onSelect, UiModifier modifier, int changed) {
      this.kind = 3;
      this.third = items;
      this.first = onSelect;
      this.second = modifier;
      this.changed = changed;
   }
}
