package app.main;

import java.util.List;

/**
 * kind 0 registers the route graph. kind 1, and every other kind, take a Long session id and go to
 * its session_history route; the two differ only in the options passed.
 */
public final class NavGraphLambda implements s3.c_2 {
    public final int kind;
    public final O1.C_2 navController;

    public NavGraphLambda(O1.C_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 0:
            {
                // The route strings registered here must match the ones passed to navController.l
                // in NavigateAction, LoginCheckEffect and LoginNavigationEffect.
                O1.A_2 navHost = (O1.A_2) value;
                t3.k_2.f(navHost, "$this$NavHost");
                O1.C_2 navController = this.navController;
                // The number given to each NavDestinationContent picks its screen and does not
                // follow registration order: login is 3, tables 4, order 0, checkout 1 and session
                // history 2.
                NavDestinationContent loginContent = new NavDestinationContent(navController, 3);
                Z.c_2 compose = new Z.c_2(-1840693605, loginContent, true);
                W3.d_2.n(navHost, "login", null, null, null, null, null, compose, 254);
                NavDestinationContent tablesContent = new NavDestinationContent(navController, 4);
                compose = new Z.c_2(236617810, tablesContent, true);
                W3.d_2.n(navHost, "tables", null, null, null, null, null, compose, 254);
                NavDestinationContent printSettingsContent = new NavDestinationContent(navController, 5);
                compose = new Z.c_2(1202180627, printSettingsContent, true);
                W3.d_2.n(navHost, "print_settings", null, null, null, null, null, compose, 254);
                NavDestinationContent billsContent = new NavDestinationContent(navController, 6);
                compose = new Z.c_2(-2127223852, billsContent, true);
                W3.d_2.n(navHost, "bills", null, null, null, null, null, compose, 254);
                NavDestinationContent inventoryContent = new NavDestinationContent(navController, 7);
                compose = new Z.c_2(-1161661035, inventoryContent, true);
                W3.d_2.n(navHost, "inventory", null, null, null, null, null, compose, 254);
                NavDestinationContent statsContent = new NavDestinationContent(navController, 8);
                compose = new Z.c_2(-196098218, statsContent, true);
                W3.d_2.n(navHost, "stats", null, null, null, null, null, compose, 254);
                // Only "order" gets its own four transition actions; every other route passes null
                // for them.
                NavigationAction enterTransition = new NavigationAction(9);
                NavigationAction exitTransition = new NavigationAction(10);
                NavigationAction popEnterTransition = new NavigationAction(11);
                NavigationAction popExitTransition = new NavigationAction(4);
                NavDestinationContent orderContent = new NavDestinationContent(navController, 0);
                compose = new Z.c_2(769464599, orderContent, true);
                W3.d_2.n(navHost, "order", null, enterTransition, exitTransition, popEnterTransition,
                        popExitTransition, compose, 134);
                NavDestinationContent checkoutContent = new NavDestinationContent(navController, 1);
                compose = new Z.c_2(1735027416, checkoutContent, true);
                W3.d_2.n(navHost, "checkout", null, null, null, null, null, compose, 254);
                O1.I_2 argumentType = O1.K.b;
                O1.f argumentBuilder = new O1.f(argumentType);
                // The argument list for the {sessionId} placeholder. This is the only route that
                // declares arguments.
                List listOf = Z0.e_2.L(new O1.e_2(argumentBuilder));
                NavDestinationContent sessionHistoryContent = new NavDestinationContent(navController, 2);
                compose = new Z.c_2(-1594377063, sessionHistoryContent, true);
                W3.d_2.n(navHost, "session_history/{sessionId}", listOf, null, null, null, null, compose, 252);
                return f3.q_2.a;
            }
            case 1:
            {
                Long sessionId = (Long) value;
                // The prefix must stay "session_history/" to match the
                // "session_history/{sessionId}" pattern registered in kind 0.
                String route = B.u_2.g(sessionId, "session_history/");
                NavigationAction options = new NavigationAction(24);
                this.navController.l(route, options);
                return f3.q_2.a;
            }
            default:
            {
                Long sessionId = (Long) value;
                String route = B.u_2.g(sessionId, "session_history/");
                // Unlike kind 1, no NavigationAction is passed for this route.
                O1.C_2.m(this.navController, route, null, 6);
                return f3.q_2.a;
            }
        }
    }
}
