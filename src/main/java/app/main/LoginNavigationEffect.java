package app.main;

import R.Y_2;

/**
 * Any nonzero logoutSignal value leads to the "login" route with NavigationAction(2). Zero leaves
 * navigation alone.
 */
public final class LoginNavigationEffect extends l3.i_2 implements s3.e_2 {

    public final O1.C_2 navController;
    public final Y_2 logoutSignal;

    public LoginNavigationEffect(O1.C_2 navController, Y_2 logoutSignal, j3.d_2 continuation) {
        super(2, continuation);
        this.navController = navController;
        this.logoutSignal = logoutSignal;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 continuation) {
        return new LoginNavigationEffect(navController, logoutSignal, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((LoginNavigationEffect) create((E3.x_2) value, (j3.d_2) value1)).invokeSuspend(f3.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        k3.a_2 coroutineSuspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(value);
        // Only zero versus nonzero matters here; the count itself is never used.
        int i = ((Number) logoutSignal.getValue()).intValue();
        if (i != 0) {
            navController.l("login", new NavigationAction(2));
        }
        return f3.q_2.a;
    }
}
