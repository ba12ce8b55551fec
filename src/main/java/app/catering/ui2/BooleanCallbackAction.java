package app.catering.ui2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {
    public final int tag;
    public final boolean enabled;
    public final Function target;

    /**
     * Constructor order (enabled, target, tag) differs from field order. Target must be an Function1
     * for tags 0 and 1 and an Function0 for any other tag, or the cast in invoke() throws.
     */
    public BooleanCallbackAction(boolean enabled, Function target, int tag) {
        this.tag = tag;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object unit;
        // Tags 0 and 1 report false/true when not enabled; any other tag runs the callback when enabled.
        switch (this.tag) {
            case 0:
                if (!enabled) {
                    ((Function1) this.target).invoke(Boolean.FALSE);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                if (!enabled) {
                    ((Function1) this.target).invoke(Boolean.TRUE);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                if (enabled) {
                    ((Function0) this.target).invoke();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
