package app.catering.tasks;

import android.app.Application;

import com.jalvavex.catering.CateringApp;

public final class StatsDashboardViewModel extends androidx.lifecycle.a_2 {
    public final CateringApp app;
    public final H3.W_2 _state;
    public final H3.F_2 state;

    public StatsDashboardViewModel(Application application) {
        super();
        app = (CateringApp) application;
        // Starts idle, with no error, no statistics and zero latency. state wraps _state for
        // readers.
        _state = H3.K.c(new StatsDashboardUiState(false, null, null, null, null, 0L));
        state = new H3.F_2(_state);
    }
}
