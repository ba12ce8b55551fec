/*
 * Table overview view model keeping a TablesUiState in a MutableStateFlow exposed read-only as
 * state. Construction seeds an empty state and launches two coroutines in viewModelScope, one
 * through AuthStateObserver and one through collectEnabled. applyFilters rebuilds one displayed
 * list from the current status tab and zone id and swaps it in atomically, while refreshIfStale
 * launches StartupSyncAction at most once per 30 seconds.
 */
package app.catering.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.AuthState;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CompletedSessionRow;
import com.jalvavex.catering.data.ReservationRow;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

public final class TableViewModel extends AndroidViewModel {
    public final CateringApp app;
    public Job pollJob;
    /**
     * Wall-clock time of the last launched refresh; it is 0 until the first one, so the first
     * refreshIfStale call always proceeds.
     */
    public long lastRefreshMillis;
    public final MutableStateFlow<TablesUiState> _state;

    public final StateFlow<TablesUiState> state;

    public TableViewModel(Application application) {
        super(application);
        EmptyList list = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(application, "application");
        this.app = (CateringApp) application;
        // The initial state has empty lists and map, zero ids, the ALL tab and a fresh AuthState,
        // so collectors of state get a value before any data arrives.
        MutableStateFlow mutableStateFlowMutableStateFlow = StateFlowKt.MutableStateFlow(new TablesUiState(false, null, list, list, list, list, list, list, list, list, null, MapsKt.emptyMap(), 0L, StatusTab.ALL, false, false, false, new AuthState(), null, null, 0L, false));
        this._state = mutableStateFlowMutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow);
        // viewModelScope is cancelled when the view model is cleared, which ends both collecting
        // coroutines.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AuthStateObserver(this).observe(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectEnabledSuspendLambdaKt.collectEnabled(this, continuation));
    }

    public final void applyFilters() {
        MutableStateFlow mutableStateFlow;
        Object value;
        TablesUiState tablesUiStateCopy$default;
        // Each pass rebuilds the new state from a fresh snapshot and retries until compareAndSet
        // succeeds, so an update made elsewhere in between is not overwritten; the body must stay
        // free of side effects because it can run more than once.
        do {
            mutableStateFlow = this._state;
            value = mutableStateFlow.getValue();
            TablesUiState tablesUiState = (TablesUiState) value;
            long j = tablesUiState.zoneId;
            List list = tablesUiState.reservations;
            List list2 = tablesUiState.completed;
            List list3 = tablesUiState.tables;
            StatusTab statusTab = tablesUiState.statusTab;
            int iOrdinal = statusTab.ordinal();
            // Ordinal 3 filters reservations by zone and ordinal 4 filters completed sessions by
            // zone; any other ordinal filters tables.
            if (iOrdinal == 3) {
                // A zone id of 0 or less means no zone filter, so the full list is used.
                if (j > 0) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((ReservationRow) next).getZone_id() == j) {
                            arrayList.add(next);
                        }
                    }
                    list = arrayList;
                }
                // The mask has all 22 low bits set except 64, the bit of the seventh argument,
                // where the filtered reservations are passed.
                tablesUiStateCopy$default = TablesUiState.copy(tablesUiState, false, null, null, null, null, null, list, null, null, null, null, null, 0L, null, false, false, false, null, null, null, 0L, false, 4194239);
            } else if (iOrdinal == 4) {
                if (j > 0) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((CompletedSessionRow) next2).getZone_id() == j) {
                            arrayList2.add(next2);
                        }
                    }
                    list2 = arrayList2;
                }
                // Mask 4194047 leaves only bit 256 clear, the bit of the ninth argument, which
                // carries the filtered completed sessions.
                tablesUiStateCopy$default = TablesUiState.copy(tablesUiState, false, null, null, null, null, null, null, null, list2, null, null, null, 0L, null, false, false, false, null, null, null, 0L, false, 4194047);
            } else {
                int iOrdinal2 = statusTab.ordinal();
                // Ordinal 1 keeps tables whose seat_status is 2 and ordinal 2 keeps seat_status 1;
                // other ordinals skip the status filter.
                if (iOrdinal2 == 1) {
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        if (((CateringTable) next3).getSeat_status() == 2) {
                            arrayList3.add(next3);
                        }
                    }
                    list3 = arrayList3;
                } else if (iOrdinal2 == 2) {
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = list3.iterator();
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        if (((CateringTable) next4).getSeat_status() == 1) {
                            arrayList4.add(next4);
                        }
                    }
                    list3 = arrayList4;
                }
                // The zone filter runs after the status filter: zone 5 with ordinal 1 keeps a
                // table of status 2 in zone 5 and drops one of status 2 in zone 3 or status 1 in
                // zone 5.
                if (j > 0) {
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it5 = list3.iterator();
                    while (it5.hasNext()) {
                        Object next5 = it5.next();
                        if (((CateringTable) next5).getZone_id() == j) {
                            arrayList5.add(next5);
                        }
                    }
                    list3 = arrayList5;
                }
                // Mask 4194287 leaves only bit 16 clear, the bit of the fifth argument, which
                // carries the filtered tables.
                tablesUiStateCopy$default = TablesUiState.copy(tablesUiState, false, null, null, null, list3, null, null, null, null, null, null, null, 0L, null, false, false, false, null, null, null, 0L, false, 4194287);
            }
        } while (!mutableStateFlow.compareAndSet(value, tablesUiStateCopy$default));
    }

    public final void refreshIfStale() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (jCurrentTimeMillis - this.lastRefreshMillis < 30000) {
            return;
        }
        // The time is recorded before launching, so calls within the next 30 seconds are skipped
        // even while the sync is still running.
        this.lastRefreshMillis = jCurrentTimeMillis;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartupSyncAction(this).run(continuation));
    }
}
