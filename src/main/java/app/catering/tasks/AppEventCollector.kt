/*
 * Feeds values from several flows into a TableViewModel, and the kind passed in picks how each
 * value is read: 0 as an auth state, 1 as a loading flag, 2 as a shop event, and anything else as
 * a plain refresh trigger.
 */
package app.catering.tasks

import app.main.reloadSession
import com.jalvavex.catering.data.AuthState
import com.jalvavex.catering.data.ShopEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A value of the wrong type for this kind fails its cast.
 */
class AppEventCollector(private val owner: TableViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
        0 -> { val s = value as AuthState
            owner._state.update { it.copy(auth = s) }
            // Logged-out states stop after the state update, so no reload or sync starts.
            if (!s.isLoggedIn)
                return
            owner.app.loadAuthState()
            owner.app.let { app ->
                // stale after 24 hours
                if (app.menuCache.isStale(86400000L))
                    app.scope.launch { app.reloadSession() }
            }
            owner.viewModelScope.launch { StartupSyncAction(owner).run() }
        }
        1 -> { owner._state.update { it.copy(loading = value as Boolean) } }
        // Shop events of any other type are dropped without a refresh.
        2 -> { if ((value as ShopEvent).type.run {
            startsWith("session.") ||
                startsWith("order.") ||
                startsWith("kitchen.") ||
                this == "checkout.completed" ||
                startsWith("reservation.") })
                owner.refreshIfStale()
        }
        else -> { owner.refreshIfStale() }
    }
    }
}
