/*
 * Holds the arguments of one Widgets.ActionItemGroup call so that Compose can run the same call
 * again. When invoke receives a Composer, it passes the stored callbacks, modifier, price flag,
 * total-amount supplier and flag words back into ActionItemGroup. It then returns Unit.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

public final class CapturedComposableLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onEdit;
    public final Function1 $onToggle;
    public final Function0 $onTogglePrice;
    public final boolean $showPrices;
    public final Function0 $totalAmount;

    public CapturedComposableLambda(Function1 onToggle, Function0 onEdit, Function0 onTogglePrice, Modifier modifier, boolean showPrices, Function0 totalAmount, int changed, int defaults) {
        this.$onToggle = onToggle;
        this.$onEdit = onEdit;
        this.$onTogglePrice = onTogglePrice;
        this.$modifier = modifier;
        this.$showPrices = showPrices;
        this.$totalAmount = totalAmount;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the stored changed flags before RecomposeScopeImplKt.updateChangedFlags
        // adjusts them for the repeated call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 totalAmount = this.$totalAmount;
        int defaults = this.$$default;
        Widgets.ActionItemGroup(this.$onToggle, this.$onEdit, this.$onTogglePrice, this.$modifier, this.$showPrices, totalAmount, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
