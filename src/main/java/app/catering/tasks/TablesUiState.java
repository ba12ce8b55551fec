/*
 * Immutable state for a tables screen. It holds lists of zones, tables, reservations, completed
 * items and sessions, three of them paired with a display variant. It also holds floor, today and
 * kitchen statistics, a board map, the selected zone and status tab, several in-progress flags,
 * auth data, server latency and a mode flag. equals and hashCode cover all 22 fields in
 * declaration order, and copy rebuilds the state from an existing one, with a 22-bit mask picking
 * which fields are kept. Only error, floorStats, todayStats and kitchenStats may be null without
 * hashCode throwing, because it dereferences every other object field.
 */
package app.catering.tasks;

import com.jalvavex.catering.data.AuthState;
import com.jalvavex.catering.data.FloorTabStats;
import com.jalvavex.catering.data.KitchenStatistics;
import com.jalvavex.catering.data.TodayOrderStats;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TablesUiState {
    public final boolean loading;
    public final String error;
    public final List zones;
    public final List tables;
    public final List displayTables;
    public final List reservations;
    public final List displayReservations;
    public final List completed;
    public final List displayCompleted;
    public final List sessions;
    /**
     * Nullable, like todayStats and kitchenStats; each of the three statistics objects hashes as 0
     * when absent.
     */
    public final FloorTabStats floorStats;
    public final Map boardMap;
    /**
     * Selected zone id, compared and hashed as a primitive long.
     */
    public final long zoneId;
    /**
     * Must be non-null, since hashCode calls statusTab.hashCode().
     */
    public final StatusTab statusTab;
    public final boolean opening;
    public final boolean seatingReservation;
    public final boolean savingReservation;
    public final AuthState auth;
    public final TodayOrderStats todayStats;
    public final KitchenStatistics kitchenStats;
    public final long serverLatencyMs;
    public final boolean westernModeEnabled;

    public TablesUiState(boolean loading, String error, List zones, List tables, List displayTables,
            List reservations, List displayReservations, List completed, List displayCompleted, List sessions,
            FloorTabStats floorStats, Map boardMap, long zoneId, StatusTab statusTab, boolean opening,
            boolean seatingReservation, boolean savingReservation, AuthState auth, TodayOrderStats todayStats,
            KitchenStatistics kitchenStats, long serverLatencyMs, boolean westernModeEnabled) {
        this.loading = loading;
        this.error = error;
        this.zones = zones;
        this.tables = tables;
        this.displayTables = displayTables;
        this.reservations = reservations;
        this.displayReservations = displayReservations;
        this.completed = completed;
        this.displayCompleted = displayCompleted;
        this.sessions = sessions;
        this.floorStats = floorStats;
        this.boardMap = boardMap;
        this.zoneId = zoneId;
        this.statusTab = statusTab;
        this.opening = opening;
        this.seatingReservation = seatingReservation;
        this.savingReservation = savingReservation;
        this.auth = auth;
        this.todayStats = todayStats;
        this.kitchenStats = kitchenStats;
        this.serverLatencyMs = serverLatencyMs;
        this.westernModeEnabled = westernModeEnabled;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static TablesUiState copy(TablesUiState state, boolean loading, String error, List zones, List tables,
            List displayTables, List reservations, List displayReservations, List completed,
            List displayCompleted, List sessions, FloorTabStats floorStats, Map boardMap, long zoneId,
            StatusTab statusTab, boolean opening, boolean seatingReservation, boolean savingReservation,
            AuthState auth, TodayOrderStats todayStats, KitchenStatistics kitchenStats, long serverLatencyMs,
            boolean westernModeEnabled, int mask) {
        // Unlike the copy methods of BillsUiState and StatsDashboardUiState, this one checks bit
        // 0x1, so every field, loading included, can be kept. Bit n keeps the field at position n,
        // counting loading as 0.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        String newError = (mask & 2) != 0 ? state.error : error;
        List newZones = (mask & 4) != 0 ? state.zones : zones;
        List newTables = (mask & 8) != 0 ? state.tables : tables;
        List newDisplayTables = (mask & 0x10) != 0 ? state.displayTables : displayTables;
        List newReservations = (mask & 0x20) != 0 ? state.reservations : reservations;
        List newDisplayReservations = (mask & 0x40) != 0 ? state.displayReservations : displayReservations;
        List newCompleted = (mask & 0x80) != 0 ? state.completed : completed;
        List newDisplayCompleted = (mask & 0x100) != 0 ? state.displayCompleted : displayCompleted;
        List newSessions = (mask & 0x200) != 0 ? state.sessions : sessions;
        FloorTabStats newFloorStats = (mask & 0x400) != 0 ? state.floorStats : floorStats;
        Map newBoardMap = (mask & 0x800) != 0 ? state.boardMap : boardMap;
        // Bits 0x1000 to 0x200000 continue the same order: zoneId is bit 12 and westernModeEnabled
        // is bit 21. Mask 0x3FFFFF therefore keeps all 22 fields and returns a state equal to the
        // input.
        long newZoneId = (mask & 0x1000) != 0 ? state.zoneId : zoneId;
        StatusTab newStatusTab = (mask & 0x2000) != 0 ? state.statusTab : statusTab;
        boolean newOpening = (mask & 0x4000) != 0 ? state.opening : opening;
        boolean newSeatingReservation = (mask & 0x8000) != 0 ? state.seatingReservation : seatingReservation;
        boolean newSavingReservation = (mask & 0x10000) != 0 ? state.savingReservation : savingReservation;
        AuthState newAuth = (mask & 0x20000) != 0 ? state.auth : auth;
        TodayOrderStats newTodayStats = (mask & 0x40000) != 0 ? state.todayStats : todayStats;
        KitchenStatistics newKitchenStats = (mask & 0x80000) != 0 ? state.kitchenStats : kitchenStats;
        long newServerLatencyMs = (mask & 0x100000) != 0 ? state.serverLatencyMs : serverLatencyMs;
        // For example, mask 0x3FFFFE keeps all fields but loading, so copy(state, true, ...,
        // 0x3FFFFE) only switches loading to true. Mask 0x3FFFFC also takes error from the
        // arguments, which clears it when null is passed.
        boolean newWesternModeEnabled = (mask & 0x200000) != 0 ? state.westernModeEnabled : westernModeEnabled;
        return new TablesUiState(newLoading, newError, newZones, newTables, newDisplayTables, newReservations,
                newDisplayReservations, newCompleted, newDisplayCompleted, newSessions, newFloorStats, newBoardMap,
                newZoneId, newStatusTab, newOpening, newSeatingReservation, newSavingReservation, newAuth,
                newTodayStats, newKitchenStats, newServerLatencyMs, newWesternModeEnabled);
    }

    /**
     * Checks fields in declaration order and returns false at the first difference. List and map
     * fields compare by content through their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TablesUiState)) {
            return false;
        }
        TablesUiState that = (TablesUiState) other;
        if (loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(zones, that.zones)) {
            return false;
        }
        if (!Intrinsics.areEqual(tables, that.tables)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayTables, that.displayTables)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservations, that.reservations)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayReservations, that.displayReservations)) {
            return false;
        }
        if (!Intrinsics.areEqual(completed, that.completed)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayCompleted, that.displayCompleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessions, that.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(floorStats, that.floorStats)) {
            return false;
        }
        if (!Intrinsics.areEqual(boardMap, that.boardMap)) {
            return false;
        }
        if (zoneId != that.zoneId) {
            return false;
        }
        // statusTab is compared by identity, while the other object fields go through Intrinsics.areEqual.
        if (statusTab != that.statusTab) {
            return false;
        }
        if (opening != that.opening) {
            return false;
        }
        if (seatingReservation != that.seatingReservation) {
            return false;
        }
        if (savingReservation != that.savingReservation) {
            return false;
        }
        // auth, todayStats and kitchenStats go through Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(auth, that.auth)) {
            return false;
        }
        if (!Intrinsics.areEqual(todayStats, that.todayStats)) {
            return false;
        }
        if (!Intrinsics.areEqual(kitchenStats, that.kitchenStats)) {
            return false;
        }
        // Latency counts toward equality: two states with different server latencies are unequal
        // even when everything else matches.
        if (serverLatencyMs != that.serverLatencyMs) {
            return false;
        }
        return westernModeEnabled == that.westernModeEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold in the field order that equals checks, so equal states give
        // equal hashes.
        int h0 = Boolean.hashCode(loading) * 31;
        String error = this.error;
        int h1 = (h0 + (error == null ? 0 : error.hashCode())) * 31;
        // zones through sessions are dereferenced without a null check, so none of these eight
        // lists may be null.
        int h2 = (h1 + zones.hashCode()) * 31;
        int h3 = (h2 + tables.hashCode()) * 31;
        int h4 = (h3 + displayTables.hashCode()) * 31;
        int h5 = (h4 + reservations.hashCode()) * 31;
        int h6 = (h5 + displayReservations.hashCode()) * 31;
        int h7 = (h6 + completed.hashCode()) * 31;
        int h8 = (h7 + displayCompleted.hashCode()) * 31;
        int h9 = (h8 + sessions.hashCode()) * 31;
        FloorTabStats floorStats = this.floorStats;
        int h10 = (h9 + (floorStats == null ? 0 : floorStats.hashCode())) * 31;
        // boardMap is also dereferenced directly, and then zoneId is mixed in with Long.hashCode.
        int h11 = ((boardMap.hashCode() + h10) * 31 + Long.hashCode(zoneId)) * 31;
        // statusTab must be non-null here. Its own hashCode feeds the fold, and the three flags
        // follow in field order.
        int h12 = ((((statusTab.hashCode()
                + h11) * 31 + Boolean.hashCode(opening)) * 31 + Boolean.hashCode(seatingReservation)) * 31 + Boolean.hashCode(savingReservation)) * 31;
        // auth is dereferenced directly, so it must be non-null.
        int h13 = (auth.hashCode() + h12) * 31;
        TodayOrderStats todayStats = this.todayStats;
        int h14 = (h13 + (todayStats == null ? 0 : todayStats.hashCode())) * 31;
        KitchenStatistics kitchenStats = this.kitchenStats;
        // A null kitchenStats adds 0. serverLatencyMs and finally westernModeEnabled close the
        // fold.
        int h15 = ((h14 + (kitchenStats != null ? kitchenStats.hashCode() : 0)) * 31 + Long.hashCode(serverLatencyMs)) * 31;
        return Boolean.hashCode(westernModeEnabled) + h15;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order. List and map fields print through their
        // own toString, so large table or reservation lists make long strings.
        return "TablesUiState(loading=" + loading + ", error=" + error + ", zones=" + zones + ", tables=" + tables
                + ", displayTables=" + displayTables + ", reservations=" + reservations + ", displayReservations="
                + displayReservations + ", completed=" + completed + ", displayCompleted=" + displayCompleted
                + ", sessions=" + sessions + ", floorStats=" + floorStats + ", boardMap=" + boardMap + ", zoneId="
                + zoneId + ", statusTab=" + statusTab + ", opening=" + opening + ", seatingReservation="
                + seatingReservation + ", savingReservation=" + savingReservation + ", auth=" + auth
                + ", todayStats=" + todayStats + ", kitchenStats=" + kitchenStats + ", serverLatencyMs="
                + serverLatencyMs + ", westernModeEnabled=" + westernModeEnabled + ")";
    }
}
