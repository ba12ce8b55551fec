/*
 * Value object pairing an item name with a quantity, compared and hashed on both fields; name must
 * be non-null.
 */
package app.payment.display;

import kotlin.jvm.internal.Intrinsics;


public final class DisplayOrderItem {
   public final String name;
   public final int quantity;

   public DisplayOrderItem(String name, int quantity) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.quantity = quantity;
   }

   @Override
   public final String toString() {
      return "CustomerDisplayOrderItem(name=" + this.name + ", quantity=" + this.quantity + ")";
   }

   @Override
   public final int hashCode() {
      // Name hash times 31 plus quantity: name "A" (hash 65) with quantity 2 gives 65 × 31 + 2 =
      // 2017.
      return Integer.hashCode(this.quantity) + this.name.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayOrderItem)) {
         return false;
      } else {
         DisplayOrderItem item = (DisplayOrderItem)other;
         if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else {
            return this.quantity == item.quantity;
         }
      }
   }
}
