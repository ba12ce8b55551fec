/*
 * DisplayPhase case carrying a PayDisplayPayload and the order items shown with it; equality and
 * hashing use both.
 */
package app.payment.display;

import com.jalvavex.catering.data.PayDisplayPayload;

import app.payment.display.DisplayPhase;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentState extends DisplayPhase {
   public final PayDisplayPayload payload;
   public final List orderItems;

   public PaymentState(PayDisplayPayload payload, List orderItems) {
      super();
      // Only the payload is null-checked; orderItems is stored as given.
      Intrinsics.checkNotNullParameter(payload, "payload");
      this.payload = payload;
      this.orderItems = orderItems;
   }

   @Override
   public final String toString() {
      return "Payment(payload=" + this.payload + ", orderItems=" + this.orderItems + ")";
   }

   @Override
   public final int hashCode() {
      // Payload hash times 31 plus the list hash, and list hashes depend on element order, so
      // equal items in another order usually hash differently.
      return this.orderItems.hashCode() + this.payload.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentState)) {
         return false;
      } else {
    	  PaymentState state = (PaymentState)other;
         if (!Intrinsics.areEqual(this.payload, state.payload)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.orderItems, state.orderItems);
         }
      }
   }
}
