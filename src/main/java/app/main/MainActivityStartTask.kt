/*
 * Loads the saved auth state through the activity's app and returns it.
 */
package app.main

import com.jalvavex.catering.MainActivity

internal suspend fun mainActivityStartTask(activity: MainActivity) = activity.app.loadAuthState()
