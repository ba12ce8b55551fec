/*
 * Zero-argument navigation callbacks bound to one controller. Each call either navigates to a
 * fixed route with its own options block or pops the back stack. Kinds 0 and 4 both target tables
 * but with different option blocks. The other navigating kinds each target one of checkout, order,
 * print_settings, bills, inventory, stats and login. No state changes between calls, so one
 * instance can be invoked any number of times.
 */
package app.main;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks in which kind picks the action. Kinds 1, 3, 5, 12, 13 and 14, and every
 * kind above 14, call popBackStack() with no route, so they all behave alike.
 */
public final class NavigateAction implements Function0 {
    /**
     * Final and read on every invoke, so an instance always performs the same action. Negative
     * values fall to the default pop.
     */
    public final int kind;
    public final NavHostController navController;

    public NavigateAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
                // Options come from NavigationAction(12), while kind 4 reaches the same route with
                // NavigationAction(15).
                Function1 options = new NavigationAction(12);
                this.navController.navigate("tables", options);
                return Unit.INSTANCE;
            }
            case 1:
                // popBackStack's boolean result is dropped, so invoke returns Unit whether or not
                // anything was popped.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
            {
                Function1 options = new NavigationAction(14);
                this.navController.navigate("checkout", options);
                return Unit.INSTANCE;
            }
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
            {
                Function1 options = new NavigationAction(15);
                this.navController.navigate("tables", options);
                return Unit.INSTANCE;
            }
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
            {
                Function1 options = new NavigationAction(23);
                this.navController.navigate("order", options);
                return Unit.INSTANCE;
            }
            case 7:
            {
                Function1 options = new NavigationAction(22);
                this.navController.navigate("print_settings", options);
                return Unit.INSTANCE;
            }
            case 8:
            {
                Function1 options = new NavigationAction(20);
                this.navController.navigate("bills", options);
                return Unit.INSTANCE;
            }
            case 9:
            {
                Function1 options = new NavigationAction(18);
                this.navController.navigate("inventory", options);
                return Unit.INSTANCE;
            }
            case 10:
            {
                Function1 options = new NavigationAction(17);
                this.navController.navigate("stats", options);
                return Unit.INSTANCE;
            }
            case 11:
            {
                Function1 options = new NavigationAction(19);
                // login is reached here with NavigationAction(19), a different options block from
                // the NavigationAction(2) that LoginNavigationEffect uses for the same route.
                this.navController.navigate("login", options);
                return Unit.INSTANCE;
            }
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // Also catches negative kinds, so an unexpected value pops instead of failing.
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
