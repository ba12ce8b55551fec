package app.main;

import H3.W_2;

import R.Q0_2;
import R.Y_2;

import com.jalvavex.catering.MainActivity;
import com.jalvavex.catering.data.AuthState;
import com.jalvavex.catering.data.ShopBrief;

/**
 * Does nothing unless the user is logged in. Each of the three steps rereads activity.l().x and is
 * skipped on its own when that value is null.
 */
public final class ShopTitleEffect extends l3.i_2 implements s3.e_2 {

    public final MainActivity activity;
    public final Y_2 authState;

    public ShopTitleEffect(MainActivity activity, Y_2 authState, j3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.authState = authState;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 continuation) {
        return new ShopTitleEffect(activity, authState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((ShopTitleEffect) create((E3.x_2) value, (j3.d_2) value1)).invokeSuspend(f3.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        k3.a_2 coroutineSuspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(value);
        Q0_2 state = authState;
        if (((AuthState) state.getValue()).isLoggedIn()) {
            W_2 companion = MainActivity.G;
            // This is rechecked before every step rather than once, so a null at any point skips
            // only that step.
            T2.f disp = this.activity.l().x;
            if (disp != null) {
                ShopBrief shop;
                shop = ((AuthState) state.getValue()).getCurrentShop();
                String name = shop != null ? shop.getName() : null;
                // A missing shop or a missing shop name becomes an empty string, so e never
                // receives null.
                disp.e(name == null ? "" : name);
            }
            T2.f disp2 = this.activity.l().x;
            if (disp2 != null) {
                E3.A_2.t(disp2.c, null, null, new T2.d_2(disp2, null), 3);
            }
            T2.f disp3 = this.activity.l().x;
            if (disp3 != null) {
                disp3.f();
            }
        }
        return f3.q_2.a;
    }
}
