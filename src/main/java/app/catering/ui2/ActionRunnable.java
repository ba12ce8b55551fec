/*
 * Wraps a no-argument callback as a Function0 whose result is always Unit, so whatever the wrapped
 * action returns is dropped.
 */
package app.catering.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunnable(Function0 action1, int kind1) {
        kind = kind1;
        action = action1;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and the default both run the action once, so kind never changes the
        // outcome.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
