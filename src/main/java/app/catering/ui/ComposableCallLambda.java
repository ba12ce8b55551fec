/*
 * Defers one composable call until the composer invokes it with a composer and an Integer. invoke
 * switches on mode, casts the stored value to the type the chosen composable expects, sets bit 0
 * of the captured changedFlags, and passes enabled, the composer and those flags along. Both
 * constructors fill the same four fields, so the choice between them only decides the static type
 * of value.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;
import com.jalvavex.catering.data.MemberSnapshot;

// Composable lambda that calls one of several composables, chosen by mode.
public final class ComposableCallLambda implements Function2 {
   /**
    * Flags handed to the chosen composable after bit 0 is set; the incoming Integer never
    * contributes to them.
    */
   public final int changedFlags;
   public final boolean enabled;
   public final Object value;

   /**
    * mode must pair with the type of value: 0 a String title, 1 an Function0, 2 a MemberSnapshot,
    * anything else an Function1. A wrong pairing throws ClassCastException.
    */
   public final int mode; // selects the composable to call

   // Constructor taking the value to render.
   public ComposableCallLambda(final Object value, final boolean enabled, final int changedFlags, final int mode) {
      this.mode = mode;
      this.value = value;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   // Constructor taking a function value.
   public ComposableCallLambda(boolean enabled, Function value, int changedFlags, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.value = value;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      int mode = this.mode;
      Composer composer = (Composer)object;
      Integer n = (Integer)object2;
      switch (mode) {
         case 0: {
            n.intValue();
            // For example, captured flags of 4 become 5 before
            // RecomposeScopeImplKt.updateChangedFlags; every branch derives its flags this way.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            String text = (String) this.value;
            Widgets.StatusBadge(text, enabled, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            // The incoming Integer is only checked: a null one throws NullPointerException here,
            // and its value is discarded.
            n.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            Function0 list = (Function0) this.value;
            RegionalSettingsDialog.RegionalSettingsDialog(enabled, list, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            n.getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            MemberSnapshot memberSnapshot = (MemberSnapshot) this.value;
            MemberCard.renderMember(memberSnapshot, enabled, composer, flags);
            return Unit.INSTANCE;
         }
         // Every mode other than 0, 1 and 2 lands here, including negative ones.
         default: {
            n.intValue();
            int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            Function1 stringCallback = (Function1) this.value;
            Widgets.ToggleSwitch(enabled, stringCallback, composer, flags2);
            return Unit.INSTANCE;
         }
      }
   }
}
