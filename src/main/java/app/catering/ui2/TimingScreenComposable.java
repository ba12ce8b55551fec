/*
 * Deferred render call that draws the timer gate with a stored item list, kitchen timing config
 * and composable lambda. Ids 1 and 2, and id 0 together with any other id, all call
 * renderTimerGate with the same arguments.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.KitchenTimingConfig;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimingScreenComposable implements Function2 {
    public final KitchenTimingConfig config;

    public final List items;

    /**
     * A composable lambda handed to renderTimerGate as it is. Nothing here calls or reads it.
     */
    public final ComposableLambda stateHolder;

    public final int changedFlags;

    public final int action;

    public TimingScreenComposable(List allItems, KitchenTimingConfig timingConfig, ComposableLambda timerStartTimes, int changedBits, int actionId) {
        this.action = actionId;
        this.items = allItems;
        this.config = timingConfig;
        this.stateHolder = timerStartTimes;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.action) {
            case 0:
            // Unknown ids share id 0's body, so an unexpected id still draws the timer gate.
            default:
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // Bit 0x1 is always ORed in before updateChangedFlags. For example, changedFlags 0x6 is
                // passed as 0x7.
                OrderScreensKt.renderTimerGate(this.items, this.config, this.stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer)p1;
                ((Number)p2).intValue();
                // Same call as the first branch. The ids change nothing about what is drawn.
                OrderScreensKt.renderTimerGate(this.items, this.config, this.stateHolder, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer)p1;
                ((Number)p2).intValue();
                // Same call again, with bit 0x1 ORed into the stored flags before
                // updateChangedFlags.
                OrderScreensKt.renderTimerGate(this.items, this.config, this.stateHolder, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
        }
    }
}
