package app.catering.ui;

import com.jalvavex.catering.data.CateringTable;
import java.util.List;

// Suspend lambda that selects the only table when none is selected yet.
public final class SingleTableSelector extends l3.i_2 implements s3.e_2 {
   public final List tables;
   public final R.Y_2 state;

   public SingleTableSelector(final List tables, final R.Y_2 state, final j3.d_2 continuation) {
      this.tables = tables;
      this.state = state;
      super(2, continuation);
   }

   @Override
   public final j3.d_2 create(final Object o, final j3.d_2 continuation) {
      // Each call builds a fresh instance with the same tables and state; the input o is not used.
      return (j3.d_2)new SingleTableSelector(this.tables, this.state, continuation);
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      return ((SingleTableSelector)this.create((E3.x_2) o, (j3.d_2)o2)).invokeSuspend(f3.q_2.a);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      k3.a_2 coroutine_SUSPENDED = k3.a_2.COROUTINE_SUSPENDED;
      Y2.a_2.F(o);
      R.Y_2 state = this.state;
      // Auto-selection needs no current selection and exactly one table. An empty list or two or
      // more tables leave the state null, and an existing selection is never replaced.
      if ((Long) state.getValue() == null) {
         List list = this.tables;
         if (list.size() == 1) {
            state.setValue(((CateringTable)g3.l_2.j0(list)).getId());
         }
      }
      return f3.q_2.a;
   }
}
