package app.catering.tasks;

import android.app.Application;

import com.jalvavex.catering.CateringApp;
import androidx.lifecycle.AndroidViewModel;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillsViewModel extends AndroidViewModel {
    public final CateringApp app;
    public final MutableStateFlow<BillsUiState> _state;
    public final StateFlow<BillsUiState> state;

    public BillsViewModel(Application application) {
        super(application);
        app = (CateringApp) application;
        // Starts idle with no error and items set to EmptyList.INSTANCE. That value must not be null,
        // because BillsUiState.hashCode calls items.hashCode().
        _state = StateFlowKt.MutableStateFlow(new BillsUiState(false, null, EmptyList.INSTANCE));
        state = FlowKt.asStateFlow(_state);
    }
}
