/*
 * Flow view over a StateFlow: collecting it wraps the downstream collector in a FlowEmitter and
 * collects the source into that emitter, with kind choosing the emitter's second constructor
 * argument.
 */
package app.catering.tasks;

import collectors.FlowEmitter;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlowCollector implements Flow {
    public final int kind;
    /**
     * Each collect call starts its own collection of this shared source.
     */
    public final StateFlow source;

    public TransformingFlowCollector(StateFlow source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Collecting a state flow never completes normally, so this always reports suspension.
        switch (this.kind) {
            case 0:
                // Kind 0 builds the emitter with 2; every other kind falls to default and builds
                // it with 3, so kinds 1 and 5 behave the same.
                FlowEmitter flowEmitter = new FlowEmitter(collector, 2);
                StateFlow readOnlyStateFlow = this.source;
                readOnlyStateFlow.collect(flowEmitter, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                FlowEmitter flowEmitter2 = new FlowEmitter(collector, 3);
                StateFlow readOnlyStateFlow2 = this.source;
                readOnlyStateFlow2.collect(flowEmitter2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
