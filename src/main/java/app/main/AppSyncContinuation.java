/*
 * Carries CateringApp.refreshMenuCache across suspensions; each resume stores the result, sets the
 * resumed flag and re-enters refreshMenuCache with itself.
 */
package app.main;

import com.jalvavex.catering.CateringApp;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class AppSyncContinuation extends ContinuationImpl {
    public CateringApp appRef;
    /**
     * Kept with syncState and appRef so refreshMenuCache can pick up where it suspended; this
     * class itself only holds them.
     */
    public long lastSyncTime;
    public Object result;
    public final CateringApp app;
    public Mutex syncState;
    public int stateFlags;

    public AppSyncContinuation(CateringApp cateringApp, ContinuationImpl continuation) {
        super(continuation);
        this.app = cateringApp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return this.app.refreshMenuCache(this);
    }
}
