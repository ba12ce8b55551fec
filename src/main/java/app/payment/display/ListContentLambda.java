/*
 * Recomposition entry for orderItemRows. It replays the call with the captured item list, both
 * colors, the spacing and the modifier, so the restarted call draws the same rows with the same
 * values.
 */
package app.payment.display;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final long primaryColor;
    public final long secondaryColor;
    public final float spacing;
    public final Modifier modifier;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs 1 into the captured flags and passes the result through updateChangedFlags; the
        // flags handed to invoke are unboxed and ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        List list = this.items;
        float spacing = this.spacing;
        Modifier modifier = this.modifier;
        PaymentDisplayKt.orderItemRows(list, this.primaryColor, this.secondaryColor, spacing, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ListContentLambda(List items, long primaryColor, long secondaryColor, float spacing, Modifier modifier, int changed) {
        this.items = items;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
    }
}
