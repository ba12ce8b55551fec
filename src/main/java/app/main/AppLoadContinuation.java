package app.main;

import com.jalvavex.catering.CateringApp;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class AppLoadContinuation extends ContinuationImpl {
    public CateringApp appRef;
    public Mutex sessionState;
    public Object result;
    public final CateringApp app;
    public int stateFlags;

    public AppLoadContinuation(CateringApp cateringApp, ContinuationImpl continuation) {
        super(continuation);
        this.app = cateringApp;
    }

    /**
     * Hands this same object, with result set, back to the app's resetLastShopId.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return this.app.resetLastShopId(this);
    }
}
