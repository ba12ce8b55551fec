/*
 * Coroutine body that sets the selection state to the id of the sole table when the list holds
 * exactly one table and nothing is selected yet. It finishes without suspending and returns Unit.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jalvavex.catering.data.CateringTable;
import java.util.List;

// Suspend lambda that selects the only table when none is selected yet.
public final class SingleTableSelector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List tables;
   public final MutableState state;

   public SingleTableSelector(final List tables, final MutableState state, final Continuation continuation) {
      super(2, continuation);
      this.tables = tables;
      this.state = state;
   }

   @Override
   public final Continuation create(final Object o, final Continuation continuation) {
      // Builds a fresh instance with the same tables and state for each new continuation.
      return (Continuation)new SingleTableSelector(this.tables, this.state, continuation);
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      // Calling it as a function creates a new instance and runs its body at once.
      return ((SingleTableSelector)this.create((CoroutineScope) o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(o);
      MutableState state = this.state;
      // For example, a null selection with one table takes that table's id. With zero or two
      // tables, or with a selection already set, state is left as it is.
      if ((Long) state.getValue() == null) {
         List list = this.tables;
         if (list.size() == 1) {
            state.setValue(((CateringTable)CollectionsKt.first(list)).getId());
         }
      }
      return Unit.INSTANCE;
   }
}
