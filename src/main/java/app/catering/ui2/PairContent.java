/*
 * Re-invokes one of two screens with two stored callbacks. Kind 0 calls
 * CheckoutScreens.CheckoutScreen, and any other kind calls OrderScreensKt.renderCartScreen. Each
 * receives primary and secondary in that order.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairContent implements Function2 {

    public final int kind;

    public final Function0 primary;

    public final Function0 secondary;

    public final int changedFlags;

    public PairContent(Function0 primary, Function0 secondary, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Sets bit 1 on the stored flags, so 0 becomes 1, then normalises them through
                // updateChangedFlags for the re-invoked call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckoutScreens.CheckoutScreen(primary, secondary, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderScreensKt.renderCartScreen(primary, secondary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
