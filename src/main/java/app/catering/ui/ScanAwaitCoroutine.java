/*
 * Runs as a coroutine body that moves focus to a FocusRequester once the scan-and-pay model is
 * waiting for a scan. invoke builds a fresh instance through create, which stores the
 * CoroutineScope in result, and runs invokeSuspend straight away. The body has no suspension
 * point, so it finishes within that first call.
 */
package app.catering.ui;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.catering.tasks.ScanPayDialogState;
import app.catering.tasks.ScanPayPhase;

public final class ScanAwaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final ScanPayDialogState model;
   public final FocusRequester state;

   public ScanAwaitCoroutine(ScanPayDialogState model, FocusRequester state, Continuation completion) {
      super(2, completion);
      this.model = model;
      this.state = state;
   }

   /**
    * Each call gives a new coroutine, so no instance is ever restarted with a different scope.
    */
   public final Continuation create(Object value, Continuation completion) {
      ScanAwaitCoroutine coroutine = new ScanAwaitCoroutine(this.model, this.state, completion);
      coroutine.result = value;
      return coroutine;
   }

   public final Object invoke(Object scope, Object completion) {
      ScanAwaitCoroutine coroutine = (ScanAwaitCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(outcome);
      CoroutineScope scope = (CoroutineScope)this.result;
      // Request focus while waiting for a scan; failures are ignored.
      if (this.model.phase == ScanPayPhase.AWAITING_SCAN) {
         FocusRequester focusRequester = this.state;

         try {
            focusRequester.requestFocus();
         } catch (Throwable error) {
            ResultKt.createFailure(error);
         }
      }

      return Unit.INSTANCE;
   }
}
