package app.main;

import E3.l0_2;

import H3.W_2;

import R.Q0_2;
import R.Y_2;

import com.jalvavex.catering.MainActivity;
import com.jalvavex.catering.data.AuthState;

/**
 * Keeps at most one job in si.d. Any existing job gets a(null) and is cleared. A new one is stored
 * only for a logged-in user with a positive shop id.
 */
public final class SyncJobEffect extends l3.i_2 implements s3.e_2 {

    public final MainActivity activity;
    public final Y_2 authState;

    public SyncJobEffect(MainActivity activity, Y_2 authState, j3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.authState = authState;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 continuation) {
        return new SyncJobEffect(activity, authState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((SyncJobEffect) create((E3.x_2) value, (j3.d_2) value1)).invokeSuspend(f3.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        k3.a_2 coroutineSuspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(value);
        Q0_2 state = authState;
        // A shop id of 0 or below counts as no shop, so such a user falls into the branch that
        // leaves no job.
        if (((AuthState) state.getValue()).isLoggedIn() && ((AuthState) state.getValue()).getShopId() > 0) {
            // Restart the sync job for the current shop
            W_2 companion = MainActivity.G;
            V2.e_2 si = this.activity.l().i();
            l0_2 job = si.d;
            if (job != null) {
                job.a(null);
            }
            // Cleared before reassignment, so if starting the new job throws, si.d holds null
            // rather than the old job.
            si.d = null;
            si.d = E3.A_2.t(si.a, null, null, new V2.d_2(si, null), 3);
        } else {
            W_2 companion = MainActivity.G;
            V2.e_2 si2 = this.activity.l().i();
            l0_2 job = si2.d;
            if (job != null) {
                job.a(null);
            }
            si2.d = null;
        }
        return f3.q_2.a;
    }
}
