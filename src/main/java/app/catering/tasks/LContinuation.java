/*
 * Holds the resume point of runCheckout on this$0. invokeSuspend saves the result, sets the sign
 * bit of state and re-enters runCheckout with two nulls and itself.
 */
package app.catering.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CheckoutViewModel this$0;

    public LContinuation(CheckoutViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.runCheckout(null, null, this);
    }
}
