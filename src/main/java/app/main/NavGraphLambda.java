/*
 * Acts as a one-argument callback in three roles chosen by kind. Given a NavGraphBuilder, it
 * registers the app's routes. Given a Long session id, it navigates to that session's history,
 * either with an options block or without one. Graph setup wraps each ScreenRoutes instance in a
 * ComposableLambdaImpl and hands it to NavGraphBuilderKt.composable, so every route draws through
 * a ScreenRoutes bound to the same controller. The navigation roles append the id to
 * session_history/, which fills the {sessionId} placeholder declared during setup.
 */
package app.main;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraphLambda implements Function1 {
    /**
     * 0 means graph setup, 1 means history navigation with an options block, and any other value
     * means history navigation without one.
     */
    public final int kind;
    /**
     * Shared by every ScreenRoutes created during setup and used directly by both navigation
     * roles.
     */
    public final NavHostController navController;

    public NavGraphLambda(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
            {
                // The route strings registered here must match the ones passed to navController.navigate
                // in NavigateAction, LoginCheckEffect and LoginNavigationEffect.
                NavGraphBuilder navHost = (NavGraphBuilder) value;
                // Throws if the receiver is null, before any route is added.
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                NavHostController navController = this.navController;
                // The number given to each ScreenRoutes picks its screen and does not
                // follow registration order: login is 3, tables 4, order 0, checkout 1 and session
                // history 2.
                ScreenRoutes loginContent = new ScreenRoutes(navController, 3);
                Function4 compose = new ComposableLambdaImpl(-1840693605, true, loginContent);
                // Routes without arguments pass two empty lists and null for all five slots
                // between the lists and the content. Only the order route below fills any of those
                // slots.
                NavGraphBuilderKt.composable(navHost, "login", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, compose);
                ScreenRoutes tablesContent = new ScreenRoutes(navController, 4);
                compose = new ComposableLambdaImpl(236617810, true, tablesContent);
                NavGraphBuilderKt.composable(navHost, "tables", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, compose);
                ScreenRoutes printSettingsContent = new ScreenRoutes(navController, 5);
                compose = new ComposableLambdaImpl(1202180627, true, printSettingsContent);
                NavGraphBuilderKt.composable(navHost, "print_settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, compose);
                ScreenRoutes billsContent = new ScreenRoutes(navController, 6);
                compose = new ComposableLambdaImpl(-2127223852, true, billsContent);
                NavGraphBuilderKt.composable(navHost, "bills", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, compose);
                ScreenRoutes inventoryContent = new ScreenRoutes(navController, 7);
                compose = new ComposableLambdaImpl(-1161661035, true, inventoryContent);
                NavGraphBuilderKt.composable(navHost, "inventory", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, compose);
                ScreenRoutes statsContent = new ScreenRoutes(navController, 8);
                compose = new ComposableLambdaImpl(-196098218, true, statsContent);
                NavGraphBuilderKt.composable(navHost, "stats", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, compose);
                // These four callbacks are used only by the order route. They fill its enter,
                // exit, pop-enter and pop-exit slots in that order, and the fifth slot stays null.
                Function1 enterTransition = new NavigationAction(9);
                Function1 exitTransition = new NavigationAction(10);
                Function1 popEnterTransition = new NavigationAction(11);
                Function1 popExitTransition = new NavigationAction(4);
                ScreenRoutes orderContent = new ScreenRoutes(navController, 0);
                compose = new ComposableLambdaImpl(769464599, true, orderContent);
                NavGraphBuilderKt.composable(navHost, "order", CollectionsKt.emptyList(), CollectionsKt.emptyList(), enterTransition, exitTransition, popEnterTransition, popExitTransition, null, compose);
                ScreenRoutes checkoutContent = new ScreenRoutes(navController, 1);
                compose = new ComposableLambdaImpl(1735027416, true, checkoutContent);
                NavGraphBuilderKt.composable(navHost, "checkout", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, compose);
                // sessionId is declared as a Long argument, which matches the Long the navigation
                // cases append to the same path.
                NavType argumentType = NavType.LongType;
                NavArgumentBuilder argumentBuilder = new NavArgumentBuilder();
                argumentBuilder.setType(argumentType);
                // The argument is built with only its type set. No default value or nullability is
                // configured here.
                List listOf = CollectionsKt.listOf(new NamedNavArgument("sessionId", argumentBuilder.build()));
                ScreenRoutes sessionHistoryContent = new ScreenRoutes(navController, 2);
                compose = new ComposableLambdaImpl(-1594377063, true, sessionHistoryContent);
                // The {sessionId} placeholder name must match the NamedNavArgument name above for
                // the argument to be bound.
                NavGraphBuilderKt.composable(navHost, "session_history/{sessionId}", listOf, CollectionsKt.emptyList(), null, null, null, null, null, compose);
                return Unit.INSTANCE;
            }
            case 1:
            {
                // value must be a Long. An id of 42 gives session_history/42. A null passes the
                // cast and is concatenated as the text null, giving session_history/null.
                Long sessionId = (Long) value;
                String route = "session_history/" + sessionId;
                // This is the only history path that adds an options block; the default case
                // navigates with none.
                Function1 options = new NavigationAction(24);
                this.navController.navigate(route, options);
                return Unit.INSTANCE;
            }
            default:
            {
                Long sessionId = (Long) value;
                String route = "session_history/" + sessionId;
                // Uses the same path format as case 1 but calls navigate with the route alone.
                this.navController.navigate(route);
                return Unit.INSTANCE;
            }
        }
    }
}
