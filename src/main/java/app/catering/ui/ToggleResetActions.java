/*
 * Updates a pair of Compose states when invoked as a no-argument callback, and the variant fixed
 * at construction picks the update. Variant 0 writes null and false, variants 2 and 3 write false
 * and null, and any variant outside 0 to 3 writes null to both. Variant 1 sets the second state to
 * true only while the first holds false.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleResetActions implements Function0 {
    public final int variant;
    public final MutableState $flagState;
    public final MutableState $valueState;

    public ToggleResetActions(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.$flagState = mutableState;
        this.$valueState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                this.$flagState.setValue(null);
                this.$valueState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                // The flag is unboxed, so it must be non-null here, and a true flag leaves the
                // value state as it was.
                if (!(Boolean) this.$flagState.getValue()) {
                    this.$valueState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 2: {
                this.$flagState.setValue(Boolean.FALSE);
                this.$valueState.setValue(null);
                return unit;
            }
            case 3: {
                this.$flagState.setValue(Boolean.FALSE);
                this.$valueState.setValue(null);
                return unit;
            }
        }
        this.$flagState.setValue(null);
        this.$valueState.setValue(null);
        return unit;
    }
}
