/*
 * Packs the arguments of one composable call into three untyped slots, and invoke(composer,
 * changed) replays that call. The constructor used decides which slot holds which argument, and
 * kind decides the target; invoke casts the slots back and passes the stored flags rather than the
 * ones it receives. Every branch returns Unit. A slot whose runtime type doesn't fit the chosen
 * kind fails with ClassCastException when the lambda runs, not when it is built.
 */
package app.payment.display;

import app.catering.tasks.InventoryUiState;
import app.catering.tasks.TablesUiState;
import app.catering.ui.Keyboard;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.OrderScreensKt;
import app.scale.ComponentSize;
import app.scale.ModeSelectorKt;
import app.session.ui.SessionUiKt;
import app.payment.display.DisplayPhase;

import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.PayDisplayPayload;
import com.jalvavex.catering.data.SessionPaymentInfo;

import widgets.Widgets;



import java.util.List;

import com.jalvavex.catering.data.KitchenTimingConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;




// Re-invokes one of several composables with its captured arguments; kind selects which.
public final class DisplayLambda implements Function2 {
   /**
    * Values 0 to 10 pick a case below; any other value falls through to the ModeSelector call.
    */
   public final int kind;
   public final Object second;
   public final Object third;
   public final Object first;
   /**
    * Flags of the original call; each replay sets their lowest bit and runs them through
    * updateChangedFlags.
    */
   public final int changed;

   /**
    * Always kind 6: the label goes to first and the detail and payment info to second and third,
    * the order case 6 reads them back in.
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
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      Integer integer = (Integer)changedArg;
      switch(kind) {
      case 0: {
         // Unboxing only requires the incoming argument to be non-null; its value is ignored in
         // favour of the stored flags.
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         PaymentDisplayKt.paymentPhaseScreen((String)this.first, (DisplayPhase)this.second, (List)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         PaymentDisplayKt.paymentDetails((String)this.first, (PayDisplayPayload)this.second, (List)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         Keyboard.DrawKeyboard((Function0)this.first, (Function1)this.second, (Function0)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         // Kinds 3, 5, 8 and the default branch call getClass() instead, with the same non-null
         // requirement.
         integer.getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         Function1 onSelect = (Function1)this.first;
         Modifier modifier = (Modifier)this.second;
         AppHelpers.OrderListContent((List)this.third, onSelect, modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 4: {
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         Widgets.InventoryPager((InventoryUiState)this.first, (Function0)this.second, (Function0)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 5: {
         integer.getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         OrderScreensKt.renderKitchenProgress((KitchenTimingConfig)this.first, (OrderLine)this.second, (Modifier)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 6: {
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         SessionUiKt.SessionInfoSection((CompletedSessionDetail)this.second, (SessionPaymentInfo)this.third, (String)this.first, composer, flags);
         return Unit.INSTANCE;
      }
      case 7: {
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         SessionUiKt.OrderLineRow((OrderLine)this.second, (String)this.first, (String)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 8: {
         integer.getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         SessionUiKt.IconLabel((ImageVector)this.second, (String)this.first, (Modifier)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 9: {
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         AppHelpers.StatusFilterRow((TablesUiState)this.first, (Function1)this.second, (Function1)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      case 10: {
         integer.intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         AppHelpers.IconLabelButton((ImageVector)this.second, (String)this.first, (Function0)this.third, composer, flags);
         return Unit.INSTANCE;
      }
      // Reached for kind 11 or any value outside 0 to 10; first must be the size, second the
      // callback and third the modifier.
      default: {
         integer.getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         Function1 onSelect = (Function1)this.second;
         Modifier modifier = (Modifier)this.third;
         ModeSelectorKt.ModeSelector((ComponentSize)this.first, onSelect, modifier, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Positional: each argument goes to the slot of the same name, so callers order them as the
    * case for kind reads them, e.g. kind 4 takes (state, callback, callback).
    */
   public DisplayLambda(Object first, Object second, Object third, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fits kinds that read their string from first but take it as second argument: new
    * DisplayLambda(icon, "Pay", onClick, 0, 10) stores icon in second and "Pay" in first, and case
    * 10 calls IconLabelButton(icon, "Pay", onClick).
    */
   public DisplayLambda(Object second, String first, Object third, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Always kind 3; the list goes to third, the callback to first and the modifier to second,
    * matching the reads in case 3.
    */
   public DisplayLambda(List items, Function1 onSelect, Modifier modifier, int changed) {
      this.kind = 3;
      this.third = items;
      this.first = onSelect;
      this.second = modifier;
      this.changed = changed;
   }
}
