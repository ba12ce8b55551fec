package app.catering.tasks;

import android.app.Application;

import checks.Args;
import collection.NoEntries;
import collection.NoItems;
import com.jalvavex.catering.CateringApp;
import state.StateCell;
import state.StateCells;
import state.StateView;
import tasks.TaskLauncher;

public final class OrderPaneViewModel extends androidx.lifecycle.a_2 {
    public final CateringApp catering;
    public final StateCell mutableState;
    public final StateView state;

    /**
     * Throws ClassCastException unless the application is a CateringApp. The cell starts from a
     * PrinterSettingsUiState built with false flags, empty collections and null trailing fields.
     */
    public OrderPaneViewModel(Application application) {
        super();
        Args.requireNotNull(application, "application");
        this.catering = (CateringApp) application;
        StateCell stateCell = StateCells.of(new PrinterSettingsUiState(false, NoItems.LIST, NoItems.LIST, NoEntries.VALUE, NoItems.LIST, false, null, null, null));
        this.mutableState = stateCell;
        // state is built over the same cell that mutableState holds.
        this.state = new StateView(stateCell);
    }

    public final void launchWork() {
        TaskLauncher.start(androidx.lifecycle.K.i(this), null, null, new MenuLoader(this, null), 3);
    }
}
