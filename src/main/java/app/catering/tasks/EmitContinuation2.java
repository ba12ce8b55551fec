/*
 * Holds the resume point of emit on the n_2 collector. When resumed it stores the result, sets the
 * top bit of state and calls outer.emit with null and itself.
 */
package app.catering.tasks;

import b2.n_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final n_2 outer;

    public EmitContinuation2(n_2 collector, Continuation completion) {
        super(completion);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
