/*
 * Replays ScreenUtilsKt.AddActionButton with the stored member id and flags whenever Compose runs
 * this lambda again. The Integer argument is only unboxed.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.catering.ui.ScreenUtilsKt;

public final class MemberIdComposableLambda implements Function2 {
    /**
     * The stored id is passed back unchanged on every replay.
     */
    public final long $memberId;
    public final int $$changed;

    public MemberIdComposableLambda(long memberId, int changed) {
        this.$memberId = memberId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // AddActionButton is called again with the captured flags, with bit 0 set before RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScreenUtilsKt.AddActionButton(this.$memberId, composer, changed);
        return Unit.INSTANCE;
    }
}
