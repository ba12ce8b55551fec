/*
 * Holds the suspended state of CheckoutViewModel.submitOrder, including cartItems, two
 * Ref.ObjectRef holders and three ints, and calls submitOrder again with itself on resumption.
 */
package app.catering.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ProcessContinuation extends ContinuationImpl {
    public CheckoutViewModel L$0;
    public Object L$1;
    public String cartItems;
    public String L$3;
    public Ref.ObjectRef L$4;
    public Ref.ObjectRef L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int state;
    public final CheckoutViewModel this$0;

    public ProcessContinuation(CheckoutViewModel checkoutViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on state marks a resumption, so submitOrder works from these fields, not
        // from the null arguments.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.submitOrder(null, null, this);
    }
}
