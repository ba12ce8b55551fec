/*
 * Holds the resume point of CheckoutViewModel.emitPayState. On resume it stores the result, sets
 * the top bit of state and re-enters emitPayState on this$0 with zero, nulls, false and itself.
 */
package app.catering.tasks;

import kotlinx.coroutines.Deferred;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EContinuation extends ContinuationImpl {
    /**
     * Object, int and boolean slots for the suspended call; this class declares them but reads
     * none.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Function0 L$3;
    public FlowCollector L$4;
    public FlowCollector L$5;
    public Deferred L$6;
    public Map L$7;
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public Object result;
    public int state;
    public final CheckoutViewModel this$0;

    public EContinuation(CheckoutViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Or-ing Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes -2147483646 and
        // keeps its low bits.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emitPayState(0, null, null, null, null, false, null, this);
    }
}
