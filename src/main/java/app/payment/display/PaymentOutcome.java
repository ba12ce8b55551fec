/*
 * DisplayPhase case holding an outcome kind together with its amount and currency as strings,
 * compared and hashed on all three.
 */
package app.payment.display;

import app.payment.display.DisplayPhase;


import kotlin.jvm.internal.Intrinsics;

public final class PaymentOutcome extends DisplayPhase {
   public final OutcomeKind kind;
   public final String amount;
   public final String currency;

   public PaymentOutcome(OutcomeKind kind, String amount, String currency) {
      super();
      // Only amount and currency are null-checked; kind is stored as given.
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(currency, "currency");
      this.kind = kind;
      this.amount = amount;
      this.currency = currency;
   }

   @Override
   public final boolean equals(Object other) {
	      if (this == other) {
	         return true;
	      } else if (!(other instanceof PaymentOutcome)) {
	         return false;
	      } else {
	    	  PaymentOutcome outcome = (PaymentOutcome)other;
	         // kind is compared by reference, while the two strings compare by content.
	         if (this.kind != outcome.kind) {
	            return false;
	         } else if (!Intrinsics.areEqual(this.amount, outcome.amount)) {
	            return false;
	         } else {
	            return Intrinsics.areEqual(this.currency, outcome.currency);
	         }
	      }
	   }

	   @Override
	   public final int hashCode() {
	      // Equals (kind hash × 31 + amount hash) × 31 + currency hash.
	      return this.currency.hashCode() + (this.kind.hashCode() * 31 + this.amount.hashCode()) * 31;
	   }

	   @Override
	   public final String toString() {
	      StringBuilder builder = new StringBuilder();
	      builder.append("Outcome(kind=");
	      builder.append(this.kind);
	      builder.append(", ");
	      builder.append("amount");
	      builder.append("=");
	      builder.append(this.amount);
	      builder.append(", currency=");
	      builder.append(this.currency);
	      builder.append(")");
	      return builder.toString();
	   }
}
