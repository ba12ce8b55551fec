package app.catering.ui2;

import com.jalvavex.catering.data.KitchenTimingConfig;

import java.util.List;

/**
 * Argument holder for the timer gate. Every action id, including unknown ones, makes the same call
 * with the same arguments.
 */
public final class TimingScreenComposable implements s3.e_2 {
    public final KitchenTimingConfig config;

    public final List items;

    public final Z.c_2 stateHolder;

    public final int changedFlags;

    public final int action;

    public TimingScreenComposable(List allItems, KitchenTimingConfig timingConfig, Z.c_2 timerStartTimes, int changedBits, int actionId) {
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
            default:
                R.p_2 composer = (R.p_2)p1;
                ((Number)p2).intValue();
                // Bit 0x1 is always ORed in before R.d_2.X. For example, changedFlags 0x6 is
                // passed as 0x7.
                OrderScreensKt.renderTimerGate(this.items, this.config, this.stateHolder, composer, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
            case 1:
                R.p_2 composer2 = (R.p_2)p1;
                ((Number)p2).intValue();
                OrderScreensKt.renderTimerGate(this.items, this.config, this.stateHolder, composer2, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
            case 2:
                R.p_2 composer3 = (R.p_2)p1;
                ((Number)p2).intValue();
                OrderScreensKt.renderTimerGate(this.items, this.config, this.stateHolder, composer3, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
        }
    }
}
