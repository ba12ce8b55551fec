package app.main;

import com.jalvavex.catering.MainActivity;
import com.jalvavex.catering.data.AuthState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import realtime.RealtimeHub;

/**
 * Keeps at most one job in si.connectionJob. Any existing job gets cancel(null) and is cleared. A new one is stored
 * only for a logged-in user with a positive shop id.
 */
public final class SyncJobEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final State authState;

    public SyncJobEffect(MainActivity activity, State authState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.authState = authState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncJobEffect(activity, authState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((SyncJobEffect) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        State state = authState;
        // A shop id of 0 or below counts as no shop, so such a user falls into the branch that
        // leaves no job.
        if (((AuthState) state.getValue()).isLoggedIn() && ((AuthState) state.getValue()).getShopId() > 0) {
            // Restart the sync job for the current shop
            Object companion = MainActivity.G;
            RealtimeHub si = this.activity.getApp().getRealtimeHub();
            Job job = si.connectionJob;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared before reassignment, so if starting the new job throws, si.connectionJob
            // holds null rather than the old job.
            si.connectionJob = null;
            si.connectionJob = si.connect();
        } else {
            Object companion = MainActivity.G;
            RealtimeHub si2 = this.activity.getApp().getRealtimeHub();
            Job job = si2.connectionJob;
            if (job != null) {
                job.cancel(null);
            }
            si2.connectionJob = null;
        }
        return Unit.INSTANCE;
    }
}
