/*
 * Restartable content block that redraws AppHelpers.SummaryPanel when mode is 0 and
 * SessionUiKt.EmptyStateMessage for any other mode. It passes only the composer and the saved
 * flags.
 */
package app.catering.ui2;

import app.session.ui.SessionUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorContentWrapper implements Function2 {
    public final int mode;
    public final int flags;

    /**
     * The constructor takes flags first and mode second, which is the reverse of the order in
     * which the fields are assigned.
     */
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
                    RecomposeScope = flags;
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The Int that Compose passes is ignored, and the saved flags are used with
                    // their lowest bit set, so flags of 0 pass 1 to updateChangedFlags.
                    AppHelpers.SummaryPanel($composer, RecomposeScopeImplKt.updateChangedFlags(RecomposeScope | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    RecomposeScope = flags;
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    SessionUiKt.EmptyStateMessage($composer, RecomposeScopeImplKt.updateChangedFlags(RecomposeScope | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
