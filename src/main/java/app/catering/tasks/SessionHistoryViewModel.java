package app.catering.tasks;

import android.app.Application;

import checks.Args;
import com.jalvavex.catering.CateringApp;
import state.StateCell;
import state.StateCells;
import state.StateView;

public final class SessionHistoryViewModel extends androidx.lifecycle.a_2 {
    public final CateringApp catering;
    public final StateCell mutableState;
    public final StateView state;

    /**
     * Throws ClassCastException unless the application is a CateringApp. The initial state is not
     * loading and has a null error and detail.
     */
    public SessionHistoryViewModel(Application application) {
        super();
        Args.requireNotNull(application, "application");
        this.catering = (CateringApp) application;
        StateCell stateCell = StateCells.of(new SessionHistoryUiState(false, null, null));
        this.mutableState = stateCell;
        this.state = new StateView(stateCell);
    }
}
