package app.catering.ui2;

import com.jalvavex.catering.print.PrintConfig;

/**
 * Both kinds write the same config into state; kind does not change behavior.
 */
public final class SetConfigAction implements s3.a_2 {
    public final int kind;
    public final PrintConfig config;
    public final R.Y_2 state;

    public SetConfigAction(PrintConfig config1, R.Y_2 state1, int kind1) {
        kind = kind1;
        config = config1;
        state = state1;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                state.setValue(config);
                return f3.q_2.a;
            default:
                state.setValue(config);
                return f3.q_2.a;
        }
    }
}
