/*
 * Recomposition entry for pulseBackground that replays the call with the captured active flag and
 * change flags.
 */
package app.payment.display;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean active;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs 1 into the captured flags and passes the result through updateChangedFlags; the
        // flags given to invoke are ignored.
        PaymentDisplayKt.pulseBackground(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.active);
        return Unit.INSTANCE;
    }

    public BooleanContentLambda(int changed, boolean active) {
        this.active = active;
        this.changed = changed;
    }
}
