/*
 * Holds every argument of one CheckoutScreens.AmountCell call and calls it again with those stored
 * values when invoked with a composer.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {

    public final boolean active;
    public final boolean checked;
    public final String title;
    public final String description;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Changed bits of the original call. invoke sets bit 1 and passes the result through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Default-argument bits, passed through unchanged.
     */
    public final int defaultFlags;

    public PageContentLambda(String title, String description, boolean enabled,
            Modifier modifier, boolean checked, boolean active, Function0 onClick,
            int changedFlags, int defaultFlags) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.active = active;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer c = (Composer) composer;
        ((Integer) changedInt).getClass();
        // The incoming changed argument is ignored. The flags come from the stored value with bit
        // 1 set, so stored 6 becomes 7 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 cb = this.onClick;
        int df = this.defaultFlags;
        CheckoutScreens.AmountCell(this.title, this.description, this.enabled, this.modifier,
                this.checked, this.active, cb, c, changed, df);
        return Unit.INSTANCE;
    }
}
