/*
 * Coroutine body that, for a logged-in user, pushes the current shop's name to the customer
 * display controller, then asks it to load banners and then to schedule showing its presentation,
 * in that order. It reads AuthState from authState and reaches the controller through the
 * activity's app. create copies both references into a new instance per launch, and invokeSuspend
 * finishes without suspending.
 */
package app.main;

import com.jalvavex.catering.MainActivity;
import com.jalvavex.catering.data.AuthState;
import com.jalvavex.catering.data.ShopBrief;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.payment.display.CustomerDisplayController;

/**
 * Does nothing unless the user is logged in. Each of the three steps rereads the app's displayWatcher and is
 * skipped on its own when that value is null.
 */
public final class ShopTitleEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Used only to reach the app and its display controller on each run.
     */
    public final MainActivity activity;
    public final State authState;

    public ShopTitleEffect(MainActivity activity, State authState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.authState = authState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShopTitleEffect(activity, authState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((ShopTitleEffect) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        State state = authState;
        if (((AuthState) state.getValue()).isLoggedIn()) {
            Object companion = MainActivity.G;
            CustomerDisplayController disp = this.activity.getApp().getDisplayWatcher();
            if (disp != null) {
                ShopBrief shop;
                // AuthState is read again here rather than reusing the earlier read, so the name
                // comes from the state's current value.
                shop = ((AuthState) state.getValue()).getCurrentShop();
                String name = shop != null ? shop.getName() : null;
                // A missing shop or a missing shop name becomes an empty string, so setStatusMessage
                // never receives null.
                disp.setStatusMessage(name == null ? "" : name);
            }
            CustomerDisplayController disp2 = this.activity.getApp().getDisplayWatcher();
            if (disp2 != null) {
                // Runs after the status message is set and before the presentation is scheduled.
                // All three calls happen in this one run.
                disp2.loadBanners();
            }
            CustomerDisplayController disp3 = this.activity.getApp().getDisplayWatcher();
            if (disp3 != null) {
                // The last step, attempted even when the earlier steps were skipped because the
                // controller was null at that moment.
                disp3.schedulePresentationShow();
            }
        }
        return Unit.INSTANCE;
    }
}
