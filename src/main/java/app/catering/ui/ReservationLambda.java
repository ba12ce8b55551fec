package app.catering.ui;

import app.catering.components.ReservationForms;
import app.catering.resources.StringResources;
import com.jalvavex.catering.data.ReservationRow;
import java.util.List;

// Composable lambda that passes its captured arguments to one of two composables, chosen by mode.
public final class ReservationLambda implements s3.e_2 {
   /**
    * Fields are shared across modes and typed loosely. Each constructor stores its arguments in
    * the slots that the matching case of invoke casts back, so one side cannot change without the
    * other.
    */
   public final int changedFlags;
   public final Object id;
   public final Object label;
   public final f3.c_2 onDismiss;
   public final f3.c_2 onSave;
   public final Object items;
   public final Object reservation;
   public final boolean enabled;

   public final int mode; // 0 = labelled section, 1 = reservation form

   // Constructor for the reservation form (mode 1)
   public ReservationLambda(final ReservationRow reservation, final List label, final List items, final Long id, final boolean enabled, final s3.a_2 onSave, final s3.c_2 onDismiss, final int changedFlags) {
      // Here label holds the table list and enabled the new-reservation flag, which is the layout
      // the default case reads.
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
   public ReservationLambda(String reservation, d0.q_2 modifier, String tables, boolean enabled, String items, s3.e_2 onSave, Z.c_2 onDismiss, int changedFlags) {
      // In this mode id holds the modifier, label the accessibility text and items the method
      // string, which is the layout case 0 casts back.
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
      switch (mode) {
         case 0: {
            R.p_2 composer = (R.p_2)object;
            ((Number)object2).intValue();
            // The incoming int is unboxed and discarded. The flags come only from the captured
            // changedFlags with bit 0 forced on, so 6 becomes 7 before R.d_2.X.
            int flags = R.d_2.X(changedFlags | 1);
            String text = (String) this.reservation;
            d0.q_2 modifier = (d0.q_2) this.id;
            String accessibility = (String) this.label;
            boolean enabled = this.enabled;
            String method = (String) this.items;
            s3.e_2 method2 = (s3.e_2) this.onSave;
            Z.c_2 viewModel = (Z.c_2) this.onDismiss;
            StringResources.labeledSection(text, modifier, accessibility, enabled, method, method2, viewModel, composer, flags);
            return f3.q_2.a;
         }
         // Every non-zero mode lands here.
         default: {
            R.p_2 composer = (R.p_2)object;
            ((Number)object2).intValue();
            int flags = R.d_2.X(changedFlags | 1);
            ReservationRow reservation = (ReservationRow) this.reservation;
            List tables = (List) this.label;
            List items = (List) this.items;
            Long reservationId = (Long) this.id;
            boolean isNew = this.enabled;
            s3.a_2 loadAllData = (s3.a_2) this.onSave;
            s3.c_2 saveGroupState = (s3.c_2) this.onDismiss;
            ReservationForms.reservationForm(reservation, tables, items, reservationId, isNew, loadAllData, saveGroupState, composer, flags);
            return f3.q_2.a;
         }
      }
   }
}
