/*
 * Immutable dashboard state holding a loading flag, an optional error, three optional statistics
 * snapshots and a latency in milliseconds, compared by value. Every object field may be null:
 * equals uses Intrinsics.areEqual and hashCode treats null as 0, so an all-null starting state is
 * valid. copy derives a new state from an existing one, and a bit mask chooses which fields keep
 * their old values.
 */
package app.catering.tasks;

import com.jalvavex.catering.data.FloorTabStats;
import com.jalvavex.catering.data.KitchenStatistics;
import com.jalvavex.catering.data.TodayOrderStats;
import kotlin.jvm.internal.Intrinsics;

public final class StatsDashboardUiState {
    public final boolean loading;
    public final String error;
    public final TodayOrderStats today;
    public final KitchenStatistics kitchen;
    public final FloorTabStats floor;
    /**
     * Latency in milliseconds, compared with == and hashed with Long.hashCode.
     */
    public final long latencyMs;

    public StatsDashboardUiState(boolean loading, String error, TodayOrderStats today, KitchenStatistics kitchen,
            FloorTabStats floor, long latencyMs) {
        this.loading = loading;
        this.error = error;
        this.today = today;
        this.kitchen = kitchen;
        this.floor = floor;
        this.latencyMs = latencyMs;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static StatsDashboardUiState copy(StatsDashboardUiState state, boolean loading, String error,
            TodayOrderStats today, KitchenStatistics kitchen, FloorTabStats floor, long latencyMs, int mask) {
        // Bits 0x2 to 0x20 map, in order, to error, today, kitchen, floor and latencyMs. Bit 0x1
        // is not checked, so loading always comes from the argument. For example, mask 0x3E keeps
        // all five of those fields and changes only loading, while mask 0x1E also replaces
        // latencyMs with the given value.
        String newError = (mask & 2) != 0 ? state.error : error;
        TodayOrderStats newToday = (mask & 4) != 0 ? state.today : today;
        KitchenStatistics newKitchen = (mask & 8) != 0 ? state.kitchen : kitchen;
        FloorTabStats newFloor = (mask & 0x10) != 0 ? state.floor : floor;
        long newLatencyMs = (mask & 0x20) != 0 ? state.latencyMs : latencyMs;
        return new StatsDashboardUiState(loading, newError, newToday, newKitchen, newFloor, newLatencyMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsDashboardUiState)) {
            return false;
        }
        StatsDashboardUiState that = (StatsDashboardUiState) other;
        if (loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(today, that.today)) {
            return false;
        }
        if (!Intrinsics.areEqual(kitchen, that.kitchen)) {
            return false;
        }
        if (!Intrinsics.areEqual(floor, that.floor)) {
            return false;
        }
        // The primitive long is compared directly; it is the last of the six fields checked.
        return latencyMs == that.latencyMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. Each nullable
        // field adds 0 when null, so hashCode never throws.
        int h0 = Boolean.hashCode(loading) * 31;
        String error = this.error;
        int h1 = (h0 + (error == null ? 0 : error.hashCode())) * 31;
        TodayOrderStats today = this.today;
        int h2 = (h1 + (today == null ? 0 : today.hashCode())) * 31;
        KitchenStatistics kitchen = this.kitchen;
        int h3 = (h2 + (kitchen == null ? 0 : kitchen.hashCode())) * 31;
        FloorTabStats floor = this.floor;
        int h4 = (h3 + (floor != null ? floor.hashCode() : 0)) * 31;
        return Long.hashCode(latencyMs) + h4;
    }

    @Override
    public final String toString() {
        return "StatsDashboardUiState(loading=" + loading + ", error=" + error + ", today=" + today + ", kitchen="
                + kitchen + ", floor=" + floor + ", latencyMs=" + latencyMs + ")";
    }
}
