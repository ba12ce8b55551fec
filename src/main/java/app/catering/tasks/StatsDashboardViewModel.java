/*
 * Android view model that exposes dashboard state as a read-only StateFlow backed by a
 * MutableStateFlow, and holds the application cast to CateringApp.
 */
package app.catering.tasks;

import android.app.Application;

import com.jalvavex.catering.CateringApp;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatsDashboardViewModel extends AndroidViewModel {
    public final CateringApp app;
    public final MutableStateFlow<StatsDashboardUiState> _state;
    public final StateFlow<StatsDashboardUiState> state;

    public StatsDashboardViewModel(Application application) {
        super(application);
        // The cast throws ClassCastException when the application is not a CateringApp.
        app = (CateringApp) application;
        // Starts idle with no error, no statistics and zero latency. The null fields are allowed
        // because StatsDashboardUiState handles null in equals and hashCode.
        _state = StateFlowKt.MutableStateFlow(new StatsDashboardUiState(false, null, null, null, null, 0L));
        state = FlowKt.asStateFlow(_state);
    }
}
