/*
 * Android view model that casts the application to CateringApp and publishes a
 * SessionHistoryUiState through a state flow. The flow starts as not loading, with no error and no
 * detail.
 */
package app.catering.tasks;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.CateringApp;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.FlowKt;

public final class SessionHistoryViewModel extends AndroidViewModel {
    public final CateringApp catering;
    public final MutableStateFlow<SessionHistoryUiState> mutableState;
    public final StateFlow<SessionHistoryUiState> state;

    public SessionHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // This is a plain cast, so an Application that is not a CateringApp makes construction
        // throw ClassCastException.
        this.catering = (CateringApp) application;
        MutableStateFlow stateCell = StateFlowKt.MutableStateFlow(new SessionHistoryUiState(false, null, null));
        // mutableState is public, so any holder of this view model can write the state; state is a
        // read-only view of the same cell.
        this.mutableState = stateCell;
        this.state = FlowKt.asStateFlow(stateCell);
    }
}
