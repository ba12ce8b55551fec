package app.catering.ui2;

import app.session.ui.SessionUi;

/**
 * mode 0 redraws SummaryPanel and any other mode EmptyStateMessage, both with flags passed through
 * X.
 */
public final class ErrorContentWrapper implements s3.e_2 {
    public final int mode;
    public final int flags;

    public ErrorContentWrapper(int flags1, int mode1) {
        mode = mode1;
        flags = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int RecomposeScope;
        switch (mode) {
            case 0:
                {
                    // Bit 0 is always set in the value handed to X; for example, flags 6 becomes
                    // 7.
                    RecomposeScope = flags;
                    R.p_2 $composer = (R.p_2) obj;
                    ((Integer) obj2).intValue();
                    AppHelpers.SummaryPanel(R.d_2.X(RecomposeScope | 1), $composer);
                    return f3.q_2.a;
                }
            default:
                {
                    RecomposeScope = flags;
                    R.p_2 $composer = (R.p_2) obj;
                    ((Integer) obj2).intValue();
                    SessionUi.EmptyStateMessage(R.d_2.X(RecomposeScope | 1), $composer);
                    return f3.q_2.a;
                }
        }
    }
}
