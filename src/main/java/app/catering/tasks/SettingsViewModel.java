package app.catering.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalvavex.catering.CateringApp;

import flows.ReadOnlyStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Settings screen state. The mutable flows are written only through this class, and the read-only
 * wrappers are exposed.
 */
public final class SettingsViewModel extends AndroidViewModel {
    public final CateringApp app;
    public final MutableStateFlow _error;
    public final MutableStateFlow _scanning;
    public final ReadOnlyStateFlow errorFlow;
    public final ReadOnlyStateFlow scanningFlow;

    public SettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Throws ClassCastException unless the application is a CateringApp.
        this.app = (CateringApp) application;
        this._scanning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Null means no error to show. Scanning starts false.
        this._error = StateFlowKt.MutableStateFlow(null);
        this.scanningFlow = new ReadOnlyStateFlow(this._scanning);
        this.errorFlow = new ReadOnlyStateFlow(this._error);
    }
}
