package app.main;

import com.jalvavex.catering.CateringApp;

public final class AppSyncContinuation extends l3.c_2 {
    public CateringApp appRef;
    public long lastSyncTime;
    public Object result;
    public final CateringApp app;
    public M3.a_2 syncState;
    public int stateFlags;

    public AppSyncContinuation(CateringApp cateringApp, l3.c_2 continuation) {
        super(continuation);
        this.app = cateringApp;
    }

    /**
     * Hands this same object back to refreshMenuCache, with result set and lastSyncTime and
     * syncState as stored.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return this.app.refreshMenuCache(this);
    }
}
