/*
 * No-argument action that writes the bound PrintConfig into the bound state. The 0 branch and the
 * default both do exactly this, so kind has no effect on the result.
 */
package app.catering.ui2;

import com.jalvavex.catering.print.PrintConfig;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetConfigAction implements Function0 {
    public final int kind;
    public final PrintConfig config;
    public final MutableState state;

    public SetConfigAction(PrintConfig config1, MutableState state1, int kind1) {
        kind = kind1;
        config = config1;
        state = state1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(config);
                return Unit.INSTANCE;
            default:
                state.setValue(config);
                return Unit.INSTANCE;
        }
    }
}
