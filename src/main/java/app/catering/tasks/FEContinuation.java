/*
 * Holds the resume point of CheckoutViewModel.checkoutPayment. On resume it records the result,
 * sets the top bit of state and calls the static checkoutPayment with this$0, two nulls and
 * itself.
 */
package app.catering.tasks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FEContinuation extends ContinuationImpl {
    /**
     * L$0 and L$1 are left as they are; invokeSuspend reads neither of them.
     */
    public CheckoutViewModel L$0;
    public Function0 L$1;
    public Object result;
    public int state;
    public final CheckoutViewModel this$0;

    public FEContinuation(CheckoutViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return CheckoutViewModel.checkoutPayment(this.this$0, null, null, this);
    }
}
