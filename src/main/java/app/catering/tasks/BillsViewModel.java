package app.catering.tasks;

import android.app.Application;

import com.jalvavex.catering.CateringApp;

public final class BillsViewModel extends androidx.lifecycle.a_2 {
    public final CateringApp app;
    public final H3.W_2 _state;
    public final H3.F_2 state;

    public BillsViewModel(Application application) {
        super();
        app = (CateringApp) application;
        // Starts idle with no error and items set to g3.t_2.f. That value must not be null,
        // because BillsUiState.hashCode calls items.hashCode().
        _state = H3.K.c(new BillsUiState(false, null, g3.t_2.f));
        state = new H3.F_2(_state);
    }
}
