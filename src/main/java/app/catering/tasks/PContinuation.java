package app.catering.tasks;

import coroutine.ContinuationBase;
import functions.Callback;

/**
 * Suspension frame for loadPreview. L$0 and L$1 keep the view model and callback alive across a
 * suspension.
 */
public final class PContinuation extends ContinuationBase {
    public CheckoutViewModel L$0;
    public Callback L$1;
    public Object result;
    public int state;
    public final CheckoutViewModel this$0;

    public PContinuation(CheckoutViewModel viewModel, ContinuationBase completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags a resume, so loadPreview reuses this frame and its saved fields instead of
        // treating the call as new.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadPreview(null, this);
    }
}
