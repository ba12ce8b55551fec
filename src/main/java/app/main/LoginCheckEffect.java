/*
 * Coroutine body that moves a logged-in user off the login route. Each run reads the current
 * AuthState. If the user is logged in, it looks up the route of the current back-stack destination
 * and navigates to tables only when that route is exactly login. create builds a fresh instance
 * holding the same controller and state, and invokeSuspend finishes without ever suspending.
 */
package app.main;

import com.jalvavex.catering.data.AuthState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoginCheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavHostController navController;
    public final State authState;

    /**
     * The arity 2 passed to SuspendLambda matches the scope and continuation pair that invoke
     * receives.
     */
    public LoginCheckEffect(NavHostController navController, State authState, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.authState = authState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginCheckEffect(navController, authState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // value must be a CoroutineScope. It is cast but not kept, since create ignores it.
        return ((LoginCheckEffect) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Logged-out users return at once, leaving navigation untouched.
        if (!((AuthState) authState.getValue()).isLoggedIn()) {
            return Unit.INSTANCE;
        }
        NavHostController navController = this.navController;
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        NavDestination destination;
        String route;
        // route stays null when there is no current entry or the entry has no destination, and a
        // null route never equals login, so no navigation happens in that case.
        route = null;
        if (entry != null && (destination = entry.getDestination()) != null) {
            route = destination.getRoute();
        }
        // A logged-in user still on the login screen is sent to the tables
        if (Intrinsics.areEqual(route, "login")) {
            // NavigationAction(0) supplies the options block for this navigation.
            navController.navigate("tables", (Function1) new NavigationAction(0));
        }
        return Unit.INSTANCE;
    }
}
