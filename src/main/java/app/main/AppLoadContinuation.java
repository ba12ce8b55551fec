package app.main;

import com.jalvavex.catering.CateringApp;

public final class AppLoadContinuation extends l3.c_2 {
    public CateringApp appRef;
    public M3.d_2 sessionState;
    public Object result;
    public final CateringApp app;
    public int stateFlags;

    public AppLoadContinuation(CateringApp cateringApp, l3.c_2 continuation) {
        super(continuation);
        this.app = cateringApp;
    }

    /**
     * Hands this same object, with result set, back to the static CateringApp.resetLastShopId
     * along with the app.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return CateringApp.resetLastShopId(this.app, this);
    }
}
