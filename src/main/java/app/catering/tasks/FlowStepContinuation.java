/*
 * Resumption record for a suspended AppEventCollector.emit call, keeping the value it resumed with
 * and a state label.
 */
package app.catering.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStepContinuation extends ContinuationImpl {
    public AppEventCollector savedCollector;
    public Object result;
    public int label;
    public final AppEventCollector collector;

    public FlowStepContinuation(AppEventCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption before emit is re-entered; the
        // emitted value is not stored here, so null is passed.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
