/*
 * Restart block shared by two composables. classId 0 replays ReleaseItemKt.ReleaseItem with $label
 * as an AppReleaseItem. Any other classId replays CheckoutScreens.ActionLabel with $label as a
 * String. Both branches pass the same danger flag and action callback, with changed flags that
 * have bit 0 forced on.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.catering.ui2.CheckoutScreens;
import com.jalvavex.catering.data.AppReleaseItem;
import app.catering.ui.ReleaseItemKt;

public final class ReleaseItemLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final Function0 $action;
    public final boolean $danger;
    public final Object $label;

    /**
     * classId comes from the last argument. The object given first must have the type the chosen
     * branch casts it to, or invoke throws ClassCastException.
     */
    public ReleaseItemLambda(Object obj, boolean z, Function0 callback, int i, int i2) {
        this.classId = i2;
        this.$label = obj;
        this.$danger = z;
        this.$action = callback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the force bit, so the replayed item recomposes instead of
                // skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ReleaseItemKt.ReleaseItem((AppReleaseItem) this.$label, this.$danger, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean z = this.$danger;
                CheckoutScreens.ActionLabel((String) this.$label, z, this.$action, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
