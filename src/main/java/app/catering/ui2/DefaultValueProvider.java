package app.catering.ui2;

import app.scale.ComponentSize;
import app.scale.StyleDefaults;

/**
 * Returns a fixed default for each action id. Unknown ids return null.
 */
public final class DefaultValueProvider implements s3.a_2 {
    public final int action;

    public DefaultValueProvider(int actionId) {
        this.action = actionId;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 4:
                return ComponentSize.Medium;
            case 3:
                return StyleDefaults.defaultStyle();
            case 2:
                // Each call builds new instances; none is shared between calls.
                return new O3.s_2(new O3.r_2());
            case 1:
                R.y_2 nowTimeLocal = OrderScreensKt.NowTimeLocal;
                return null;
            case 0:
                return f3.q_2.a;
            default:
                return null;
        }
    }
}
