/*
 * Holds the resume point of loadPreview on this$0. invokeSuspend keeps the result, sets the top
 * bit of state and calls loadPreview again with null and this continuation, leaving its L$0 and
 * L$1 slots untouched.
 */
package app.catering.tasks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PContinuation extends ContinuationImpl {
    public CheckoutViewModel L$0;
    public Function0 L$1;
    public Object result;
    public int state;
    public final CheckoutViewModel this$0;

    public PContinuation(CheckoutViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadPreview(null, this);
    }
}
