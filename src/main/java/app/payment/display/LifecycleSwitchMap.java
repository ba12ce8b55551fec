/*
 * Maps each Lifecycle.Event ordinal to a case number, 1 for ON_START and 2 for ON_STOP, leaving
 * every other event at 0.
 */
package app.payment.display;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup used when switching over lifecycle events.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // A constant absent at run time leaves its slot at 0 instead of failing class setup.
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
