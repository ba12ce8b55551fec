/*
 * Holds the resume point of MenuViewModel.refreshMenu. invokeSuspend stores the incoming result,
 * sets the top bit of state and calls refreshMenu again with this$0, 0L, false and itself.
 */
package app.catering.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositContinuation extends ContinuationImpl {
    public MenuViewModel L$0;
    public Object result;
    public int state;
    public final MenuViewModel this$0;

    public DepositContinuation(MenuViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return MenuViewModel.refreshMenu(this.this$0, 0L, false, this);
    }
}
