/*
 * Re-invokes one view of today's order statistics with the stored TodayOrderStats. Kind 0 calls
 * CateringUiUtils.TodayStatsSummary, and any other kind calls CateringUiUtils.TodayStatsBreakdown.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.TodayOrderStats;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodayOrderStatsContent implements Function2 {

    /**
     * Only 0 is told apart. Any other value gives the breakdown.
     */
    public final int kind;
    public final TodayOrderStats stats;
    public final int changedFlags;

    public TodayOrderStatsContent(TodayOrderStats todayOrderStats, int changedFlags, int kind) {
        this.kind = kind;
        this.stats = todayOrderStats;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Stored flags with bit 1 set go through updateChangedFlags, so 2 becomes 3. The
                // incoming changed value is unboxed and dropped.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CateringUiUtils.TodayStatsSummary(stats, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CateringUiUtils.TodayStatsBreakdown(stats, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
