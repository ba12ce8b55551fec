/*
 * Defers one of two composable calls, picked by mode: Widgets.labeledSection for mode 0 or
 * AppHelpers.ReservationSeatDialog for mode 1. Each constructor fixes mode and stores its
 * arguments in shared Object and Function fields. invoke casts those fields back to the types its
 * branch needs, so a field's meaning depends on which constructor built the instance.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.catering.ui2.AppHelpers;
import widgets.Widgets;
import com.jalvavex.catering.data.ReservationRow;
import java.util.List;

// Composable lambda that passes its captured arguments to one of two composables, chosen by mode.
public final class ReservationLambda implements Function2 {
   public final int changedFlags;
   /**
    * Holds the reservation id as a Long in mode 1 and the Modifier in mode 0.
    */
   public final Object id;
   /**
    * Holds the table List in mode 1 and a String in mode 0, which becomes the third labeledSection
    * argument.
    */
   public final Object label;
   public final Function onDismiss;
   /**
    * Holds a Function0 in mode 1 and a Function2 in mode 0; onDismiss likewise holds a Function1
    * or a ComposableLambda, which mode 0 casts to Function3.
    */
   public final Function onSave;
   public final Object items;
   public final Object reservation;
   public final boolean enabled;

   public final int mode; // 0 = labelled section, 1 = reservation form

   // Constructor for the reservation form (mode 1)
   public ReservationLambda(final ReservationRow reservation, final List label, final List items, final Long id, final boolean enabled, final Function0 onSave, final Function1 onDismiss, final int changedFlags) {
      this.mode = 1;
      this.reservation = reservation;
      this.label = label;
      this.items = items;
      this.id = id;
      this.enabled = enabled;
      this.onSave = onSave;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   // Constructor for the labelled section (mode 0)
   public ReservationLambda(String reservation, Modifier modifier, String tables, boolean enabled, String items, Function2 onSave, ComposableLambda onDismiss, int changedFlags) {
      this.mode = 0;
      this.reservation = reservation;
      this.id = modifier;
      this.label = tables;
      this.enabled = enabled;
      this.items = items;
      this.onSave = onSave;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // Only the two constructors set mode, to 0 or 1, so the default branch serves mode 1.
      switch (mode) {
         case 0: {
            Composer composer = (Composer)object;
            ((Number)object2).intValue();
            // The incoming int is unboxed and discarded. The flags come only from the captured
            // changedFlags with bit 0 forced on, so 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            String text = (String) this.reservation;
            Modifier modifier = (Modifier) this.id;
            String accessibility = (String) this.label;
            boolean enabled = this.enabled;
            String method = (String) this.items;
            Function2 method2 = (Function2) this.onSave;
            Function3 viewModel = (Function3) this.onDismiss;
            Widgets.labeledSection(text, modifier, accessibility, enabled, method, method2, viewModel, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)object;
            ((Number)object2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Each cast here matches a parameter type of the mode-1 constructor, so it cannot fail
            // on an instance built by that constructor.
            ReservationRow reservation = (ReservationRow) this.reservation;
            List tables = (List) this.label;
            List items = (List) this.items;
            Long reservationId = (Long) this.id;
            // enabled is forwarded as the dialog's isNew flag.
            boolean isNew = this.enabled;
            Function0 loadAllData = (Function0) this.onSave;
            Function1 saveGroupState = (Function1) this.onDismiss;
            AppHelpers.ReservationSeatDialog(reservation, tables, items, reservationId, isNew, loadAllData, saveGroupState, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
