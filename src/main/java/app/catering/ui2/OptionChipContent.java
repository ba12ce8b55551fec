/*
 * Captures an icon, a label, a click callback, three booleans and two flag words so that
 * renderActionButton can be called again with a new Composer. invoke forwards the fields in
 * declaration order. Only the changed flags are adjusted, by setting their low bit before
 * updateChangedFlags. The defaults word passes through as stored.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OptionChipContent implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 callback;
    public final boolean enabled;
    public final boolean selected;
    public final boolean primary;
    public final int changed;
    public final int defaults;

    /**
     * The booleans map in order: z to enabled, z2 to selected and z3 to primary. The call keeps
     * the same order, and since the three share a type, a swap would still compile.
     */
    public OptionChipContent(ImageVector icon, String str, Function0 callback, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.icon = icon;
        this.label = str;
        this.callback = callback;
        this.enabled = z;
        this.selected = z2;
        this.primary = z3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageVector icon = this.icon;
        boolean primary = this.primary;
        int defaults = this.defaults;
        OrderScreensKt.renderActionButton(icon, this.label, this.callback, this.enabled, this.selected, primary, composer, iX, defaults);
        return Unit.INSTANCE;
    }
}
