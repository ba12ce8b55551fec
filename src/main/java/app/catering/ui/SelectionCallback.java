package app.catering.ui;

import java.util.List;
import java.util.Set;

// Passes the current selection held in a state to a callback.
public final class SelectionCallback implements s3.a_2 {
   public final s3.c_2 onResult;
   public final R.Y_2 state;

   public final int mode; // 0=Long-based, 1=List-based (default)

   public SelectionCallback(final s3.c_2 onResult, final R.Y_2 state, final int mode) {
      this.mode = mode;
      this.onResult = onResult;
      this.state = state;
   }

   @Override
   public final Object b() {
      switch (mode) {
         case 0: {
            Long n = (Long) this.state.getValue();
            // A null selection skips the callback entirely.
            if (n != null) {
               this.onResult.k(n);
            }
            return f3.q_2.a;
         }
         default: {
            Set set = (Set) this.state.getValue();
            List list = g3.l_2.B0(set);
            // Unlike mode 0, onResult is always called here once B0 returns, whatever the set
            // holds.
            this.onResult.k(list);
            return f3.q_2.a;
         }
      }
   }
}
