/*
 * Replays a single composable call. It keeps which target to hit, the argument and the caller's
 * change flags, and when invoked with a Composer it routes to AppNavHost, paymentOutcome,
 * bannerPager, EmptyMessage, ReservationSummary or OrderNotice. Every branch adjusts the stored
 * flags the same way before forwarding them. The target therefore sees flags derived from the
 * original call rather than anything passed to invoke.
 */
package app.main;

import app.catering.ui2.OrderNoticeKt;
import app.catering.ui2.ReservationSummaryKt;

import com.jalvavex.catering.data.ReservationRow;

import app.catering.tasks.OrderToastPaneState;

import java.util.List;
import widgets.Widgets;
import app.payment.display.PaymentDisplayKt;
import app.payment.display.PaymentOutcome;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one composable again with the stored argument. kind picks the target, and argument must
 * match that case's cast. Every kind above 4 goes to the order notice case.
 */
public final class ComposableWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 each have their own case, and all others,
     * including negatives, fall to the default.
     */
    public final int kind;
    public final Object argument;
    /**
     * Change flags from the original call. invoke reads this field but never alters it, so each
     * replay starts from the same value.
     */
    public final int changed;

    /**
     * Parameters come as changed, kind, argument, which differs from the field order, so a call
     * site must put the flags first.
     */
    public ComposableWrapper(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    // Re-invokes the wrapped composable with the updated change flags
    @Override
    public final Object invoke(Object value, Object value1) {
        int kind = this.kind;
        // The composer is the only invoke argument forwarded. The second is cast to Integer and
        // unboxed, so a non-Integer there throws ClassCastException before any branch runs.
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
                // The argument is cast to a raw List, so its element types are not checked at this
                // point.
                PaymentDisplayKt.bannerPager((List) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                // EmptyMessage takes two more arguments than the other targets: null in second
                // place and a trailing 2. Both are fixed here rather than stored.
                Widgets.EmptyMessage((String) this.argument, null, composer, updatedFlags, 2);
                return Unit.INSTANCE;
            }
            case 4:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                ReservationSummaryKt.ReservationSummary((ReservationRow) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default:
            {
                int flags = this.changed | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                // Reached for kind 5 and every other value not matched above, so any stray kind
                // still casts argument to OrderToastPaneState.
                OrderNoticeKt.OrderNotice((OrderToastPaneState) this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
