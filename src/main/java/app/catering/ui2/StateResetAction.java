/*
 * Callback that writes a constant into a Compose MutableState when invoked. It keeps no state of
 * its own, so every call writes the same value again.
 */
package app.catering.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptySet;

/**
 * Writes a fixed value into the holder. Ids 4 and 5 write true; 7, 8 and unknown ids write false;
 * 0, 1, 2 and 6 write null; 3 writes the empty set. The value type the holder expects depends on the
 * caller.
 */
public final class StateResetAction implements Function0 {
    /**
     * Shared with the code that built this action. Any composable reading the holder sees the new
     * value after a call.
     */
    public final MutableState stateHolder;

    public final int action;

    public StateResetAction(int actionId, MutableState stateHolder) {
        this.action = actionId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 4:
                this.stateHolder.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 3:
                // EmptySet.INSTANCE is Kotlin's single empty set, so every reset with id 3 stores
                // the same object.
                this.stateHolder.setValue(EmptySet.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 0:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 6:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            // Any id outside 0 to 8, negative ids included, writes false.
            default:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
