package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The app's navigation host: the routes [NavGraphLambda] kind 0 registers, starting at login. A
 * signed-in user is moved on to the tables by [LoginCheckEffect].
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    NavHost(navController, startDestination = "login", builder = { NavGraphLambda(navController, 0).invoke(this) })
}
