package app.main;

/**
 * No-argument callbacks in which kind picks the action. Kinds 1, 3, 5, 12, 13 and 14, and every
 * kind above 14, call n() with no route, so they all behave alike.
 */
public final class NavigateAction implements s3.a_2 {
    public final int kind;
    public final O1.C_2 navController;

    public NavigateAction(O1.C_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
            {
                // Each route call passes its own NavigationAction number. The two calls to
                // "tables" use 12 and 15, so the options for the same route can differ.
                NavigationAction options = new NavigationAction(12);
                this.navController.l("tables", options);
                return f3.q_2.a;
            }
            case 1:
                this.navController.n();
                return f3.q_2.a;
            case 2:
            {
                NavigationAction options = new NavigationAction(14);
                this.navController.l("checkout", options);
                return f3.q_2.a;
            }
            case 3:
                this.navController.n();
                return f3.q_2.a;
            case 4:
            {
                NavigationAction options = new NavigationAction(15);
                this.navController.l("tables", options);
                return f3.q_2.a;
            }
            case 5:
                this.navController.n();
                return f3.q_2.a;
            case 6:
            {
                NavigationAction options = new NavigationAction(23);
                this.navController.l("order", options);
                return f3.q_2.a;
            }
            case 7:
            {
                NavigationAction options = new NavigationAction(22);
                this.navController.l("print_settings", options);
                return f3.q_2.a;
            }
            case 8:
            {
                NavigationAction options = new NavigationAction(20);
                this.navController.l("bills", options);
                return f3.q_2.a;
            }
            case 9:
            {
                NavigationAction options = new NavigationAction(18);
                this.navController.l("inventory", options);
                return f3.q_2.a;
            }
            case 10:
            {
                NavigationAction options = new NavigationAction(17);
                this.navController.l("stats", options);
                return f3.q_2.a;
            }
            case 11:
            {
                NavigationAction options = new NavigationAction(19);
                // Here "login" is reached with option 19, while LoginNavigationEffect uses 2 for
                // the same route.
                this.navController.l("login", options);
                return f3.q_2.a;
            }
            case 12:
                this.navController.n();
                return f3.q_2.a;
            case 13:
                this.navController.n();
                return f3.q_2.a;
            case 14:
                this.navController.n();
                return f3.q_2.a;
            default:
                this.navController.n();
                return f3.q_2.a;
        }
    }
}
