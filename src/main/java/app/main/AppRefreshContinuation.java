/*
 * Carries CateringApp.syncShop across suspensions; on resume it records the result, sets the
 * resumed flag and re-enters syncShop with itself, keeping appRef and loggedOut between steps.
 */
package app.main;

import com.jalvavex.catering.CateringApp;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppRefreshContinuation extends ContinuationImpl {
    public CateringApp appRef;
    public boolean loggedOut;
    public Object result;
    public final CateringApp app;
    public int stateFlags;

    public AppRefreshContinuation(CateringApp cateringApp, ContinuationImpl continuation) {
        super(continuation);
        this.app = cateringApp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        // The same false argument is passed on every resumption.
        return this.app.syncShop(false, this);
    }
}
