/*
 * Saves the state of a suspended FlowEmitter.emit call and resumes it by calling emit again with
 * itself.
 */
package app.catering.tasks;

import collectors.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter emitter;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objEmit;
        this.result = obj;
        // The sign bit on label marks the call as a resumption rather than a fresh emit.
        this.label |= Integer.MIN_VALUE;
        objEmit = this.emitter.emit(null, this);
        return objEmit;
    }
}
