/*
 * Coroutine body that sends the app to the login route whenever logoutSignal holds a nonzero
 * number. Each run reads the signal once and navigates if it is not 0. It returns without
 * suspending, and create copies the controller and state into a new instance for each launch.
 */
package app.main;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavHostController navController;
    public final State logoutSignal;

    public LoginNavigationEffect(NavHostController navController, State logoutSignal, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.logoutSignal = logoutSignal;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginNavigationEffect(navController, logoutSignal, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((LoginNavigationEffect) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // logoutSignal must hold a Number. Any integer other than 0, negatives included, triggers
        // navigation. A fractional value is truncated by intValue, so 0.5 counts as 0.
        int i = ((Number) logoutSignal.getValue()).intValue();
        if (i != 0) {
            // NavigationAction(2) supplies the options block. The signal is only read here, never
            // reset, so a later run with the same nonzero value navigates again.
            navController.navigate("login", (Function1) new NavigationAction(2));
        }
        return Unit.INSTANCE;
    }
}
