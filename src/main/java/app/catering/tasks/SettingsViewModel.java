/*
 * Settings view model that holds a scanning flag, starting false, and an error text, starting
 * null, in mutable state flows and exposes read-only views of them as scanningFlow and errorFlow,
 * so writes to the underscored flows reach collectors of the exposed ones.
 */
package app.catering.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalvavex.catering.CateringApp;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsViewModel extends AndroidViewModel {
    public final CateringApp app;
    public final MutableStateFlow<String> _error;
    public final MutableStateFlow<Boolean> _scanning;
    public final StateFlow<String> errorFlow;
    public final StateFlow<Boolean> scanningFlow;

    public SettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The cast throws ClassCastException unless the Application is a CateringApp.
        this.app = (CateringApp) application;
        this._scanning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this._error = StateFlowKt.MutableStateFlow(null);
        this.scanningFlow = FlowKt.asStateFlow(this._scanning);
        this.errorFlow = FlowKt.asStateFlow(this._error);
    }
}
