/*
 * Single Comparator class whose rule is fixed by kind at construction; each rule casts both
 * arguments to the type it expects, so pairing a kind with other element types throws
 * ClassCastException.
 */
package app.payment.display;

import app.catering.ui2.CateringUiUtils;
import app.payment.PaymentUtils;
import kotlin.comparisons.ComparisonsKt;


import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.PaymentMethod;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import java.util.Map.Entry;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;


// kind picks the ordering: item names, payment channels, pairs by second value (descending),
// order lines by kitchen flag, entries by key, or natural order.
public final class ItemComparator implements Comparator {
   public final int kind;

   public ItemComparator(int value) {
      this.kind = value;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         Locale locale = Locale.ROOT;
         // Lower-casing with Locale.ROOT makes the order case-insensitive and independent of the
         // device locale: "apple" sorts before "Banana".
         String firstName = ((DisplayOrderItem)first).name.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
         String secondName = ((DisplayOrderItem)second).name.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
         return ComparisonsKt.compareValues(firstName, secondName);
      }
      case 1: {
         PaymentMethod firstMethod = (PaymentMethod)first;
         Object channelOrder = PaymentUtils.channelOrder;
         Integer firstOrder = (Integer)((Map)channelOrder).get(firstMethod.getChannelCode());
         // Channels missing from channelOrder rank by the method code's hash modulo 50 plus 100,
         // which lies between 51 and 149 because the remainder can be negative.
         Integer firstRank = firstOrder != null ? firstOrder.intValue()
               : firstMethod.getMethodCode().hashCode() % 50 + 100;
         PaymentMethod secondMethod = (PaymentMethod)second;
         Integer secondOrder = (Integer)((Map)channelOrder).get(secondMethod.getChannelCode());
         return ComparisonsKt.compareValues(firstRank,
               secondOrder != null ? secondOrder.intValue() : secondMethod.getMethodCode().hashCode() % 50 + 100);
      }
      case 2:
         // Arguments are swapped for descending order by second value: pairs holding 5 and 9 sort
         // with the 9 pair first.
         return ComparisonsKt.compareValues((Comparable)((Pair)second).getSecond(), (Comparable)((Pair)first).getSecond());
      case 3:
         // With first made in kitchen and second not, compareValues(true, false) is positive, so
         // lines where isMadeInKitchen is false sort first.
         return ComparisonsKt.compareValues(!CateringUiUtils.isMadeInKitchen((OrderLine)second), !CateringUiUtils.isMadeInKitchen((OrderLine)first));
      case 4:
         return ComparisonsKt.compareValues((Comparable)((Entry)first).getKey(), (Comparable)((Entry)second).getKey());
      default:
         return ((Comparable)first).compareTo((Comparable)second);
      }
   }
}
