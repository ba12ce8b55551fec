/*
 * Reads a MutableState on each call and hands its value to onResult: mode 0 passes a non-null
 * Long, and any other mode passes the Set converted to a List.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Set;

// Passes the current selection held in a state to a callback.
public final class SelectionCallback implements Function0 {
   public final Function1 onResult;
   public final MutableState state;

   public final int mode; // 0=Long-based, 1=List-based (default)

   public SelectionCallback(final Function1 onResult, final MutableState state, final int mode) {
      this.mode = mode;
      this.onResult = onResult;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0: {
            Long n = (Long) this.state.getValue();
            // A null selection calls nothing, so onResult never receives null here.
            if (n != null) {
               this.onResult.invoke(n);
            }
            return Unit.INSTANCE;
         }
         default: {
            Set set = (Set) this.state.getValue();
            // CollectionsKt.toList copies the Set into a new List; an empty set still calls
            // onResult, with an empty list.
            List list = CollectionsKt.toList(set);
            this.onResult.invoke(list);
            return Unit.INSTANCE;
         }
      }
   }
}
