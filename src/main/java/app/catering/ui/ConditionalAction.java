/*
 * Zero-argument action that chooses its behaviour by kind. Kinds 0 and 1 run innerAction only
 * while RegionalSettingsDialog.readFlag(state) is false, and every other kind clears state to null
 * and then runs innerAction.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int kind; public final Function0 innerAction;
    public final MutableState state;
    public ConditionalAction(Function0 innerAction, MutableState state, int kind) {
        this.kind = kind;
        this.innerAction = innerAction;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // When readFlag returns true the call does nothing and still returns Unit.
                if (!RegionalSettingsDialog.readFlag(this.state)) {
                    this.innerAction.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!RegionalSettingsDialog.readFlag(this.state)) {
                    this.innerAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                // State is cleared before innerAction runs, so the action already sees null in
                // state.
                this.state.setValue(null);
                this.innerAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
