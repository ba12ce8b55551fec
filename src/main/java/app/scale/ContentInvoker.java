/*
 * Function2 that reruns ModeSelectorForApp with a stored modifier, changed flags and defaults,
 * taking the Composer as its first argument.
 */
package app.scale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentInvoker implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ContentInvoker(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 sets the lowest bit before updateChangedFlags, the same step StyleDefaults'
        // restart lambda takes. The second argument of invoke is not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ModeSelectorKt.ModeSelectorForApp(this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
