/*
 * Carries CateringApp.loadAuthState across suspensions: on resume it stores the incoming result,
 * flags itself as resumed and calls loadAuthState again with itself, which can then read result
 * and appRef to continue.
 */
package app.main;

import com.jalvavex.catering.CateringApp;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppInitContinuation extends ContinuationImpl {
    public CateringApp appRef;
    public Object result;
    public final CateringApp app;
    public int stateFlags;

    public AppInitContinuation(CateringApp cateringApp, ContinuationImpl continuation) {
        super(continuation);
        this.app = cateringApp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return this.app.loadAuthState(this);
    }
}
