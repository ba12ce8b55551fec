package app.main;

import Z2.L0_2;

import com.jalvavex.catering.data.ReservationRow;

import app.catering.tasks.J0_2;

import java.util.List;
import app.payment.display.PaymentDisplayKt;
import app.payment.display.PaymentOutcome;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one composable again with the stored argument. kind picks the target, and argument must
 * match that case's cast. Every kind above 4 goes to the J0_2 case.
 */
public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Object argument;
    public final int changed;

    public ComposableWrapper(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    // Re-invokes the wrapped composable with the updated change flags
    @Override
    public final Object invoke(Object value, Object value1) {
        int kind = this.kind;
        Composer composer = (Composer) value;
        ((Integer) value1).intValue();
        switch (kind) {
            case 0:
            {
                // Bit 0 is always set before updateChangedFlags. For example, changed 4 becomes 5, and 5
                // stays 5. Every case repeats this step.
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                AppNavHostKt.AppNavHost((NavHostController) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                PaymentDisplayKt.paymentOutcome((PaymentOutcome) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                PaymentDisplayKt.bannerPager((List) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                a.a_2.n((String) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                a.a_2.j((ReservationRow) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                L0_2.k((J0_2) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
