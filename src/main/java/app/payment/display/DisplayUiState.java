/*
 * Immutable holder of a shop name, a DisplayPhase and a list of banner URLs, all required
 * non-null. Equality and hashing cover all three fields, so states built from equal parts compare
 * equal.
 */
package app.payment.display;

import app.payment.display.DisplayPhase;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayUiState {
   public final String shopName;
   public final DisplayPhase phase;
   public final List bannerUrls;

   /**
    * Parameter order is phase, shopName, bannerUrls, unlike the field order and the copy$default
    * order.
    */
   public DisplayUiState(DisplayPhase phase, String shopName, List bannerUrls) {
      super();
      Intrinsics.checkNotNullParameter(shopName, "shopName");
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(bannerUrls, "bannerUrls");
      this.shopName = shopName;
      this.phase = phase;
      this.bannerUrls = bannerUrls;
   }

   // Copies the state; each set bit of mask keeps the current value for that field.
   public static DisplayUiState copy$default(DisplayUiState state, String shopName, DisplayPhase phase, List bannerUrls, int mask) {
      // Example: mask 5 (bits 1 and 4) keeps shopName and bannerUrls and takes the passed phase;
      // mask 0 takes all three passed values.
      if ((mask & 1) != 0) {
         shopName = state.shopName;
      }

      if ((mask & 2) != 0) {
         phase = state.phase;
      }

      if ((mask & 4) != 0) {
         bannerUrls = state.bannerUrls;
      }

      // The values are checked only after the mask is applied, so passing null for a field whose
      // bit is clear throws here.
      state.getClass();
      Intrinsics.checkNotNullParameter(shopName, "shopName");
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(bannerUrls, "bannerUrls");
      return new DisplayUiState(phase, shopName, bannerUrls);
   }

   @Override
   public final String toString() {
      return "CustomerDisplayUiState(shopName=" + this.shopName + ", " + "phase" + "=" + this.phase + ", " + "bannerUrls" + "=" + this.bannerUrls + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.shopName.hashCode();
      result = result * 31 + this.phase.hashCode();
      result = result * 31 + this.bannerUrls.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayUiState)) {
         return false;
      } else {
    	  DisplayUiState state = (DisplayUiState)other;
         if (!Intrinsics.areEqual(this.shopName, state.shopName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phase, state.phase)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bannerUrls, state.bannerUrls);
         }
      }
   }
}
