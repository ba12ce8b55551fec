/*
 * Android view model that keeps the application as CateringApp and exposes a state flow seeded
 * with an empty PrinterSettingsUiState. launchWork starts a coroutine in viewModelScope that
 * passes this view model to MenuLoaderKt.loadMenu.
 */
package app.catering.tasks;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import com.jalvavex.catering.CateringApp;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class OrderPaneViewModel extends AndroidViewModel {
    public final CateringApp catering;
    public final MutableStateFlow<PrinterSettingsUiState> mutableState;
    public final StateFlow<PrinterSettingsUiState> state;

    public OrderPaneViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // This is a plain cast, so an Application that is not a CateringApp makes construction
        // throw ClassCastException.
        this.catering = (CateringApp) application;
        MutableStateFlow stateCell = StateFlowKt.MutableStateFlow(new PrinterSettingsUiState(false, EmptyList.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap(), EmptyList.INSTANCE, false, null, null, null));
        this.mutableState = stateCell;
        // A read-only view over the same cell, so readers of state see every value written to
        // mutableState.
        this.state = FlowKt.asStateFlow(stateCell);
    }

    public final void launchWork() {
        // Each call launches a separate coroutine, and nothing here cancels earlier ones. All of
        // them are cancelled when viewModelScope is cleared along with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MenuLoaderKt.loadMenu(this, continuation));
    }
}
