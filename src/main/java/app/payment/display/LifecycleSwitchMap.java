package app.payment.display;

// Ordinal lookup used when switching over lifecycle events.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        // Unlisted events stay 0. Only ON_START maps to 1 and only ON_STOP to 2. A missing
        // constant is skipped, not fatal.
        int[] is = new int[androidx.lifecycle.n_2.values().length];
        try {
            is[androidx.lifecycle.n_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = is;
    }
}
