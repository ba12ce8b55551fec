package app.catering.ui;

import app.catering.tasks.ScanPayDialogState;
import app.catering.tasks.ScanPhase;

public final class ScanAwaitCoroutine extends l3.i_2 implements s3.e_2 {
   public Object result;
   public final ScanPayDialogState model;
   public final i0.n_2 state;

   public ScanAwaitCoroutine(ScanPayDialogState model, i0.n_2 state, j3.d_2 completion) {
      super(2, completion);
      this.model = model;
      this.state = state;
   }

   /**
    * Each start gets a fresh instance with the same model and focus requester, and the scope is
    * kept in result.
    */
   public final j3.d_2 create(Object value, j3.d_2 completion) {
      ScanAwaitCoroutine coroutine = new ScanAwaitCoroutine(this.model, this.state, completion);
      coroutine.result = value;
      return coroutine;
   }

   public final Object invoke(Object scope, Object completion) {
      ScanAwaitCoroutine coroutine = (ScanAwaitCoroutine)this.create((E3.x_2)scope, (j3.d_2)completion);
      return coroutine.invokeSuspend(f3.q_2.a);
   }

   /**
    * Finishes in one pass and never returns the suspended marker.
    */
   public final Object invokeSuspend(Object outcome) {
      k3.a_2 suspended = k3.a_2.COROUTINE_SUSPENDED;
      Y2.a_2.F(outcome);
      E3.x_2 scope = (E3.x_2)this.result;
      // Request focus while waiting for a scan; failures are ignored.
      if (this.model.phase == ScanPhase.AWAITING_SCAN) {
         // Any other phase returns without touching focus.
         i0.n_2 focusRequester = this.state;

         try {
            focusRequester.b();
         } catch (Throwable error) {
            Y2.a_2.p(error);
         }
      }

      return f3.q_2.a;
   }
}
