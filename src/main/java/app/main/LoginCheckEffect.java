package app.main;

import R.Y_2;

import com.jalvavex.catering.data.AuthState;

/**
 * Coroutine body that acts only while the auth state reports a logged-in user. invoke builds a
 * fresh instance through create for each run, then runs it.
 */
public final class LoginCheckEffect extends l3.i_2 implements s3.e_2 {

    public final O1.C_2 navController;
    public final Y_2 authState;

    public LoginCheckEffect(O1.C_2 navController, Y_2 authState, j3.d_2 continuation) {
        super(2, continuation);
        this.navController = navController;
        this.authState = authState;
    }

    @Override
    public final j3.d_2 create(Object value, j3.d_2 continuation) {
        return new LoginCheckEffect(navController, authState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((LoginCheckEffect) create((E3.x_2) value, (j3.d_2) value1)).invokeSuspend(f3.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        k3.a_2 coroutineSuspended = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(value);
        // A logged-out user is left where they are, and navController is not read.
        if (!((AuthState) authState.getValue()).isLoggedIn()) {
            return f3.q_2.a;
        }
        O1.C_2 navController = this.navController;
        O1.k_2 entry = (O1.k_2) navController.g.k();
        O1.w destination;
        String route;
        route = null;
        // route stays null when there is no current entry or that entry has no destination.
        if (entry != null && (destination = entry.g) != null) {
            route = destination.l;
        }
        // A logged-in user still on the login screen is sent to the tables
        if (t3.k_2.a(route, "login")) {
            navController.l("tables", new NavigationAction(0));
        }
        return f3.q_2.a;
    }
}
