package app.main;

import android.os.BaseBundle;

import app.session.ui.SessionUi;

import app.catering.ui2.AppHelpers;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.OrderScreensKt;
import app.catering.ui2.PrintScreens;

// Renders one navigation destination per route index, remembering its navigation callbacks.
public final class ScreenRoutes implements s3.g_2 {
    /**
     * Selects the branch in g: 0 to 7 each pick a screen, and every other value, negatives
     * included, falls to the daily report screen.
     */
    public final int routeIndex;
    public final O1.C_2 navController;

    public ScreenRoutes(O1.C_2 navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    /**
     * Only p2 and p3 are read. p3 is always cast to the composer, and p2 is read only in case 2,
     * as the entry. p1 and p4 are ignored.
     */
    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        // Across all branches, each NavigateAction index from 0 to 15 is built exactly once, and
        // each NavGraphLambda index, 1 and 2, is built once.
        switch (routeIndex) {
            case 0: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972210746);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                // A callback is built only when the check on navController reports true or the
                // stored value equals R.l_2.a. Otherwise the stored object is reused, so the
                // screen gets the same instance across passes.
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 1);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                composer.Q(-972208935);
                boolean changed2 = composer.h(navController);
                Object cached2 = composer.G();
                if (changed2 || cached2 == R.l_2.a) {
                    cached2 = new NavigateAction(navController, 2);
                    composer.a0(cached2);
                }
                s3.a_2 action2 = (s3.a_2) cached2;
                composer.p(false);
                // Callbacks are positional: index 1 goes first and index 2 second. Swapping them
                // compiles, because both are s3.a_2.
                OrderScreensKt.renderCartScreen(action, action2, composer, 0);
                return f3.q_2.a;
            }
            case 1: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972200922);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 3);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                composer.Q(-972199216);
                boolean changed2 = composer.h(navController);
                Object cached2 = composer.G();
                if (changed2 || cached2 == R.l_2.a) {
                    cached2 = new NavigateAction(navController, 4);
                    composer.a0(cached2);
                }
                s3.a_2 action2 = (s3.a_2) cached2;
                composer.p(false);
                CheckoutScreens.CheckoutScreen(action, action2, composer, 0);
                return f3.q_2.a;
            }
            case 2: {
                O1.k_2 entry = (O1.k_2) p2;
                R.p_2 composer = (R.p_2) p3;
                // A missing bundle gives 0, and BaseBundle.getLong also returns 0 when "sessionId"
                // is absent, so both cases reach the screen as 0.
                BaseBundle it = entry.d();
                long sessionId = it != null ? it.getLong("sessionId") : 0L;
                composer.Q(-972183546);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 5);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                // The id is passed as read, and no check rejects 0.
                SessionUi.SessionDetailScreen(sessionId, action, composer, 0);
                return f3.q_2.a;
            }
            case 3: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972287650);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 0);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                Y2.a_2.b(action, composer, 0);
                return f3.q_2.a;
            }
            case 4: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972279643);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 6);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                composer.Q(-972272663);
                boolean changed2 = composer.h(navController);
                Object cached2 = composer.G();
                if (changed2 || cached2 == R.l_2.a) {
                    // The cast on the next line needs an s3.c_2 here, not an s3.a_2 like the other
                    // six slots.
                    cached2 = new NavGraphLambda(navController, 1);
                    composer.a0(cached2);
                }
                s3.c_2 action2 = (s3.c_2) cached2;
                composer.p(false);
                composer.Q(-972266625);
                boolean changed3 = composer.h(navController);
                Object cached3 = composer.G();
                if (changed3 || cached3 == R.l_2.a) {
                    cached3 = new NavigateAction(navController, 7);
                    composer.a0(cached3);
                }
                s3.a_2 action3 = (s3.a_2) cached3;
                composer.p(false);
                composer.Q(-972260906);
                boolean changed4 = composer.h(navController);
                Object cached4 = composer.G();
                if (changed4 || cached4 == R.l_2.a) {
                    cached4 = new NavigateAction(navController, 8);
                    composer.a0(cached4);
                }
                s3.a_2 action4 = (s3.a_2) cached4;
                composer.p(false);
                composer.Q(-972255334);
                boolean changed5 = composer.h(navController);
                Object cached5 = composer.G();
                if (changed5 || cached5 == R.l_2.a) {
                    cached5 = new NavigateAction(navController, 9);
                    composer.a0(cached5);
                }
                s3.a_2 action5 = (s3.a_2) cached5;
                composer.p(false);
                composer.Q(-972249770);
                boolean changed6 = composer.h(navController);
                Object cached6 = composer.G();
                if (changed6 || cached6 == R.l_2.a) {
                    cached6 = new NavigateAction(navController, 10);
                    composer.a0(cached6);
                }
                s3.a_2 action6 = (s3.a_2) cached6;
                composer.p(false);
                composer.Q(-972244542);
                boolean changed7 = composer.h(navController);
                Object cached7 = composer.G();
                if (changed7 || cached7 == R.l_2.a) {
                    cached7 = new NavigateAction(navController, 11);
                    composer.a0(cached7);
                }
                s3.a_2 action7 = (s3.a_2) cached7;
                composer.p(false);
                // The seven callbacks are positional, with the s3.c_2 second. Six share the type
                // s3.a_2, so exchanging any two of them still compiles.
                AppHelpers.MainScreen(action, action2, action3, action4, action5, action6, action7, composer, 0);
                return f3.q_2.a;
            }
            case 5: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972236378);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 12);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                PrintScreens.PrintSettingsScreen(action, composer, 0);
                return f3.q_2.a;
            }
            case 6: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972232570);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 13);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                composer.Q(-972230847);
                boolean changed2 = composer.h(navController);
                Object cached2 = composer.G();
                if (changed2 || cached2 == R.l_2.a) {
                    // The second argument must be the s3.c_2. The cast two lines below fails for
                    // any other type.
                    cached2 = new NavGraphLambda(navController, 2);
                    composer.a0(cached2);
                }
                s3.c_2 action2 = (s3.c_2) cached2;
                composer.p(false);
                AppHelpers.OrderHistoryScreen(action, action2, composer, 0);
                return f3.q_2.a;
            }
            case 7: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972226042);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 14);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                Y0.a_2.d(action, composer, 0);
                return f3.q_2.a;
            }
            // Reached for route index 8 and for every value outside 0 to 7.
            default: {
                R.p_2 composer = (R.p_2) p3;
                composer.Q(-972222778);
                boolean changed = composer.h(navController);
                Object cached = composer.G();
                if (changed || cached == R.l_2.a) {
                    cached = new NavigateAction(navController, 15);
                    composer.a0(cached);
                }
                s3.a_2 action = (s3.a_2) cached;
                composer.p(false);
                CateringUiUtils.showDailyReportScreen(action, composer, 0);
                return f3.q_2.a;
            }
        }
    }
}
