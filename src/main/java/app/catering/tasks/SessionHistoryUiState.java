/*
 * Immutable state with a loading flag, an optional error text and an optional completed-session
 * detail. It has a mask-driven copy, value equality, hashing and toString. No field is
 * null-checked, and each method passes or handles a null error and detail without throwing.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.data.CompletedSessionDetail;

public final class SessionHistoryUiState {
    public final CompletedSessionDetail detail;
    public final String error;
    public final boolean loading;

    public SessionHistoryUiState(boolean loading, String error, CompletedSessionDetail detail) {
        this.loading = loading;
        this.error = error;
        this.detail = detail;
    }

    // loading is always taken from the argument; bits 2 and 4 keep the source's error and detail
    public static SessionHistoryUiState copy(SessionHistoryUiState sessionHistoryUiState, boolean loading, String error, CompletedSessionDetail detail, int mask) {
        // Mask 6 keeps both error and detail from the source, so only loading changes. Mask 0
        // takes all three fields from the arguments.
        if ((mask & 2) != 0) {
            error = sessionHistoryUiState.error;
        }
        if ((mask & 4) != 0) {
            detail = sessionHistoryUiState.detail;
        }
        // When neither bit is set the source is not otherwise read, so this call is what makes a
        // null source throw NullPointerException.
        sessionHistoryUiState.getClass();
        return new SessionHistoryUiState(loading, error, detail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionHistoryUiState)) {
            return false;
        }
        SessionHistoryUiState sessionHistoryUiState = (SessionHistoryUiState) obj;
        return this.loading == sessionHistoryUiState.loading && Intrinsics.areEqual(this.error, sessionHistoryUiState.error) && Intrinsics.areEqual(this.detail, sessionHistoryUiState.detail);
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        int errorHash = (loadingHash + (error == null ? 0 : error.hashCode())) * 31;
        CompletedSessionDetail detail = this.detail;
        // Null error and detail contribute 0. An idle state with loading false and both fields
        // null hashes to 1237 * 31 * 31 = 1188757.
        return errorHash + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        String error = this.error;
        CompletedSessionDetail detail = this.detail;
        StringBuilder sb = new StringBuilder("SessionHistoryUiState(loading=");
        sb.append(loading);
        sb.append(", error=");
        sb.append(error);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
