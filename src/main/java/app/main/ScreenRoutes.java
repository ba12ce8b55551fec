/*
 * Renders the composable for one navigation destination, chosen by routeIndex. invoke reads the
 * Composer from its third argument and, for route 2 only, the NavBackStackEntry from its second.
 * Each branch builds its navigation callbacks inside their own replace groups, remembered against
 * navController, then passes them positionally to the screen. Across the branches NavigateAction
 * variants 0 to 15 are each created exactly once, and NavGraphLambda variants 1 and 2 once each,
 * so every variant belongs to one destination's slot.
 */
package app.main;

import android.os.BaseBundle;

import app.session.ui.SessionUiKt;

import app.catering.ui2.AppHelpers;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.OrderScreensKt;
import app.catering.ui2.PrintScreens;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Renders one navigation destination per route index, remembering its navigation callbacks.
public final class ScreenRoutes implements Function4 {
    /**
     * Selects the branch in invoke: 0 to 7 each pick a screen, and every other value, negatives
     * included, falls to the daily report screen.
     */
    public final int routeIndex;
    /**
     * Shared by every callback built here; its identity is the only input to the rebuild checks,
     * so all callbacks are rebuilt when the controller object is replaced.
     */
    public final NavHostController navController;

    /**
     * Stores the controller and index only; no callback is built until invoke runs inside a
     * composition.
     */
    public ScreenRoutes(NavHostController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each case returns directly, so no branch falls through to the next.
        switch (routeIndex) {
            case 0: {
                Composer composer = (Composer) p3;
                // Every group key in this method is distinct, and each start is closed by
                // endReplaceGroup before the screen call; an unmatched pair would misalign the
                // composer's slot table for the rest of the pass.
                composer.startReplaceGroup(-972210746);
                // changedInstance compares by identity; an equal but different controller object
                // still counts as a change and rebuilds the callback.
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                // A callback is built only when the check on navController reports true or the
                // stored value equals Composer.Empty. Otherwise the stored object is reused, so the
                // screen gets the same instance across passes.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Route 0 uses NavigateAction variants 1 and 2; no other route builds them.
                    cached = new NavigateAction(navController, 1);
                    composer.updateRememberedValue(cached);
                }
                // The remembered slot must hold a Function0; any other object in it would make
                // this cast throw ClassCastException.
                Function0 action = (Function0) cached;
                // Closing the group before building the next callback keeps each remembered slot
                // under its own key.
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972208935);
                boolean changed2 = composer.changedInstance(navController);
                Object cached2 = composer.rememberedValue();
                if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                    cached2 = new NavigateAction(navController, 2);
                    composer.updateRememberedValue(cached2);
                }
                Function0 action2 = (Function0) cached2;
                composer.endReplaceGroup();
                // Callbacks are positional: index 1 goes first and index 2 second. Swapping them
                // compiles, because both are Function0.
                OrderScreensKt.renderCartScreen(action, action2, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p3;
                composer.startReplaceGroup(-972200922);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Variant 3 fills the first checkout slot and variant 4 below the second,
                    // matching the argument order of CheckoutScreen.
                    cached = new NavigateAction(navController, 3);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972199216);
                boolean changed2 = composer.changedInstance(navController);
                Object cached2 = composer.rememberedValue();
                if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                    cached2 = new NavigateAction(navController, 4);
                    composer.updateRememberedValue(cached2);
                }
                Function0 action2 = (Function0) cached2;
                composer.endReplaceGroup();
                CheckoutScreens.CheckoutScreen(action, action2, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                // Only this route reads the second argument, as the back stack entry of the
                // destination.
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                // getArguments may return null when the destination carries no bundle, hence the
                // check below.
                BaseBundle it = entry.getArguments();
                // A missing bundle gives 0, and BaseBundle.getLong also gives 0 when the key is
                // absent; for example arguments holding sessionId 42 yield 42, and none yield 0.
                long sessionId = it != null ? it.getLong("sessionId") : 0L;
                composer.startReplaceGroup(-972183546);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                // As in the other branches, the callback is keyed only on navController, not on
                // sessionId, so moving to another session keeps the same variant 5 callback
                // object.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new NavigateAction(navController, 5);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                // sessionId goes first, then the variant 5 callback.
                SessionUiKt.SessionDetailScreen(sessionId, action, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p3;
                composer.startReplaceGroup(-972287650);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Variant 0 is built only here, for the login route.
                    cached = new NavigateAction(navController, 0);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                // LoginScreen takes just this callback; unlike route 2 it reads nothing from the
                // back stack entry.
                LoginScreenKt.LoginScreen(action, composer, 0);
                return Unit.INSTANCE;
            }
            // The main screen needs seven callbacks, each in its own remembered group:
            // NavigateAction 6, NavGraphLambda 1, then NavigateAction 7 to 11 in order.
            case 4: {
                Composer composer = (Composer) p3;
                composer.startReplaceGroup(-972279643);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new NavigateAction(navController, 6);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972272663);
                boolean changed2 = composer.changedInstance(navController);
                Object cached2 = composer.rememberedValue();
                if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                    // The cast on the next line needs a Function1 here, not a Function0 like the other
                    // six slots.
                    cached2 = new NavGraphLambda(navController, 1);
                    composer.updateRememberedValue(cached2);
                }
                Function1 action2 = (Function1) cached2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972266625);
                boolean changed3 = composer.changedInstance(navController);
                Object cached3 = composer.rememberedValue();
                if (changed3 || cached3 == Composer.Companion.getEmpty()) {
                    // From here the variants run 7, 8, 9, 10, 11 into the third to seventh slots;
                    // changing a variant number retargets that slot without any type error.
                    cached3 = new NavigateAction(navController, 7);
                    composer.updateRememberedValue(cached3);
                }
                Function0 action3 = (Function0) cached3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972260906);
                boolean changed4 = composer.changedInstance(navController);
                Object cached4 = composer.rememberedValue();
                if (changed4 || cached4 == Composer.Companion.getEmpty()) {
                    cached4 = new NavigateAction(navController, 8);
                    composer.updateRememberedValue(cached4);
                }
                Function0 action4 = (Function0) cached4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972255334);
                boolean changed5 = composer.changedInstance(navController);
                Object cached5 = composer.rememberedValue();
                if (changed5 || cached5 == Composer.Companion.getEmpty()) {
                    cached5 = new NavigateAction(navController, 9);
                    composer.updateRememberedValue(cached5);
                }
                Function0 action5 = (Function0) cached5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972249770);
                boolean changed6 = composer.changedInstance(navController);
                Object cached6 = composer.rememberedValue();
                if (changed6 || cached6 == Composer.Companion.getEmpty()) {
                    cached6 = new NavigateAction(navController, 10);
                    composer.updateRememberedValue(cached6);
                }
                Function0 action6 = (Function0) cached6;
                composer.endReplaceGroup();
                // The last group builds variant 11 for the seventh slot; its key differs from the
                // six before it so the seven remembered callbacks never share a slot.
                composer.startReplaceGroup(-972244542);
                boolean changed7 = composer.changedInstance(navController);
                Object cached7 = composer.rememberedValue();
                if (changed7 || cached7 == Composer.Companion.getEmpty()) {
                    cached7 = new NavigateAction(navController, 11);
                    composer.updateRememberedValue(cached7);
                }
                Function0 action7 = (Function0) cached7;
                composer.endReplaceGroup();
                // The seven callbacks are positional, with the Function1 second. Six share the type
                // Function0, so exchanging any two of them still compiles.
                AppHelpers.MainScreen(action, action2, action3, action4, action5, action6, action7, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p3;
                composer.startReplaceGroup(-972236378);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Print settings takes a single callback, variant 12.
                    cached = new NavigateAction(navController, 12);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                PrintScreens.PrintSettingsScreen(action, composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p3;
                composer.startReplaceGroup(-972232570);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Order history pairs NavigateAction variant 13 with NavGraphLambda variant 2,
                    // the second Function1 built in this class after the main screen's.
                    cached = new NavigateAction(navController, 13);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-972230847);
                boolean changed2 = composer.changedInstance(navController);
                Object cached2 = composer.rememberedValue();
                if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                    // The second argument must be the Function1. The cast two lines below fails for
                    // any other type.
                    cached2 = new NavGraphLambda(navController, 2);
                    composer.updateRememberedValue(cached2);
                }
                Function1 action2 = (Function1) cached2;
                composer.endReplaceGroup();
                // Unlike the all-Function0 routes, swapping these two arguments would not compile,
                // since their types differ.
                AppHelpers.OrderHistoryScreen(action, action2, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p3;
                composer.startReplaceGroup(-972226042);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Inventory takes a single callback, variant 14.
                    cached = new NavigateAction(navController, 14);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                // InventoryScreen gets only the variant 14 callback; nothing is read from the back
                // stack entry.
                CateringUiUtils.InventoryScreen(action, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p3;
                composer.startReplaceGroup(-972222778);
                boolean changed = composer.changedInstance(navController);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Variant 15, the highest NavigateAction number built here, serves only this
                    // fallback route.
                    cached = new NavigateAction(navController, 15);
                    composer.updateRememberedValue(cached);
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                // As in every branch, Unit is returned once the screen has been composed.
                CateringUiUtils.showDailyReportScreen(action, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
