/*
 * Immutable state for a scan-pay dialog: a phase, a required message and a canDismiss flag, with
 * value equality, hashing and a field-by-field toString.
 */
package app.catering.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class ScanPayDialogState {
    public final ScanPayPhase phase;
    public final String message;
    public final boolean canDismiss;

    /**
     * Only message is null-checked; phase is stored as given.
     */
    public ScanPayDialogState(ScanPayPhase phase, String message, boolean canDismiss) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.phase = phase;
        this.message = message;
        this.canDismiss = canDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanPayDialogState)) {
            return false;
        }
        ScanPayDialogState scanPayDialogState = (ScanPayDialogState) obj;
        // phase is compared by reference with ==, while message goes through Intrinsics.areEqual.
        return this.phase == scanPayDialogState.phase && Intrinsics.areEqual(this.message, scanPayDialogState.message) && this.canDismiss == scanPayDialogState.canDismiss;
    }

    @Override
    public final int hashCode() {
        // Folds phase, message and canDismiss in that order. canDismiss is added last and
        // unmultiplied: 1231 when true, 1237 when false.
        return Boolean.hashCode(this.canDismiss) + (this.phase.hashCode() * 31 + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        ScanPayPhase phase = this.phase;
        String message = this.message;
        boolean canDismiss = this.canDismiss;
        StringBuilder sb = new StringBuilder("ScanPayDialogState(phase=");
        sb.append(phase);
        sb.append(", message=");
        sb.append(message);
        sb.append(", canDismiss=");
        sb.append(canDismiss);
        sb.append(")");
        return sb.toString();
    }
}
